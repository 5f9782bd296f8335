/*
 * Retrofit endpoints for camera actions, account linking, listing and settings; Completable calls
 * return no body, while Single calls decode one.
 */
package com.zenlavo.btstar.http.api

import com.zenlavo.btstar.http.model.CameraSettingsRequest
import com.zenlavo.btstar.http.model.IncludeCameraRequest
import com.zenlavo.btstar.http.model.cameraCall.CameraCallRequest
import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera
import com.zenlavo.btstar.mqtt.dto.responses.cameras.VerifyResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CameraRestApi {
    @POST("/rpc/camera_app_call_action")
    fun sendCameraAction(@Body request: CameraCallRequest): Completable


    @POST("/rpc/camera_account_link")
    fun addCameraToAccount(@Body request: IncludeCameraRequest): Single<VerifyResponse>

    /**
     * A null filters value leaves the and query parameter out of the request.
     */
    @GET("/camera_list")
    fun getCameras(@Query("and") filters: String? = null): Single<List<Camera>>

    /**
     * Without a leading slash, this path resolves against the base URL's path, while the other
     * paths here start from the host root.
     */
    @POST("rpc/camera_settings")
    fun setSettings(@Body request: CameraSettingsRequest): Completable

}
