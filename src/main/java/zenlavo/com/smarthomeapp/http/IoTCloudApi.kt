/*
 * Declares the Retrofit endpoints of the cloud service. Account and gateway actions are
 * form-encoded POSTs to RPC paths, and the gateway list and camera events are GETs. The Single and
 * Completable methods only send their request when subscribed, while the suspend methods run
 * inside a coroutine. Each path starts with a slash, so it resolves from the host root whatever
 * path the base URL has.
 */
package zenlavo.com.smarthomeapp.http

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import zenlavo.com.smarthomeapp.http.model.CameraEventsResponse
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.http.model.ProvisioningResponse

interface IoTCloudApi {

    @POST("/rpc/gateway_to_account_provisioning")
    @FormUrlEncoded
    fun startProvisioning(@Field("gw_uid") uid: String): Single<ProvisioningResponse>

    @POST("/rpc/put_user_token_for_device_id_from_app")
    @FormUrlEncoded
    fun putTokenAndDeviceId(@Field("_user_token") token: String, @Field("_device_id") deviceId: String): Completable

    @POST("/rpc/put_user_information")
    @FormUrlEncoded
    suspend fun sendUserInformation(@Field("_device_id") deviceId: String,
                    @Field("_client_name") clientName: String,
                    @Field("_client_version") clientVersion: String,
                    @Field("_os_info") osInfo: String,
                    @Field("_platform") platform: String)

    @POST("/rpc/gateway_delete_from_account")
    @FormUrlEncoded
    fun removeGateway(@Field("gw_uid") uid: String): Completable

    @GET("/gateway_list_for_account")
    @Headers("Content-Type: application/json")
    fun getGateways(): Single<List<GatewayDetails>>

    @POST("/rpc/gateway_rename")
    @FormUrlEncoded
    fun renameGateway(@Field("gw_uid") uid: String, @Field("new_title") gatewayName: String): Completable

    @POST("/rpc/user_logout")
    @FormUrlEncoded
    fun logout(@Field("_device_id") deviceId: String): Completable

    @GET("/dev_vstar_camera_events")
    @Headers("Content-Type: application/json")
    suspend fun getCameraEvents(@Query("dev_uid") deviceId: String,
                                @Query("timestamp") dateFrom: String,
                                @Query("timestamp") dateTo: String,
                                @Query("limit") limit: Int? = null,
                                @Query("and") filters :String? = null): List<CameraEventsResponse>

}
