/*
 * Drives the gateway list screen: each time a view attaches, it starts two coroutines, one
 * fetching the gateway list through the IoT request sender on the IO dispatcher and one reading
 * the user's name from the account wrapper. Results and errors reach the view only through
 * viewState, so Moxy can deliver them to a view that attaches later. Each loader keeps its Job in
 * a field and cancels the previous one before starting again, so repeated attaches or refreshes
 * leave one running request of each kind. Clicks are passed to the router, and choosing a gateway
 * first records its details in prefs and Crashlytics.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

class GatewaysListPresenter @Inject constructor(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val resourceProvider: ResourceProvider,
    private val signOutInteractor: ISignOutInteractor,
    private val router: GatewaysScreenRouter,
    val requestSender: IoTRequestSender,
    private val prefs: Prefs,
) : BasePresenter<GatewaysListView>() {

    /**
     * Holds the running list fetch so getGateways can cancel it before starting another; null
     * until the first call.
     */
    private var gatewaysListJob: Job? = null

    /**
     * Same role as gatewaysListJob, for the username lookup.
     */
    private var usernameJob: Job? = null

    /**
     * Both loads restart on every attach, so coming back to the screen refreshes the list and the
     * name.
     */
    override fun attachView(view: GatewaysListView?) {
        super.attachView(view)
        getGateways()
        loadUsername()
    }

    private fun loadUsername() {
        usernameJob?.cancel()
        usernameJob = launchForeground {
            try {
                val user = accountManagerWrapper.getUser()
                viewState.showUsername(user.firstName, user.lastName)
            } catch (e: Exception) {
                // Any failure, cancellation included, is only printed; the view keeps whatever
                // name it already shows.
                e.printStackTrace()
            }
        }
    }

    /**
     * Public so the view can ask for a refresh; the list is hidden and the progress bar shown
     * before the request, then either the list or an error message is shown.
     */
    fun getGateways() {
        gatewaysListJob?.cancel()
        gatewaysListJob = launchForeground {
            try {
                viewState.showProgressBar()
                viewState.hideGateways()

                // Runs the Rx request and awaits it off the main thread; the viewState calls
                // around it stay outside this block.
                val gatewaysList = withContext(Dispatchers.IO) {
                    requestSender.getGateways().await()
                }

                viewState.showGateways(gatewaysList)
            } catch (e: Exception) {
                // Cancellation from a newer getGateways call or from scope teardown is not shown
                // as an error; kotlinx's CancellationException is this same java.util.concurrent
                // type, so the check matches it.
                if (e !is CancellationException) {
                    e.printStackTrace()
                    viewState.showError(resourceProvider.getString(R.string.unable_to_load_gateways))
                }
            } finally {
                // Runs after success, error and cancellation alike, so neither the refresh
                // indicator nor the progress bar stays visible once the attempt ends.
                viewState.hideRefresh()
                viewState.hideProgressBar()
            }
        }
    }

    fun signOut() {
        // This job is not stored, so later calls do not cancel an earlier sign-out; only a failure
        // other than cancellation shows a message.
        launch {
            try {
                signOutInteractor.execute()
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    viewState.showError(resourceProvider.getString(R.string.unable_to_perform_request))
                }
            }
        }
    }

    fun onAddGatewayClicked() {
        router.openWizardFlow()
    }

    fun onEditGatewayClick(gatewayDetails: GatewayDetails) {
        router.openEditGatewayScreen(gatewayDetails)
    }

    fun onGatewayClicked(gatewayDetails: GatewayDetails) {
        // Tags later crash reports with the chosen gateway's uid under the gwUid key.
        FirebaseCrashlytics.getInstance().setCustomKey(crashliticsGwIdKey, gatewayDetails.uid)

        // Prefs are written before routing, so the gateway's uid, WAN MAC, firmware version and
        // name are already saved when the gateway flow opens.
        prefs.currentUid = gatewayDetails.uid
        prefs.macAddress = gatewayDetails.wanMac
        prefs.fwVersion = gatewayDetails.firmwareVersion
        prefs.routerTitle = gatewayDetails.gatewayName

        router.openGatewayFlow(gatewayDetails)
    }

    /**
     * Returns an empty string when there is no account.
     */
    fun getUserEmail() = accountManagerWrapper.account?.name ?: ""

    fun onBackPressed() {
        router.goBack()
    }

    companion object {
        private const val crashliticsGwIdKey = "gwUid"
    }
}
