/*
 * onFirstCreate watches for sign-out, then either opens auth at once or loads the account's
 * gateways. It opens the gateway named by the link or by the saved uid, and the splash ends after
 * that choice. Later links load the list again: a link for the open gateway goes to its child
 * screens, while a link for another gateway opens that gateway's flow and saves its details as
 * current.
 */
package zenlavo.com.smarthomeapp.screen.main

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

/**
 * Picks the first screen: sign-in without an account, else the last used gateway (or the one a
 * deep link names), else the gateways list. Signing out anywhere brings the sign-in back.
 */
class MainPresenter @Inject constructor(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val launchInteractor: LaunchInteractor,
    private val requestSender: IoTRequestSender,
    private val prefs: Prefs,
    private val router: MainRouter,
) : BasePresenter<MainView>() {

    private var deepLinkJob: Job? = null

    fun onFirstCreate(deepLinkAction: DeepLinkAction?) {
        // Collected in the presenter's own scope, so every later change to no account sends the
        // user to auth.
        accountManagerWrapper.authStateObserver
            .filter { hasAccount -> !hasAccount }
            .onEach { router.openAuth() }
            .launchIn(this)

        // With no account, neither the token nor the gateways are touched, and the splash ends
        // right away.
        if (!launchInteractor.hasAccount()) {
            router.openAuth()
            viewState.skipSplashScreen()
            return
        }

        if (launchInteractor.isAutoLoginAvailable) {
            launchInteractor.setCurrentUidFromAutologin()
        }
        // Handles its own failures; the start does not wait for it.
        launch { launchInteractor.sendFirebaseToken() }

        launch {
            try {
                // A link's gateway wins over the saved one: a link for B while A is saved opens B.
                val uid = deepLinkAction?.gwUid ?: prefs.currentUid
                // A uid missing from the loaded list, or no uid at all, leads to the gateways
                // list.
                val gateway = loadGateways().find { it.uid == uid }
                if (gateway != null) {
                    openGatewayFlow(deepLinkAction, gateway)
                } else {
                    router.openGatewaysManagement()
                }
            } catch (e: Exception) {
                // The gateways list shows the load error and lets the user retry.
                Timber.e(e, "Could not load the gateways")
                router.openGatewaysManagement()
            } finally {
                // Runs in finally, so the splash ends on success, on a missing gateway and on
                // failure alike.
                viewState.skipSplashScreen()
            }
        }
    }

    /**
     * A link to the open gateway goes to its screens; a link to another gateway opens that one.
     */
    fun proceedDeepLink(deepLinkAction: DeepLinkAction) {
        if (!launchInteractor.hasAccount()) return

        // A newer link cancels the previous load, so only the latest link is acted on.
        deepLinkJob?.cancel()
        deepLinkJob = launchForeground {
            viewState.showProgressBar(true)
            try {
                // An unknown gateway uid ends the load quietly; the finally block still hides the
                // progress bar.
                val gateway = loadGateways().find { it.uid == deepLinkAction.gwUid }
                    ?: return@launchForeground
                // Compared with the uid saved by openGatewayFlow, so a second link to the gateway
                // just opened is forwarded instead of reopening it.
                if (gateway.uid == prefs.currentUid) {
                    viewState.forwardDeepLinkToChild(deepLinkAction, gateway)
                } else {
                    openGatewayFlow(deepLinkAction, gateway)
                }
            } catch (e: Exception) {
                // Job cancellation throws this same exception type, so a cancelled link is not
                // logged.
                if (e !is CancellationException) Timber.e(e, "Could not open the deep link")
            } finally {
                viewState.showProgressBar(false)
            }
        }
    }

    /**
     * Makes the gateway the current one, as choosing it in the gateways list does.
     */
    fun openGatewayFlow(deepLinkAction: DeepLinkAction?, gateway: GatewayDetails) {
        prefs.currentUid = gateway.uid
        prefs.macAddress = gateway.wanMac
        prefs.fwVersion = gateway.firmwareVersion
        prefs.routerTitle = gateway.gatewayName
        router.openGatewayFlow(gateway, deepLinkAction)
    }

    fun onCancelProgressDialog() {
        deepLinkJob?.cancel()
    }

    fun onBackPressed() {
        router.goBack()
    }

    /**
     * Runs the request on the IO dispatcher and suspends until the Rx result arrives; a request
     * error is thrown to the caller.
     */
    private suspend fun loadGateways(): List<GatewayDetails> = withContext(Dispatchers.IO) {
        requestSender.getGateways().await()
    }

    /**
     * This when has no else branch, so a new link kind will not compile until its gateway uid is
     * mapped here.
     */
    private val DeepLinkAction.gwUid: String
        get() = when (this) {
            is DeepLinkAction.CameraInteractionActivityAction -> gwUid
            is DeepLinkAction.CameraPirActivityAction -> gwUid
            is DeepLinkAction.CameraRecordingUploadedAction -> gwUid
            is DeepLinkAction.DeviceHistoryAction -> gwUid
        }
}
