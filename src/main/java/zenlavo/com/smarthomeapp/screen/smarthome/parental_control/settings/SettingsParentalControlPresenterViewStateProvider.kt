/*
 * Gives Moxy the view state for SettingsParentalControlPresenter and returns a new
 * ParentalControlSettingsViewState on every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SettingsParentalControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        ParentalControlSettingsViewState()
}
