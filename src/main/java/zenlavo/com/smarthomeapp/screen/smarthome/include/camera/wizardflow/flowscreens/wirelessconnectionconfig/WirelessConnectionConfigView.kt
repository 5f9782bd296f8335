/*
 * Lists what the Wi-Fi config presenter can ask its screen to do. The annotations choose how each
 * call is queued and replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig

import com.zenlavo.smartcamera.model.NetworkModel

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface WirelessConnectionConfigView : MvpView {
    fun showWifiPasswordError(msg: String?)
    fun showSsidError(msg: String?)
    fun showCurrentNetwork(networkModel: NetworkModel)
    fun showWifiPasswordField()
    /**
     * These three override the interface-wide strategy and run once instead of being replayed to a
     * reattached view.
     */
    @OneExecution fun showNetworkError(message: String)
    @OneExecution fun showError(message: String)
    @OneExecution fun showScanWifiScreen()
}
