/*
 * Reads and saves a gateway's currency and kWh price settings: the read returns one JSON object
 * and the save is a form-encoded POST.
 */
package com.zenlavo.btstar.http.api

import com.zenlavo.btstar.http.model.settings.GatewaySettingsDto

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface GatewayApi {

    @GET("/rpc/gateway_settings_get")
    @Headers("Accept: application/vnd.pgrst.object+json")
    fun getGatewaySettings(@Query("_gw_uid") gwUid: String): Single<GatewaySettingsDto>

    /**
     * Each field is sent as a form value, so kwhPrice goes out in its Float string form, for
     * example 0.25.
     */
    @POST("/rpc/gateway_settings_save")
    @FormUrlEncoded
    fun setGatewaySettings(@Field("_gw_uid") gwUid: String,
                           @Field("_gw_currency") currencyCode: String,
                           @Field("_gw_kwh_price") kwhPrice: Float): Completable
}
