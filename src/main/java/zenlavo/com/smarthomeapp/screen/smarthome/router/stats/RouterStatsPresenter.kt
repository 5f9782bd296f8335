/*
 * Drives the router statistics screen: it waits for the router to be reachable, polls its settings
 * and mesh layout for the view, and on request builds a labelled list of SIM and cellular details.
 * loadData restarts on every attachView and cancels its previous job, so only one settings poll
 * runs at a time. Its retry limit widens while the settings lack v2Params and narrows again once
 * they appear. Cell data is loaded once in the background as a Deferred that SIM clicks await.
 * wasScreenReplaced makes sure the presenter opens the smart-home flow at most once, whether from
 * an unreachable router or a back press.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

import com.smarthome.routerutil.IRouter
import com.smarthome.routerutil.model.CellData
import com.smarthome.routerutil.model.ConnectionLabel
import com.smarthome.routerutil.model.DataStatus
import com.smarthome.routerutil.model.SimStatus
import com.smarthome.routerutil.model.SysConfigWithMesh
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayTitle
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter

class RouterStatsPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val routerProvider: IRouter,
    private val router: ScreensRouter,
    private val resourceProvider: ResourceProvider,
    private val networkReachabilityListener: NetworkReachabilityListener,
    private val gatewaysParamsUpdater: GatewayRestrictionsManager,
    @GatewayTitle val title: String
) : BasePresenter<RouterStatsView>() {

    /**
     * Set by the first toMainScreen call; later calls then do nothing, so the smart-home flow
     * opens at most once per presenter.
     */
    private var wasScreenReplaced: Boolean = false
    private var loadDataJob: Job? = null
    /**
     * Becomes true on the first settings result, which stops attachView from showing the initial
     * progress again and makes showMeshTopology receive true only for that first result.
     */
    private var wasDataLoaded: Boolean = false
    /**
     * Retry limit read by retryWhen in loadData; set to 15 while the router lacks v2Params and
     * back to 1 once they appear.
     */
    private var maxAttemptsCount = 1
    /**
     * Counts tries started, one per progress emission; getRouterSettings requests the protocol
     * upgrade only when this is above zero.
     */
    private var settingsRequestAttempts = 0

    /**
     * Started when the presenter is built, and shared by every SIM click. A failure here is
     * stored and rethrown on await, and the next SIM click starts a new load.
     */
    private var cellData: Deferred<List<CellListData>> = loadCellData()

    /**
     * Runs on the IO dispatcher: it waits up to 15 s for the router to report alive, turns the raw
     * cell data into display rows, and only then switches to Main to mark the SIM status ready. If
     * the wait times out or getCellData throws, the Deferred fails and showSimStatusReady is never
     * called.
     */
    private fun loadCellData(): Deferred<List<CellListData>> = async(Dispatchers.IO) {
        ensureIsAlive()
        val cellData = generateCellDataList(routerProvider.getCellData())
        withContext(Dispatchers.Main) {
            viewState.showSimStatusReady()
        }
        cellData
    }

    /**
     * Shows the current reachability at once, before the observer started in attachView delivers
     * its first value.
     */
    override fun onFirstViewAttach() {
        viewState.showInternetStatus(networkReachabilityListener.isConnectedNow())
    }

    override fun attachView(view: RouterStatsView) {
        super.attachView(view)

        if (!wasDataLoaded) {
            viewState.showProgress(true)
        }

        // A new collector is launched on every attach and keeps the internet status in step with
        // the network while it runs.
        launchForeground {
            networkReachabilityListener.observeNetworkState().collect { isConnected ->
                viewState.showInternetStatus(isConnected)
            }
        }

        // Each attach restarts the settings poll, and loadData cancels any poll already running.
        loadData()
    }

    fun loadData() {
        // Cancelling first keeps a single poll alive, so two attaches do not both drive the
        // progress indicator and the retry limit.
        loadDataJob?.cancel()
        loadDataJob = launchForeground {
            try {
                ensureIsAlive()
            } catch (exp: Exception) {
                // A load cancelled because the view went away (another screen opened) is not a
                // dead router: it leaves without replacing that screen.
                ensureActive()
                // A timeout from ensureIsAlive arrives here while the job is still active, so
                // ensureActive passes, the error is logged and the screen goes back to the
                // smart-home flow.
                Timber.e(exp)
                toMainScreen()
            }

            // The settings are read again every 20 s; each try starts with a progress status. A
            // failed try waits 15 s and is retried while attempt < maxAttemptsCount. With the
            // default of 1, a failure gets one retry, so there are two tries in all. After
            // v2Params is seen missing, the limit becomes 15, allowing up to 16 tries.
            runAsFlow(20_000) {
                    getRouterSettings()
                }.map { LoadingStatus(progress = false, data = it) }
                .onStart { emit(LoadingStatus(progress = true, data = null)) }
                .retryWhen { _, attempt ->
                    delay(15_000)
                    // attempt counts from 0. The delay runs before the check, so even the last
                    // failure waits 15 s before catch shows the error.
                    return@retryWhen attempt < maxAttemptsCount
                }.catch { error ->
                    viewState.showProgress(false)
                    // bindError turns the exception into the text shown to the user. After catch
                    // the flow ends, and no more polling happens until loadData is called again.
                    val message = bindError(error)
                    viewState.showMessage(message)
                }.collect { status ->
                    if (status.progress) {
                        viewState.showProgress(true)
                        // The progress status comes from onStart, which retryWhen replays on each
                        // try, so this count grows by one per try.
                        settingsRequestAttempts++
                    } else {
                        viewState.showProgress(false)
                    }

                    status.data?.let {
                        // The flag passed is true only for the first result, because wasDataLoaded
                        // is set just after this line.
                        it.meshNetwork?.let { mesh -> viewState.showMeshTopology(mesh, !wasDataLoaded, title) }
                        val routerSettings = it.sysConfig
                        wasDataLoaded = true

                        // Settings without v2Params are not shown: the loader stays up with a wait
                        // message while getRouterSettings asks the router to switch protocol.
                        if (routerSettings.v2Params == null) {
                            maxAttemptsCount = 15
                            viewState.showProgress(
                                true, resourceProvider.getString(R.string.wait_a_min_loader)
                            )
                        } else {
                            maxAttemptsCount = 1

                            viewState.showRouterConfig(routerSettings)
                        }
                    }
                }
        }
    }

    fun onSimClick() {
        launch {
            try {
                // A Deferred that failed or was cancelled reports isCancelled, so it is replaced
                // by a fresh load. One that is still running or has finished is reused.
                if (cellData.isCancelled) {
                    cellData = loadCellData()
                }
                // await suspends until the shared load finishes and rethrows its failure, which
                // the catch below only prints.
                viewState.showCellDataScreen(cellData.await())
            } catch (exp : Exception) {
                exp.printStackTrace()
            }
        }
    }

    /**
     * Example: a Ready SIM with no serving cell and no IMSI or IP gives 8 rows (status, data
     * status, APN, bands and roaming, then LTE mode, ATI and connection). Error, SimPin or SimPuk
     * gives 4 rows, and any other status gives 3.
     */
    private fun generateCellDataList(cellData: CellData) = mutableListOf<CellListData>().apply {
        if (cellData.simStatus is SimStatus.Ready) {
            add(CellListData.Item(resourceProvider.getString(R.string.sim_status),
                resourceProvider.getString(R.string.cell_ready)
            ))

            (cellData.simStatus as SimStatus.Ready).run {
                add(CellListData.Item(resourceProvider.getString(R.string.cell_data_status),
                    when(dataStatus) {
                        DataStatus.CONNECTED -> resourceProvider.getString(R.string.cell_data_status_connected)
                        DataStatus.NOT_CONNECTED -> resourceProvider.getString(R.string.cell_data_status_not_connected)
                    }
                ))
                add(CellListData.Item(resourceProvider.getString(R.string.cell_apn), apn))
                add(CellListData.Item(resourceProvider.getString(R.string.cell_connected_bands), connectedBands))
                val roaming = if (isRoaming) {
                    resourceProvider.getString(R.string.cell_roaming_enabled)
                } else {
                    resourceProvider.getString(R.string.cell_roaming_disabled)
                }
                add(CellListData.Item(resourceProvider.getString(R.string.cell_roaming), roaming))
                // Serving-cell rows appear only when a serving cell is reported, and each optional
                // field only when it is not null.
                servingCell?.let {
                    add(CellListData.Item(resourceProvider.getString(R.string.cell_mode), it.mode))
                    it.ecgi?.let { ecgi ->
                        add(CellListData.Item(resourceProvider.getString(R.string.cell_ecgi), ecgi))
                    }
                    it.ncgi?.let { ncgi ->
                        add(CellListData.Item(resourceProvider.getString(R.string.cell_ncgi), ncgi))
                    }
                    it.pcid?.let { pcid ->
                        add(
                            CellListData.Item(
                                resourceProvider.getString(R.string.cell_pcid),
                                pcid.toString()
                            )
                        )
                    }
                    it.rsrq?.let { rsrq ->
                        add(
                            CellListData.Item(
                                resourceProvider.getString(R.string.cell_rsrq),
                                rsrq.toString()
                            )
                        )
                    }

                    // Only RSSI is given a unit (dBm); the other signal values are shown as plain
                    // numbers.
                    it.rssi?.let { rssi ->
                        add(
                            CellListData.Item(
                                resourceProvider.getString(R.string.cell_rssi),
                                "$rssi dBm"
                            )
                        )
                    }
                    it.sinr?.let { sinr ->
                        add(
                            CellListData.Item(
                                resourceProvider.getString(R.string.cell_sinr),
                                sinr.toString()
                            )
                        )
                    }
                }
            }
        } else if (cellData.simStatus == SimStatus.Error) {
            add(CellListData.Item(resourceProvider.getString(R.string.sim_status),
                resourceProvider.getString(R.string.cell_sim_error)
            ))
        } else if (cellData.simStatus == SimStatus.SimPin) {
            add(CellListData.Item(resourceProvider.getString(R.string.sim_status),
                resourceProvider.getString(R.string.cell_sim_pin)
            ))
        } else if (cellData.simStatus == SimStatus.SimPuk) {
            add(CellListData.Item(resourceProvider.getString(R.string.sim_status),
                resourceProvider.getString(R.string.cell_sim_status_puk)
            ))
        }

        // These three rows are added for every SIM status, while the IMSI and IP rows below appear
        // only when present.
        add(CellListData.Item(resourceProvider.getString(R.string.cell_lte_mode), cellData.lteMode))
        add(CellListData.Item(resourceProvider.getString(R.string.cell_ati), cellData.ati))

        add(CellListData.Item(resourceProvider.getString(R.string.cell_connection),
            when(cellData.connectionLabel) {
                ConnectionLabel.None -> resourceProvider.getString(R.string.cell_connection_none)
                is ConnectionLabel.Connected -> (cellData.connectionLabel as ConnectionLabel.Connected).type
            }
        ))
        cellData.imsi?.let {
            add(CellListData.Item(resourceProvider.getString(R.string.cell_imsi),
                it
            ))
        }
        cellData.ipv4?.let {
            add(CellListData.Item(resourceProvider.getString(R.string.cell_ipv4),
                it
            ))
        }
        cellData.ipv6?.let {
            add(CellListData.Item(resourceProvider.getString(R.string.cell_ipv6),
                it
            ))
        }
    }

    /**
     * Suspends until the connection-state stream yields a value that isRouterAlive accepts. After
     * 15 s withTimeout throws TimeoutCancellationException, so callers either carry on with a live
     * router or receive an exception.
     */
    private suspend fun ensureIsAlive() {
        withTimeout(15_000) {
            routerProvider.getConnectionState().first {
                isRouterAlive(it)
            }
        }
    }

    private suspend fun getRouterSettings(): SysConfigWithMesh = withContext(Dispatchers.IO) {
        routerProvider.getRouterSettingsWithMesh().also { config ->
            // Router still speaks the old protocol: ask it to switch in the background
            if (config.sysConfig.v2Params == null) {
                // This is a child of the withContext block. getRouterSettings does not return
                // until the upgrade and cache-refill request have finished.
                launch {
                    ensureIsAlive()

                    // The switch to v2 is requested only once a try has started, and the liveness
                    // check runs again after it before the cache refill is sent.
                    if (settingsRequestAttempts > 0) {
                        routerProvider.setRouterProtocolUpToV2()
                        ensureIsAlive()
                    }

                    routerProvider.sendSettingsRequestWithCacheRefill()
                }
            }
        }
    }

    /**
     * Returns true when it handled back by opening the smart-home flow, which happens only while
     * restrictions are known and have smart home enabled. Otherwise it returns false and leaves
     * back handling to the caller.
     */
    fun onBackPressed(): Boolean {
        val restrictions = gatewaysParamsUpdater.currentRestrictions()
        if (restrictions != null && restrictions.isSmarthomeEnabled) {
            toMainScreen()
            return true
        } else {
            return false
        }
    }

    private fun toMainScreen() {
        if (!wasScreenReplaced) {
            wasScreenReplaced = true
            router.openSmartHomeFlow()
        }
    }

    fun onAddSatelliteClick() {
        router.openAddSatelliteScreen()
    }

    fun onToolbarNavigationClicked() {
        drawerController.open()
    }
}
