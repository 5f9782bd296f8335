/*
 * Gives Moxy a fresh AuthView$$State each time a view state is needed.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthView$$State`()
}
