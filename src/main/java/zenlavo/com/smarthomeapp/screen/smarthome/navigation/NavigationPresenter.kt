/*
 * Coordinates the top-level navigation screen. On creation it waits up to ten seconds for the MQTT
 * connection and then wakes the gateway's cameras. On each view attach it picks a router-only or
 * smart-home path from the current gateway restrictions. The smart-home path follows the gateway
 * alive status: it opens a deep link or the default flow once the gateway is alive, and shows a
 * reconnect dialog if the gateway is still dead after twenty seconds. Camera updates feed the
 * camera manager, and each VStar camera gets date-time settings built from the router's timezone,
 * once per id and again for all cameras whenever router settings change.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import com.smarthome.routerutil.IRouter
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.new_.VStarCamera
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.helpers.utils.normalizeTimezone
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.smarthome.camera.defaultNtpServer
import zenlavo.com.smarthomeapp.screen.smarthome.camera.toCameraDetails
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.utils.retry

class NavigationPresenter @Inject constructor(
    private val gateway: Gateway,
    val cameraManager: VStarCameraManager,
    private val prefs: Prefs,
    val router: NavigationRouter,
    private val drawerController: NavigationDrawerController,
    private val networkReachabilityListener: NetworkReachabilityListener,
    val smartRouter: IRouter,
    private val routerSettingsChangeHolder: RouterSettingsChangeHolder,
    private val gatewayParams: GatewayParams,
    private val gatewayRestrictionsManager: GatewayRestrictionsManager,
    val mqttClient: MqttClient
) : BasePresenter<NavigationView>() {

    /**
     * Set to true in onFirstViewAttach and never reset, so onCreate starts drawer observation and
     * the currency fetch only before the first view attach.
     */
    private var isFirstViewAttach: Boolean = false
    /**
     * Taken from isFirstCreate and cleared by whichever path opens a screen first, so later
     * attaches do not navigate again.
     */
    private var needToOpenSomeScreen = false
    private var deepLinkAction: DeepLinkAction? = null
    /**
     * Pending twenty-second reconnect timer, cancelled when the gateway becomes alive or the timer
     * is restarted.
     */
    private var returnToGatewaysJob: Job? = null
    /**
     * Ids of cameras whose timezone was already pushed; entries are only added, so repeated device
     * emissions and re-attaches skip them.
     */
    private val checkedCamerasTimezones = mutableSetOf<String>()
    private var aliveStatus: Gateway.AliveStatus = Gateway.AliveStatus.DEAD
    /**
     * Lets only the first DEAD status turn on the progress indicator.
     */
    private var firstAttach = true

    fun onCreate(isFirstCreate: Boolean, deepLinkAction: DeepLinkAction?) {
        launch {
            try {
                // first { it } suspends until the listener emits true; after 10000 ms the timeout
                // throws, the catch logs it, and finally still wakes the cameras.
                withTimeout(10000) {
                    mqttClient.connectionListener.first { it } }
            } catch (e: Exception) {
                Timber.e(e, "Timeout waiting mqtt client connecting")
            }
            finally {
                cameraManager.wakeUpCameras(gatewayParams.gatewayUid)
            }
        }
        this.needToOpenSomeScreen = isFirstCreate
        this.deepLinkAction = deepLinkAction
        if (isFirstCreate) {
            // The drawer is added only on a first create.
            viewState.addNavigationDrawer()
        }
        if (!isFirstViewAttach) {
            startObservingDrawerController()
            updateCurrentCurrency()
        }
    }

    fun onNeedToSetupGateway() {
        router.openSetupGatewayFlow()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        isFirstViewAttach = true
        launch { try {
                mqttClient.connect()
            } catch (e: Exception) { Timber.e(e) } }
        // Re-runs the timezone check for every VStar camera regardless of checkedCamerasTimezones,
        // because the router's timezone may have changed.
        routerSettingsChangeHolder.setListener {
            gateway.devicesProvider.devices.filterIsInstance<SmartCamera>()
                .mapNotNull { camera ->
                    cameraManager.getCamera(camera.id)
                }.filter {
                    // The VStarCamera cast in the next step relies on this filter.
                    it.cameraType == CameraType.VSTAR
                }.forEach { camera ->
                    checkCurrentTimezone(camera as VStarCamera)
                }
        }
    }

    override fun attachView(view: NavigationView) {
        super.attachView(view)
        // Runs on every attach, but a screen opens only while needToOpenSomeScreen is still true.
        proceedNavigation()
        startObservingCameraDevices()
        networkReachabilityListener.onStart()
    }

    private fun proceedNavigation() {
        // A null restriction is handled the same way as a disabled smart home, so both lead to the
        // router flow.
        val restriction = gatewayRestrictionsManager.currentRestrictions()
        if(restriction != null){
            if(restriction.isSmarthomeEnabled){
                smarthomeFlow()
            }
            else{
                routerFlow()
            }
        }
        else{
            routerFlow()
        }
    }

    private fun routerFlow() {
        if (needToOpenSomeScreen) {
            needToOpenSomeScreen = false
            // A local copy lets the mutable property be smart-cast to non-null.
            val deepLinkAction = deepLinkAction
            if (deepLinkAction != null) {
                router.proceedDeepLinkAction(deepLinkAction, true)
                // Cleared so that a later attach cannot replay the same deep link.
                this.deepLinkAction = null
            } else {
                router.openRouterFlow()
            }
        }
    }

    private fun smarthomeFlow(){
        launchForeground {
            gateway.observeGatewayStatus().collect { status ->
                aliveStatus = status
                    Timber.d("status: ${status}")
                    when (status) {
                        Gateway.AliveStatus.ALIVE -> {
                            // Aliveness cancels any pending reconnect dialog timer.
                            returnToGatewaysJob?.cancel()
                            viewState.hideAlertDialog()
                            viewState.showProgress(false)
                            if (needToOpenSomeScreen) {
                                needToOpenSomeScreen = false
                                val action = deepLinkAction
                                if (action != null) {
                                    router.proceedDeepLinkAction(action, true)
                                    deepLinkAction = null
                                } else {
                                    router.openSmartHomeFlow()
                                }
                            }
                        }

                        Gateway.AliveStatus.DEAD -> {
                            if (firstAttach) {
                                viewState.showProgress(true)
                                firstAttach = false
                            }
                            if (needToOpenSomeScreen) {
                                // Every DEAD status that arrives while a screen is still pending
                                // restarts the twenty-second timer.
                                waitGatewayForAlive()
                            }
                        }

                        else -> {
                            Timber.e("Gateway alive status: ${status}")
                        }
                    }
                }
        }
    }

    fun waitGatewayForAlive(){
        // Cancelling first keeps only one timer running.
        returnToGatewaysJob?.cancel()
        returnToGatewaysJob = launch {
            delay(20000)
            // The status is read again after the delay. For example, DEAD at 0 s restarts the
            // timer; if ALIVE arrives at 5 s the job is cancelled, but if the status is still DEAD
            // at 20 s the dialog is shown.
            if (aliveStatus == Gateway.AliveStatus.DEAD) {
                viewState.showReconnectAlertDialog()
            }
        }
    }

    override fun detachView(view: NavigationView) {
        networkReachabilityListener.onStop()
        // Cameras stop on detach; the next attach restarts them through
        // startObservingCameraDevices.
        cameraManager.stopAll()
        super.detachView(view)
    }

    private fun startObservingDrawerController() {
        launch { drawerController.observeStateOpened().collect { viewState.setNavDrawerOpen(it) } }
        launch { drawerController.observeStateLocked().collect { viewState.setNavDrawerLocked(it) } }
    }

    private fun startObservingCameraDevices() {
        cameraManager.startAll()
        launchForeground {
            gateway.devicesProvider
                .observeDevices(SmartCamera::class.java)
                .asFlow()
                .map { smartCameras ->
                    smartCameras.map { it.toCameraDetails() }
                }
                .collect { devices ->
                    cameraManager.setDevices(devices)
                    // setDevices runs before these lookups, so the lookups see the current list.
                    devices.mapNotNull {
                        cameraManager.getCamera(it.id)
                    }
                        .filter { it.cameraType == CameraType.VSTAR }
                        .forEach { camera ->
                            if (!checkedCamerasTimezones.contains(camera.id)) {
                                // Marking the id right after launching means a failed attempt is
                                // not retried on later emissions; only the router-settings
                                // listener triggers another attempt.
                                checkCurrentTimezone(camera as VStarCamera)
                                checkedCamerasTimezones.add(camera.id)
                            }
                        }
                }
        }
    }

    private fun updateCurrentCurrency() {
        // The request runs on the IO scheduler, and the empty error handler discards failures,
        // leaving the stored currency unchanged.
        val disposable = gateway.getGatewaySettings()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { settings ->
                    prefs.setCurrencyCode(settings.currency.code)
                }.subscribe({}, {
        })
        disposable.addToDisposeBag()
    }

    fun proceedDeepLinkAction(deepLinkAction: DeepLinkAction) {
        router.proceedDeepLinkAction(deepLinkAction, true)
    }

    fun onReturnToGatewaysScreen() {
        router.openGatewaysScreen()
    }

    fun onBackPressed() {
        router.goBack()
    }

    fun checkCurrentTimezone(camera: VStarCamera) {
        launch(Dispatchers.IO){
            try {
                // The router lookup is wrapped in retry with three attempts and a 5000 ms delay;
                // if it finally fails, the catch below logs the error and the camera is left
                // untouched.
                val timeZone = retry(times = 3, delay = 5000) {
                    smartRouter.getCurrentTimeZone()
                }
                retry(times = 3) {
                    // Joda getOffset returns milliseconds and is negated on the next line; for
                    // UTC+3 it gives 10800000, so -10800000 is sent to the camera.
                    val timeZoneOffset = DateTimeZone.forID(normalizeTimezone(timeZone!!.timeZoneName)).getOffset(DateTime.now())
                    val settings = CameraDateTimeSettings(Date().time, -timeZoneOffset, true, camera.defaultNtpServer())
                    camera.setDateTimeSettings(settings)
                }
            } catch (e: Exception) {
                // Any failure, including exhausted retries, is only logged.
                Timber.e(e, "error during setting up camera timezone")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope lets the disconnect run on after the presenter is destroyed.
        GlobalScope.launch {
            try {
                mqttClient.disconnect()
            } catch (e: Exception) { Timber.e(e) }
        }
        cameraManager.stopAll()
        // An empty list clears the manager's device set.
        cameraManager.setDevices(emptyList())
    }
}
