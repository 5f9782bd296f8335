/*
 * Retrofit endpoint that lists the Configuration entries available for a given product id and
 * manufacturer id pair.
 */
package com.zenlavo.btstar.http.api

import com.zenlavo.gateway.model.device.Configuration

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationApi {
    @GET("sensor_settings_list")
    fun getAvailableConfigurations(@Query("productid") productId: String,
                                   @Query("manufacturerid") manufacturerId: String): Single<List<Configuration>>
}
