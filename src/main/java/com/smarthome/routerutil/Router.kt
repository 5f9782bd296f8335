/*
 * Router gives one gateway's router operations through IRouter, mostly by handing each call to an
 * injected executor and exposing the result as an RxJava Single or Completable, a suspend function
 * or a Flow. The init block builds a Dagger component from the context, the gateway uid, the
 * network storage and the Router itself as coroutine scope, and fills the lateinit fields before
 * any method can run. start, stop and shutdown drive the RouterInitializer, whose connectionStatus
 * flow both connection-state methods return. setRouterConfiguration applies settings and then
 * polls the router's timezone until it answers again.
 */
package com.smarthome.routerutil

import android.content.Context
import android.util.Log
import com.smarthome.routerutil.di.DaggerRouterComponent
import com.smarthome.routerutil.executors.AddSatelliteExecutor
import com.smarthome.routerutil.executors.GetCellDataExecutor
import com.smarthome.routerutil.executors.GetRouterConfigWithMeshExecutor
import com.smarthome.routerutil.executors.GetRouterConfigurationExecutor
import com.smarthome.routerutil.executors.GetRouterTimezoneExecutor
import com.smarthome.routerutil.executors.GetSupportedRouterTimeZonesInteractor
import com.smarthome.routerutil.executors.ResetRouterExecutor
import com.smarthome.routerutil.executors.SearchWanExecutor
import com.smarthome.routerutil.executors.SendSatelliteRequestExecutor
import com.smarthome.routerutil.executors.SetConfigurationExecutor
import com.smarthome.routerutil.model.CellData
import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.model.MeshState
import com.smarthome.routerutil.model.NetworkModel
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RouterTimeZone
import com.smarthome.routerutil.model.SysConfig
import com.smarthome.routerutil.model.SysConfigWithMesh
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withTimeout

class Router(gatewayUid: String, private val context: Context, networkContextStorage: NetworkContextStorage) : IRouter,
    CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children.
     */
    private val job: CompletableJob = SupervisorJob()
    private val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        // Uncaught exceptions from coroutines launched in this scope are printed here instead of
        // going to the default handler.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Each read builds a context from the same job and handler on the IO dispatcher, so cancelling
     * job cancels everything launched through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + handler + Dispatchers.IO

    @Inject
    internal lateinit var routerInitializer: RouterInitializer

    @Inject
    internal lateinit var setConfigurationExecutor: SetConfigurationExecutor

    @Inject
    internal lateinit var getRouterConfigurationExecutor: GetRouterConfigurationExecutor

    @Inject
    internal lateinit var getRouterConfigWithMeshExecutor: GetRouterConfigWithMeshExecutor

    @Inject
    internal lateinit var searchWanExecutor: SearchWanExecutor

    @Inject
    internal lateinit var addSatelliteExecutor: AddSatelliteExecutor

    @Inject
    internal lateinit var sendSatelliteRequestExecutor: SendSatelliteRequestExecutor

    @Inject
    internal lateinit var resetRouterExecutor: ResetRouterExecutor

    @Inject
    internal lateinit var getRouterTimezoneExecutor: GetRouterTimezoneExecutor

    @Inject
    internal lateinit var getCellDataExecutor: GetCellDataExecutor

    init {
        // Dagger injection runs here, so every @Inject field is set once the constructor returns.
        val params = GatewayParams(gatewayUid)
        DaggerRouterComponent.builder()
            .context(context)
            .gatewayParams(params)
            .networkStorage(networkContextStorage)
            .scope(this)
            .build()
            .inject(this)
    }

    override fun start() {
        routerInitializer.start()
    }

    /**
     * Returns the same flow as getConnectionState.
     */
    override fun observeConnectionState(): Flow<Boolean> {
        return routerInitializer.connectionStatus
    }


    override fun stop() {
        routerInitializer.stop()
    }

    override fun shutdown() {
        routerInitializer.kill()
    }

    override fun getConnectionState(): Flow<Boolean> {
        return routerInitializer.connectionStatus
    }

    override fun resetRouter(): Completable {
        return resetRouterExecutor.execute()
    }

    override fun getRouterConfiguration(): Single<SysConfig> {
        return getRouterConfigurationExecutor.execute()
    }

    override suspend fun getRouterSettings(): SysConfig {
        return getRouterConfigurationExecutor.suspendExecute()
    }

    override suspend fun getRouterSettingsWithMesh(): SysConfigWithMesh {
        return getRouterConfigWithMeshExecutor.execute()
    }

    override suspend fun setRouterProtocolUpToV2() {
        getRouterConfigurationExecutor.setProtocolUpToV2()
    }

    /**
     * Makes the same call as getRouterSettings but drops the returned SysConfig.
     */
    override suspend fun sendSettingsRequestWithCacheRefill() {
        getRouterConfigurationExecutor.suspendExecute()
    }

    override suspend fun getCellData(): CellData {
        return getCellDataExecutor.execute()
    }

    override suspend fun setRouterConfiguration(
        wlanSSID: String?,
        wlanPassword: String?,
        routerMode: RouterMode?,
        wanSSID: String?,
        wanPassword: String?,
        timeZone: String?,
        timeZoneName: String?,
        adminPassword: String?
    ) {
        setConfigurationExecutor.execute(
            wlanSSID,
            wlanPassword,
            routerMode,
            wanSSID,
            wanPassword,
            timeZone,
            timeZoneName,
            adminPassword
        )
        // Reached only after the executor returns without throwing.
        Log.d("router", "got ack from set sys config")
        // Wait until the router answers again after applying the new configuration
        val it = ensureRouterIsAlive()
            .retryWhen { _, attempt ->
                Log.d("router", "attempting to get router data in 2 secs.. attempt: $attempt")
                // retryWhen passes attempt starting at 0, so retries run for attempts 0 to 50,
                // which is 51 retries after the first try. Each retry waits 2 seconds first. In
                // the worst case that is 52 tries of up to 3 seconds plus 51 waits of 2 seconds,
                // about 258 seconds. After that the last exception reaches the caller.
                delay(2000)
                attempt <= 50
            }
        // The flow emits only true, so the first successful timezone read ends the wait.
        it.first { it }
    }

    private fun ensureRouterIsAlive(): Flow<Boolean> {
        return flow {
            Log.d("router", "getting router data...")
            // If the router has not answered within 3000 ms, withTimeout throws. retryWhen treats
            // this like any other failure and retries.
            withTimeout(3000) {
                getCurrentTimeZone()
            }
            emit(true)
        }
    }

    override fun searchWan(): Single<List<NetworkModel>> {
        return searchWanExecutor.execute()
    }

    override suspend fun networkSearch(): List<NetworkModel> {
        return searchWanExecutor.executeCoroutine()
    }

    override fun getSupportedTimeZones(): List<RouterTimeZone> {
        // This is the only call here that uses the interactor object directly with the context and
        // not an injected executor.
        return GetSupportedRouterTimeZonesInteractor.execute(context)
    }

    override suspend fun getCurrentTimeZone(): RouterTimeZone {
        return getRouterTimezoneExecutor.execute()
    }

    override fun addSatelliteRequest(): Flow<MeshState> {
        return addSatelliteExecutor.execute()
    }

    override fun sendSatelliteRequest(): Completable {
        return sendSatelliteRequestExecutor.execute()
    }
}
