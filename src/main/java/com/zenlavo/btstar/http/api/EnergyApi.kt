/*
 * Retrofit endpoints for gateway, per-device and per-room energy figures, each keyed by gateway
 * uid.
 */
package com.zenlavo.btstar.http.api

import com.zenlavo.btstar.http.model.energy.CurrentRoomEnergyDto
import com.zenlavo.btstar.http.model.energy.DevicesEnergyUsageDto
import com.zenlavo.btstar.http.model.energy.EnergyUsageDto
import com.zenlavo.btstar.http.model.energy.RoomEnergyHistoryDto

import io.reactivex.Maybe
import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface EnergyApi {
    /**
     * The PostgREST object Accept header asks for one JSON object instead of an array, so the
     * reply decodes straight into a single EnergyUsageDto.
     */
    @GET("/rpc/energy_usage_stats")
    @Headers("Accept: application/vnd.pgrst.object+json")
    fun getGatewayEnergyUsage(@Query("gw_uid") gwUid: String): Maybe<EnergyUsageDto>

    /**
     * Null dates drop their query parameters from the request.
     */
    @GET("/rpc/energy_usage_stats_per_device")
    fun getDeviceEnergyUsage(@Query("gw_uid") gwUid: String,
                             @Query("timestamp_from") dateFrom: String?,
                             @Query("timestamp_till") dateTo: String?): Maybe<List<DevicesEnergyUsageDto>>

    /**
     * Retrofit's Observable emits this one response and then completes; it does not stream
     * updates.
     */
    @GET("/rpc/energy_current_watts_per_room")
    @Headers("Accept: application/vnd.pgrst.object+json")
    fun getRoomCurrentEnergyUsage(@Query("gw_uid") gwUid: String,
                                  @Query("room_uuid") id: String): Observable<CurrentRoomEnergyDto>

    /**
     * Unlike the current-usage call, these parameter names carry a leading underscore.
     */
    @GET("/rpc/energy_history_watts_per_room")
    fun getRoomEnergyUsageHistory(@Query("_gw_uid") gUid: String,
                                  @Query("_room_uuid") roomId: String?,
                                  @Query("_timestamp_from") dateFrom: String?,
                                  @Query("_timestamp_till") dateTo: String?): Maybe<List<RoomEnergyHistoryDto>>
}
