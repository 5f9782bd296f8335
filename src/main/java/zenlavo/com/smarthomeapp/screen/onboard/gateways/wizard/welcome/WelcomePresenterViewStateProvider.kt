/*
 * Supplies Moxy with a new WelcomeView$$State each time a view state for WelcomePresenter is
 * requested.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WelcomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WelcomeView$$State`()
    }
}
