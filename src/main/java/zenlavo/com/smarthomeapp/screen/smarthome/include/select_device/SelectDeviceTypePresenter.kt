/*
 * Turns each selection-screen action into one IncludeExcludeRouter call and exposes the gateway's
 * radio protocols; none of its methods send commands to its view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.smartcamera.model.CameraInfo

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class SelectDeviceTypePresenter @Inject constructor(
    private val gateway: Gateway,
    private val router: IncludeExcludeRouter
) : BasePresenter<SelectDeviceTypeView>() {

    fun onIncludeZwaveClicked(isSecure: Boolean) {
        router.openIncludeZwaveScreen(isSecure)
    }

    fun onIncludeZigbeeClicked() {
        router.openIncludeZigbeeScreen()
    }

    fun onExcludeZwaveClicked() {
        router.openExcludeZwaveScreen()
    }

    fun onExcludeZigbeeClicked() {
        router.openExcludeZigbeeScreen()
    }

    fun onIncludeWirelessClicked() {
        router.openIncludeCameraFlow()
    }

    fun onIncludeConfiguredCameraClicked(cameraInfo: CameraInfo?) {
        router.openIncludeConfiguredCameraScreen(cameraInfo)
    }

    fun onSmartIncludeClicked() {
        router.openSmartIncludeScreen()
    }

    /**
     * Back leaves the whole include/exclude flow rather than one screen, via finishFlow.
     */
    fun onBackPressed() {
        router.finishFlow()
    }

    /**
     * A getter, not a stored value: each access asks the gateway again, so the fragment sees the
     * protocols current when initViews runs.
     */
    val supportedProtocols: List<RfProtocol>
        get() = gateway.getSupportedProtocols()
}
