/*
 * Retrofit queries for a device channel's latest value and its value history, each identified by
 * protocol, gateway uid, home id, node, channel, class and subclass ids.
 */
package com.zenlavo.btstar.http.api

import com.zenlavo.btstar.http.model.sensorvalues.SmartDeviceLastValueDto
import com.zenlavo.btstar.http.model.sensorvalues.SmartDeviceStateDto

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SensorHistoryApi {
    /**
     * The object Accept header makes the reply one JSON object rather than an array.
     */
    @Headers("Accept: application/vnd.pgrst.object+json")
    @GET("rpc/channel_last_value")
    fun getLastValue(@Query("iot_protocol") protocol: String,
                     @Query("gw_uid") gwUid: String,
                     @Query("home_id") homeId: String,
                     @Query("node_id") nodeId: Int,
                     @Query("channel_id") channelId: Int,
                     @Query("class_id") classId: Int,
                     @Query("subclass_id") subclassId: Int): Maybe<SmartDeviceLastValueDto>

    /**
     * encoded = true sends both timestamps verbatim, so the caller must percent-encode reserved
     * characters beforehand, such as a plus sign in a time-zone offset.
     */
    @GET("rpc/channel_history_function")
    fun getSensorHistory(@Query("iot_protocol") protocol: String,
                         @Query("gw_uid") gwUid: String,
                         @Query("home_id") homeId: String,
                         @Query("node_id") nodeId: Int,
                         @Query("channel_id") channelId: Int,
                         @Query("class_id") classId: Int,
                         @Query("subclass_id") subclassId: Int,
                         @Query("timestamp_from", encoded = true) dateFrom: String,
                         @Query("timestamp_till", encoded = true) timeStampTo: String): Single<List<SmartDeviceStateDto>>

    /**
     * Takes the same identifiers as strings and uses a relative table path instead of an rpc
     * function. Both bounds are sent under the single key timestamp, so it appears twice in the
     * query, dateFrom first.
     */
    @GET("channel_history")
    fun getBinarySensorHistory(@Query("iot_protocol") protocol: String,
                               @Query("gw_uid") gwUid: String,
                               @Query("home_id") homeId: String,
                               @Query("node_id") nodeId: String,
                               @Query("channel_id") channelId: String,
                               @Query("class_id") classId: String,
                               @Query("subclass_id") subclassId: String,
                               @Query("timestamp", encoded = true) dateFrom: String,
                               @Query("timestamp", encoded = true) timeStampTo: String): Single<List<SmartDeviceStateDto>>


}
