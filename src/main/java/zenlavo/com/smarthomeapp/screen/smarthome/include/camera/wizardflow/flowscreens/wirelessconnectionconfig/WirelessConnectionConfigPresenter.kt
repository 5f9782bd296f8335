/*
 * Runs the Wi-Fi step of the camera setup wizard. It holds the network the camera should join and
 * checks the typed SSID and password as they change. On save it stores the result in the shared
 * ConfigModel and routes to the QR scanner screen. On first attach it preselects the phone's
 * current network, read through WifiManagerUtils. The selected network's auth type decides the
 * password rule, and each check sends the view its error message, or null to clear it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig

import com.zenlavo.smartcamera.model.NetworkModel

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class WirelessConnectionConfigPresenter @Inject constructor(
    private val router: CameraWizardRouter,
    private val resourceProvider: ResourceProvider,
    private val configModel: ConfigModel,
    private val wifiManagerUtils: WifiManagerUtils
) : MvpPresenter<WirelessConnectionConfigView>() {

    /**
     * Set from a scan result, or null once the typed SSID differs from it. While null, passwords
     * follow the WPA length rule and saveData builds a fresh WPA2_PSK_AES model.
     */
    private var networkModel: NetworkModel? = null
    /**
     * Only values that passed their check are kept here. An invalid entry is stored as an empty
     * string, so saveData fails again until the user types a valid one.
     */
    private var wifiSsid = ""
    private var wifiPassword = ""

    override fun onFirstViewAttach() {
        wifiManagerUtils.getCurrentNetworkAsScanResult()?.let {
            setNetworkModel(NetworkModel.createFromScanResult(it))
        }
    }

    fun onShowWifiListClicked() {
        viewState.showScanWifiScreen()
    }

    fun onBackClicked() {
        router.goBack()
    }

    fun saveData() {
        // Both values are checked again so the view shows current errors. Because ||
        // short-circuits, the SSID check and its error only run once the password passes.
        if (!isValidWifiPassword(wifiPassword, networkModel?.authType) || !isValidSsid(wifiSsid)) {
            return
        }
        // With no selected network, the model is built from the typed values and gets WPA2_PSK_AES
        // auth.
        val model = networkModel?.copy(wifiSsid, password = wifiPassword) ?: NetworkModel(wifiSsid, NetworkModel.AuthType.WPA2_PSK_AES, wifiPassword)
        networkModel = model
        configModel.networkModel = model
        router.openCameraQrScannerScreen()
    }

    fun onWifiPasswordChanged(password: String) {
        // For example, "abc" on a WPA network has 3 characters, which is outside 8..64. The error
        // is shown and an empty password is stored.
        wifiPassword = if (isValidWifiPassword(password, networkModel?.authType)) password else ""
    }

    fun onWifiSsidChanged(ssid: String) {
        wifiSsid = if (isValidSsid(ssid)) ssid else ""

        // A scanned network whose SSID no longer matches the typed one is dropped, so its auth
        // type stops applying to the password check, and the password field that an open or WEP
        // network hid is shown again for the typed network.
        if (networkModel != null && networkModel!!.SSID != wifiSsid) {
            networkModel = null
            viewState.showWifiPasswordField()
        }
    }

    /**
     * The view shows the network before it is stored. onFirstViewAttach uses this same path for
     * the current connection.
     */
    fun setNetworkModel(networkModel: NetworkModel) {
        viewState.showCurrentNetwork(networkModel)
        Timber.w("network selected $networkModel")
        this.networkModel = networkModel
    }

    /**
     * WEP is always rejected and also raises a one-shot network error. OPEN accepts anything,
     * including an empty password. Every call sets or clears the password error.
     */
    private fun isValidWifiPassword(password: String, authType: NetworkModel.AuthType?): Boolean {
        val isValid = when (authType) {
            null,
            NetworkModel.AuthType.WPA2_PSK_AES, NetworkModel.AuthType.WPA2_PSK_TKIP,
            NetworkModel.AuthType.WPA_PSK_AES, NetworkModel.AuthType.WPA_PSK_TKIP
            -> {
                // WPA passphrase: 8 to 64 characters
                password.length in 8..64
            }
            NetworkModel.AuthType.WEP -> {
                viewState.showNetworkError(resourceProvider.getString(R.string.fragment_wireless_connection_config_wep_error))
                false
            }
            NetworkModel.AuthType.OPEN -> true
        }

        viewState.showWifiPasswordError(if (!isValid) resourceProvider.getString(R.string.fragment_wireless_connection_config_password_error) else null)

        return isValid
    }

    /**
     * Validator.validateSSID makes the decision. Every call sets the SSID error or clears it with
     * null.
     */
    private fun isValidSsid(ssid: String): Boolean {
        val isValid = Validator.validateSSID(ssid)
        viewState.showSsidError(if (!isValid) resourceProvider.getString(R.string.ssid_validation_error) else null)
        return isValid
    }
}
