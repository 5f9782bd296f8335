/*
 * View state for the PIN screen, which has no commands to queue or replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin

import moxy.viewstate.MvpViewState

open class PinSettingsViewState : MvpViewState<PinSettingsView>(), PinSettingsView {

}
