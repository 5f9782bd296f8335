/*
 * Supplies WifiScannerView$$State as the view state that Moxy uses for WifiScannerPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WifiScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WifiScannerView$$State`()
}
