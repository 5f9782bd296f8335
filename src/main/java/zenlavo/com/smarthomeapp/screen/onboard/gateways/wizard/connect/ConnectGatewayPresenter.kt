/*
 * Drives the gateway-connection step of the onboarding wizard. It finds a gateway uid over the
 * LAN, or takes one from a QR scan or a tap on a listed gateway. It then starts provisioning and
 * routes the user by the mesh role that comes back. Both network calls run on the io scheduler and
 * report back on the main thread. Every view update goes through viewState, and every screen
 * change goes through the router. A uid tapped in the list switches the view to its form, and
 * onConnectClick then provisions that uid.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import android.annotation.SuppressLint
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.model.GeneralErrorResponse
import zenlavo.com.smarthomeapp.http.model.MeshRole
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter

class ConnectGatewayPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val requestSender: IoTRequestSender,
    private val router: GatewayWizardRouter,
) :
    BasePresenter<ConnectGatewayView>() {

    fun onFirstCreate() {
        viewState.checkGatewayUid()
    }

    fun onGatewayClick(uId: String) {
        viewState.apply {
            hideGateways()
            hideButtons()
            // A uid that passes validateTutkUid gets the edit views. Any other uid gets the
            // variant without login and password fields.
            if (Validator.validateTutkUid(uId)) {
                showHomeEditViews(uId)
            } else {
                showHomeViewsWithoutLoginAndPassword(uId)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onLanSearchClicked() {
        requestSender.getGatewayUidFromLan()
            .timeout(10000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showSearchProgress()
            }
            .doAfterTerminate {
                viewState.hideSearchProgress()
            }
            .doOnError {
                Timber.e(it, "Gateway not found")
                viewState.showError(resourceProvider.getString(R.string.gateway_not_found))
            }
            .doOnSuccess {
                // A search yields a single uid, so the list handed to the view always has exactly
                // one entry.
                viewState.showGateways(listOf(it.uid))
                viewState.hideSearchProgress()
            }.subscribe()
    }

    @SuppressLint("NewApi", "CheckResult")
    fun onConnectClick(uId: String) {
        requestSender.startProvisioning(uId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgressDialog(resourceProvider.getString(R.string.please_wait_loading))
            }
            .doOnError {
                // An HTTP failure has its error body parsed as GeneralErrorResponse, and that
                // object's toString is shown. Any other failure shows a fixed string.
                if (it is HttpException) {
                    val gson = Gson()
                    val message = gson.fromJson(
                        it.response()?.errorBody()?.string(),
                        GeneralErrorResponse::class.java
                    )
                    viewState.showError(message.toString())
                } else {
                    viewState.showError(resourceProvider.getString(R.string.unable_to_connect_gateway_error))
                }
                viewState.hideProgressDialog()
            }
            .doOnSuccess {
                viewState.hideProgressDialog()
                // CAP and NONE both open the reset screen for the same uid. RE is reported to the
                // view as a paired router and then ends the wizard. Any other role is only logged,
                // which leaves the user on this screen with the dialog already closed.
                when (it) {
                    MeshRole.CAP -> router.openResetGatewayScreen(uId)
                    MeshRole.RE -> {
                        viewState.onReRouterPaired()
                        router.finishFlow()
                    }
                    MeshRole.NONE -> router.openResetGatewayScreen(uId)
                    else -> {
                        Timber.e("MeshRole: $it")
                    }
                }
            }
            .subscribe()
    }

    fun onScanQrClicked() {
        viewState.showScanQrScreen()
    }

    fun onUidReceived(uid: String) {
        // A uid from the QR scan goes to the router, which opens the connect screen for it.
        router.openConnectGatewayScreen(uid)
    }

    /**
     * Back closes the wizard through finishFlow, the same call used after an RE pairing.
     */
    fun onBackPressed() {
        router.finishFlow()
    }
}
