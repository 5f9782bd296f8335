/*
 * Drives the network choice step. When the first view attaches, it reads the router's settings and
 * offers the router's Wi‑Fi as the network to use. It then stores the user's pick in the shared
 * ConfigModel and moves on through CameraWizardRouter. List content always reaches the view as a
 * whole list holding one item: a loader, the network or an error.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig

import com.smarthome.routerutil.IRouter
import com.zenlavo.smartcamera.model.NetworkModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class ConnectionConfigPresenter @Inject constructor(
    private val router: CameraWizardRouter,
    private val resourceProvider: ResourceProvider,
    private val iRouter: IRouter,
    private val configModel: ConfigModel,
) : BasePresenter<ConnectionConfigView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadAvailableNetworks()
    }

    fun loadAvailableNetworks() {
        // launch is called on the presenter itself, so the load runs in its coroutine scope. The
        // loader is shown first and is then replaced by the result.
        launch {
            viewState.showItems(listOf(ConnectionConfigListItem.LoadingProgress))
            try {
                // Offers the router's own Wi-Fi network for the camera
                val config = iRouter.getRouterSettings()
                // For SSID "HomeNet" the label becomes the brand name followed by " (HomeNet)".
                // The auth type is fixed at WPA2_PSK_AES and is not read from the router config.
                val networkLabel = resourceProvider.getString(R.string.app_brand_name) + " (${config.wlanSSID})"
                val networkModel = NetworkModel(config.wlanSSID, NetworkModel.AuthType.WPA2_PSK_AES, config.wlanPW)

                viewState.showItems(listOf(ConnectionConfigListItem.Network(networkLabel, networkModel)))
            } catch (e: Exception) {
                // Any exception from the router read ends as a lone Error item, whose retry button
                // calls loadAvailableNetworks again.
                viewState.showItems(listOf(ConnectionConfigListItem.Error))
            }
        }
    }

    fun onNetworkSelected(networkModel: NetworkModel) {
        // The pick is written to configModel before the QR scanner screen opens.
        configModel.networkModel = networkModel
        router.openCameraQrScannerScreen()
    }

    fun openNetworkPicker() {
        router.openExternalNetworkPickerScreen()
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
