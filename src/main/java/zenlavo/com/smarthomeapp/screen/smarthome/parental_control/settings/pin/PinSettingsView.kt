/*
 * View contract for the PIN screen with no commands, so any command added later defaults to
 * one-time execution.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface PinSettingsView: MvpView {
}
