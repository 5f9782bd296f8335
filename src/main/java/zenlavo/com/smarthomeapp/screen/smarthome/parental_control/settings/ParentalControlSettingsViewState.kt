/*
 * View state for the settings screen, which has no commands to queue or replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings

import moxy.viewstate.MvpViewState

open class ParentalControlSettingsViewState : MvpViewState<ParentalControlSettingsView>(), ParentalControlSettingsView {

}
