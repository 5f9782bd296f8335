/*
 * Validates and saves edits to one gateway's name and its auto-login choice, or removes the
 * gateway, and goes back through GatewaysScreenRouter after success. Auto-login choices are
 * written to Prefs at once. Rename and remove run through request(), which shows progress, awaits
 * the Rx call on the IO dispatcher, and then either goes back or shows a generic error.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

/**
 * Renames a gateway or removes it from the account, then goes back to the gateway list; also
 * keeps the auto-login choice for it in Prefs.
 */
@InjectViewState
class EditGatewayPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val requestSender: IoTRequestSender,
    private val prefs: Prefs,
    private val router: GatewaysScreenRouter,
) : BasePresenter<EditGatewayView>() {

    fun onSaveClicked(details: GatewayDetails, name: String, autoLogin: Boolean) {
        // A blank name stops everything here, including the auto-login change, and leaves the
        // screen open with the field error.
        if (name.isBlank()) {
            viewState.setNameValidationError(resourceProvider.getString(R.string.incorrect_gateway_name_error))
            return
        }
        viewState.setNameValidationError(null)
        // These Prefs writes happen before the rename request below and do not depend on its
        // outcome.
        if (autoLogin) {
            // Auto-login needs the gateway's uid and mac (LaunchInteractor.isAutoLoginAvailable).
            prefs.setAutoLoginUid(details.uid)
            prefs.setMacAddress(details.wanMac)
            prefs.setFwVersion(details.firmwareVersion)
            prefs.setRouterTitle(details.gatewayName)
        } else if (prefs.getAutoLoginUid() == details.uid) {
            prefs.clearAutoLogin()
        }
        // An unchanged name needs no request, so the screen closes at once with only the Prefs
        // changes applied.
        if (name == details.gatewayName) {
            router.goBack()
            return
        }
        request { requestSender.renameGateway(details.uid, name).await() }
    }

    fun onDeleteClicked(details: GatewayDetails) {
        request {
            requestSender.removeGateway(details.uid).await()
            // Reached only after removeGateway completes without throwing, so a failed removal
            // keeps the auto-login entry.
            if (prefs.getAutoLoginUid() == details.uid) prefs.clearAutoLogin()
        }
    }

    private fun request(block: suspend () -> Unit) {
        viewState.showProgress()
        launch {
            try {
                withContext(Dispatchers.IO) { block() }
                viewState.hideProgress()
                router.goBack()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.hideProgress()
                viewState.showError(resourceProvider.getString(R.string.unable_to_perform_request))
            }
        }
    }

    fun onBackPressed() {
        router.goBack()
    }
}
