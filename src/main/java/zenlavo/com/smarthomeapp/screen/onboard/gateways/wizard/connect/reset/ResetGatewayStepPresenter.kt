/*
 * Drives the gateway-reset step of the onboarding wizard by polling the gateway list until the
 * chosen uid appears, then letting the user name the gateway and hand off to setup. On the first
 * check it polls at once; on later checks it first sends a provisioning request and polls only if
 * that succeeds. Polling and a 60-second on-screen countdown run side by side and are torn down
 * together. Renaming runs as a coroutine that renames the gateway, fetches it again, stores its
 * details in prefs and opens the setup screen.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter

class ResetGatewayStepPresenter @Inject constructor(private val resourceProvider: ResourceProvider,
                                                    private val requestSender: IoTRequestSender,
                                                    private val prefs: Prefs,
                                                    private val router: GatewayWizardRouter) :
    BasePresenter<ResetGatewayStepView>() {

    /**
     * Zero until a poll has been torn down. checkGateways reads it to choose between polling alone
     * and provisioning first. No shown code lowers it, and several teardown paths raise it.
     */
    private var retryCount = 0
    private var checkGatewaysCountdownDisposable: Disposable? = null
    private var getGatewaysDisposable: Disposable? = null
    private var provisioningDisposable: Disposable? = null

    companion object {
        private const val CHECK_GATEWAYS_COUNTDOWN = 60
        private const val DEBUG = false
    }

    fun checkGateways(gUid: String) {
        // Example: the first call, with retryCount 0, polls right away. Once a timeout, match or
        // stop has raised the count, every later call provisions first.
        if (retryCount == 0) startCheckingGateways(gUid) else startProvisioningBeforeChecking(gUid)
    }

    private fun startProvisioningBeforeChecking(gwUid: String) {
        // The provisioning request is released on destroy; only a running poll is cancelled here.
        if (getGatewaysDisposable == null) {
            // On success, polling starts for the same uid. On error, only a message is shown and
            // nothing retries.
            provisioningDisposable = requestSender.startProvisioning(gwUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewState.showError(resourceProvider.getString(R.string.could_not_setup_gateway_error)) }
                .doOnSuccess { startCheckingGateways(gwUid) }
                .subscribe()
        } else {
            // If a poll is already running, it is torn down instead of provisioning again; nothing
            // is resubscribed here.
            retryCount++
            dispose()
            stopCheckingGatewaysCountdown()
            stopCheckingGateways()
        }
    }

    private fun startCheckingGateways(gwUid: String) {
        // The null check keeps at most one poll alive. A second call while a poll is running tears
        // that poll down instead.
        if (getGatewaysDisposable == null) {
            getGatewaysDisposable = requestSender.getGateways()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(60, TimeUnit.SECONDS)
                .doOnSubscribe {
                    // repeatWhen resubscribes every 5 seconds, so this fires on every poll.
                    // startCheckGatewaysCountDown returns early while its countdown is alive, so
                    // the 60-second count does not restart.
                    startCheckGatewaysCountDown()
                }
                // poll the gateway list again 5 seconds after each response
                .repeatWhen { completed -> completed.flatMap { Flowable.timer(5, TimeUnit.SECONDS) } }
                .doOnError {
                    // Any failure, including a single fetch taking over 60 seconds, ends both
                    // polling and the countdown.
                    viewState.hideProgress()
                    viewState.showError(it.message)
                    dispose()
                    stopCheckingGateways()
                    stopCheckingGatewaysCountdown()
                }
                .subscribe { list ->
                    list.forEach { details ->
                        if (details.uid == gwUid) {
                            // A matching uid stops the poll and the countdown before the naming
                            // step is shown, so no further fetch is scheduled.
                            dispose()
                            stopCheckingGatewaysCountdown()
                            stopCheckingGateways()
                            viewState.showSetGatewayNameStep()
                        }
                    }
                }
        } else {
            retryCount++
            dispose()
            stopCheckingGatewaysCountdown()
            stopCheckingGateways()
        }
    }

    fun renameGatewayAndLaunchWizard(gwUid: String, gatewayName: String) {
        // Progress is hidden in finally whatever the outcome. A failure in either network call
        // ends the block with its message shown.
        launch {
            viewState.showProgress()
            try {
                // Fetching runs after the rename, so the list carries the new name.
                renameGateway(gwUid, gatewayName)
                val verifiedGateway = getGatewayByUid(gwUid)
                navigateToHome(verifiedGateway)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not reported to the user as an error.
                throw e
            } catch (e: Exception) {
                viewState.showError(e.message)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private suspend fun renameGateway(gUid: String, gatewayName: String) {
        // The Rx request is awaited on a background dispatcher, while the view calls in the
        // launching block stay on their own context.
        withContext(Dispatchers.Default) {
            requestSender.renameGateway(gUid, gatewayName).await()
        }
    }

    private suspend fun getGatewayByUid(gwUid: String): GatewayDetails {
        return withContext(Dispatchers.Default) {
            val gateways = requestSender.getGateways().await()
            // A missing uid throws out of this call, so navigateToHome is skipped.
            gateways.find { it.uid == gwUid }
                ?: throw NullPointerException("no gateway found with such uid: $gwUid")
        }
    }

    private fun navigateToHome(gatewayDetails: GatewayDetails) {
        // Saves the verified gateway's uid, MAC, firmware version and name into prefs before
        // opening setup with the same object.
        prefs.setCurrentUid(gatewayDetails.uid)
        prefs.setMacAddress(gatewayDetails.wanMac)
        prefs.setFwVersion(gatewayDetails.firmwareVersion)
        prefs.setRouterTitle(gatewayDetails.gatewayName)
        router.openSetupGatewayScreen(gatewayDetails)
    }

    /**
     * Ends the poll and its countdown and counts the attempt, so the next checkGateways provisions
     * first. The countdown also calls this when it reaches zero.
     */
    private fun stopCheckingGateways() {
        getGatewaysDisposable?.dispose()
        getGatewaysDisposable = null
        stopCheckingGatewaysCountdown()
        retryCount++
    }

    private fun startCheckGatewaysCountDown() {
        // A countdown that is still live is kept, so repeated subscriptions do not restart it.
        if (checkGatewaysCountdownDisposable?.isDisposed == false) return
        checkGatewaysCountdownDisposable =
            Observable.intervalRange(0L, CHECK_GATEWAYS_COUNTDOWN.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l: Long ->
                    if (CHECK_GATEWAYS_COUNTDOWN - l.toInt() == 0) stopCheckingGateways()
                    else viewState.showCheckingGatewaysCountdown(CHECK_GATEWAYS_COUNTDOWN - l.toInt())
                }
    }

    private fun stopCheckingGatewaysCountdown() {
        checkGatewaysCountdownDisposable?.dispose()
        checkGatewaysCountdownDisposable = null
        // Unlike dispose, this also hides the countdown on screen.
        viewState.hideCheckingGatewaysCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The provisioning request is released here, because dispose does not touch it.
        provisioningDisposable?.dispose()
        provisioningDisposable = null
        dispose()
    }

    private fun dispose() {
        // Cancels the countdown and the poll without changing retryCount or the view.
        checkGatewaysCountdownDisposable?.dispose()
        checkGatewaysCountdownDisposable = null
        getGatewaysDisposable?.dispose()
        getGatewaysDisposable = null
    }

    fun onBackPressed() {
        // Only navigates back; any running poll or countdown is not stopped here.
        router.goBack()
    }
}
