package com.smarthome.routerutil

import com.smarthome.routerutil.model.CellData
import com.smarthome.routerutil.model.MeshState
import com.smarthome.routerutil.model.NetworkModel
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RouterTimeZone
import com.smarthome.routerutil.model.SysConfig
import com.smarthome.routerutil.model.SysConfigWithMesh

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.ReplaceWith

import kotlinx.coroutines.flow.Flow

interface IRouter {
    /*
        Base methods
    */

    fun start()
    fun stop()
    fun shutdown()

    /*
        Connection state
    */

    fun getConnectionState(): Flow<Boolean>
    /**
     * Emits true while the broker link is up and false after it drops.
     */
    fun observeConnectionState(): Flow<Boolean>

    /*
        Configuration related
    */

    suspend fun getRouterSettings(): SysConfig

    //Rx Single version
    @Deprecated("User getRouterSettings instead", ReplaceWith("getRouterSettings()"))
    fun getRouterConfiguration(): Single<SysConfig>

    /**
     * Returns the same settings as getRouterSettings plus mesh information.
     */
    suspend fun getRouterSettingsWithMesh(): SysConfigWithMesh

    /**
     * Asks a router that still answers without the v2 keys to switch to the v2 protocol.
     */
    suspend fun setRouterProtocolUpToV2()

    /**
     * Sends a settings request so that the router fills its settings cache anew.
     */
    suspend fun sendSettingsRequestWithCacheRefill()
    /**
     * Every argument defaults to null, so a caller can pass only the fields to change.
     */
    suspend fun setRouterConfiguration(
        wlanSSID: String? = null,
        wlanPassword: String? = null,
        routerMode: RouterMode? = null,
        wanSSID: String? = null,
        wanPassword: String? = null,
        timeZone: String?=null,
        timeZoneName:String?=null,
        adminPassword: String? = null
    )
    /**
     * Completes once the reset request finishes and signals an error if it fails.
     */
    fun resetRouter(): Completable
    //Configuration options
    fun getSupportedTimeZones(): List<RouterTimeZone>
    /**
     * Null when the router reports no zone.
     */
    suspend fun getCurrentTimeZone(): RouterTimeZone?

    suspend fun networkSearch(): List<NetworkModel>

    //Rx single version
    @Deprecated("User networkSearch instead", ReplaceWith("networkSearch()"))
    fun searchWan(): Single<List<NetworkModel>>



    /**
     * Completable variant that only sends the satellite request; addSatelliteRequest instead
     * streams MeshState updates as the mesh changes.
     */
    fun sendSatelliteRequest(): Completable
    fun addSatelliteRequest(): Flow<MeshState>
    /**
     * Suspends until the router returns its cellular data.
     */
    suspend fun getCellData(): CellData
}
