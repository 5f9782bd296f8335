/*
 * Retrofit interface whose suspending GET call returns the gateway list.
 */
package com.smarthome.routerutil.http

import com.smarthome.routerutil.http.model.Gateway
import retrofit2.http.GET

interface IotCloudApi {

    @GET("/gateway_list_for_account")
    suspend fun getGatewayList(): List<Gateway>
}
