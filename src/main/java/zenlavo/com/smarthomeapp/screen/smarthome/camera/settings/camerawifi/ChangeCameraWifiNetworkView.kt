/*
 * Declares the screen operations the camera Wi-Fi settings presenter can drive, with Moxy
 * strategies: by default a call replaces its earlier one in the replay queue, while methods marked
 * OneExecution are delivered once and then forgotten.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi

import com.zenlavo.smartcamera.usecase.ScanResult
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ChangeCameraWifiNetworkView : MvpView {

    fun showCurrentSSID(ssid: String)

    @OneExecution
    fun showProgress(isVisible: Boolean)

    @OneExecution
    fun showError(message: String)

    fun showCurrentNetwork(scanResult: ScanResult)

    fun showPasswordError(message: String?)

    fun showPasswordConfirmError(message: String?)

    @OneExecution
    fun showSaveConfigError()

    @OneExecution
    fun showSuccessfullySaved()

    @OneExecution
    fun showNetworkPicker(scanResults: List<ScanResult>)
}
