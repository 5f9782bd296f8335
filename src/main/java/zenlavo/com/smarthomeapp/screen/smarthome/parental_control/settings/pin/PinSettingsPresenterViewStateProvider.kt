/*
 * Gives Moxy the view state for PinSettingsPresenter and returns a new PinSettingsViewState on
 * every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PinSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        PinSettingsViewState()
}
