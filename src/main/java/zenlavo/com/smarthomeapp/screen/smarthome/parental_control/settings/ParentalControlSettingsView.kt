/*
 * View contract for the settings screen with no commands, so any command added later defaults to
 * one-time execution.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ParentalControlSettingsView: MvpView {
}
