/*
 * Moxy provider that gives ScanQrPresenter a new ScanQrView view-state proxy on each call.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanQrPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScanQrView$$State`()
    }
}
