/*
 * Gives Moxy a LocalAdminSetupView$$State to hold the view commands for LocalAdminSetupPresenter.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LocalAdminSetupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LocalAdminSetupView$$State`()
}
