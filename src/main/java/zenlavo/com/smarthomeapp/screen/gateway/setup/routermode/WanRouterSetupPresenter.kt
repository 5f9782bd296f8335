/*
 * Checks the WAN SSID and password on the router-mode step of gateway setup. It stores the
 * accepted values through the config interactor and tells the move interactor whether the step may
 * go forward. On first attach it collects the config flow and pushes the router mode, SSID and
 * password to the view. Each change handler recomputes one of two validity flags and shows or
 * clears that field's error. It then reports the two flags combined.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import com.smarthome.routerutil.model.RouterMode

import javax.inject.Inject

import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor

class WanRouterSetupPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configsInteractor: ISetupGatewayConfigInteractor,
    private val moveInteractor: ISetupGatewayMoveInteractor
) : BasePresenter<WanRouterSetupView>() {

    /**
     * Both flags start false, so forward movement stays blocked until each change handler has
     * accepted input at least once.
     */
    private var isSsidValid: Boolean = false
    private var isPasswordValid: Boolean = false

    override fun onFirstViewAttach() {
        launch {
            configsInteractor.observeConfigs().collect { config ->
                viewState.showRouterMode(config.routerMode)
                viewState.showSsid(config.wanSSID)
                viewState.showSsidPassword(config.wanPassword)
            }
        }
    }

    fun onRouterModeChanged(routerMode: RouterMode) {
        configsInteractor.setRouterMode(routerMode)
    }

    /**
     * An SSID is required only in REPEATER mode. Any other mode counts as valid and stores null. A
     * null or failing SSID in REPEATER stores nothing, so the config keeps its earlier value.
     */
    fun onWanSSIDChanged(ssid: String?, routerMode: RouterMode) {
        if (routerMode == RouterMode.REPEATER) {
            if (ssid != null && Validator.validateSSID(ssid)) {
                isSsidValid = true
                // Validation runs on the raw string, but the trimmed string is what gets stored.
                configsInteractor.setWanSSID(ssid.trim())
            } else {
                isSsidValid = false
            }
        } else {
            isSsidValid = true
            configsInteractor.setWanSSID(null)
        }

        if (isSsidValid) {
            viewState.setSsidError(null)
        } else {
            viewState.setSsidError(resourceProvider.getString(R.string.wan_ssid_validation_error))
        }

        notifyMoveInteractor()
    }

    /**
     * A password is checked only when the mode is REPEATER and isEncrypted is true. Every other
     * combination is valid and stores null.
     */
    fun onWanPasswordChanged(password: String?, isEncrypted: Boolean, routerMode: RouterMode) {
        if (routerMode == RouterMode.REPEATER) {
            if (isEncrypted) {
                if (password != null && Validator.validateWLANPassword(password)) {
                    isPasswordValid = true
                    configsInteractor.setWanPassword(password.trim())
                } else {
                    isPasswordValid = false
                }
            } else {
                isPasswordValid = true
                configsInteractor.setWanPassword(null)
            }
        } else {
            isPasswordValid = true
            configsInteractor.setWanPassword(null)
        }

        if (isPasswordValid) {
            viewState.setPasswordError(null)
        } else {
            viewState.setPasswordError(resourceProvider.getString(R.string.wan_password_validation_error))
        }

        notifyMoveInteractor()
    }

    /**
     * For example, a valid SSID with a rejected password sends false.
     */
    private fun notifyMoveInteractor() {
        launch { moveInteractor.setCanMoveForward(isSsidValid && isPasswordValid) }
    }
}
