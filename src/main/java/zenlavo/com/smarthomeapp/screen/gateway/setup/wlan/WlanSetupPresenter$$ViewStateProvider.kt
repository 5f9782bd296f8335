/*
 * Supplies Moxy with the generated view-state for this presenter, so view commands are buffered in
 * it.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WlanSetupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WlanSetupView$$State`()
}
