/*
 * Gives Moxy a new WansBottomSheetView$$State each time getViewState is called.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WansBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `WansBottomSheetView$$State`()
}
