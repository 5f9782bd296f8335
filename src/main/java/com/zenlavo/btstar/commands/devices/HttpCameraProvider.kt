/*
 * Handles camera operations by combining an MQTT request sender with a camera REST API. Listing
 * first sends an MQTT request, then reads the cameras over REST, filtered by the current gateway
 * uid. Renaming, notification toggling and password changes all go to one settings call. Each
 * settings request fills only the field being changed. Adding, removing and verifying cameras all
 * use the addCameraToAccount call, told apart by the include action. Every method subscribes on
 * the io scheduler.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.model.CameraSettingsRequest
import com.zenlavo.btstar.http.model.IncludeCameraRequest
import com.zenlavo.btstar.http.model.InputParams
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetCamerasRequest
import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera
import com.zenlavo.btstar.mqtt.dto.responses.cameras.VerifyResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class HttpCameraProvider(
    private val api: CameraRestApi,
    private val requestSender: RequestSender,
    private val gatewayUidProvider: GatewayUidProvider
) : CameraSourceProvider {
    override fun getCameras(): Single<List<Camera>> {
        // The filter is built from the gateway uid, so a uid of abc gives (dev_gw_uid.eq.abc).
        val gwFilter = "(dev_gw_uid.eq.${gatewayUidProvider.gatewayUid})"
        // The MQTT reply is discarded, and the REST fetch starts only 500 ms after it arrives. If
        // the MQTT request fails, the REST call is never made.
        return requestSender.sendRequest(GetCamerasRequest()).delay(500L, TimeUnit.MILLISECONDS)
            .flatMap { api.getCameras(gwFilter) }
            .subscribeOn(Schedulers.io())
    }

    override fun renameCamera(cameraUid: String, newTitle: String): Completable =
        api.setSettings(CameraSettingsRequest(InputParams(cameraUid, newTitle))).subscribeOn(Schedulers.io())

    /**
     * Only the named notification field is set; the title and password are left to the InputParams
     * defaults.
     */
    override fun enableNotifications(cameraUid: String, isEnabled: Boolean): Completable =
        api.setSettings(CameraSettingsRequest(InputParams(cameraUid, isNotificationsEnable = isEnabled))).subscribeOn(Schedulers.io())

    override fun changePassword(cameraUid: String, newPassword: String): Completable =
        api.setSettings(CameraSettingsRequest(InputParams(cameraUid, cameraPassword = newPassword))).subscribeOn(Schedulers.io())

    /**
     * ignoreElement drops the API response, so callers see only completion or an error.
     */
    override fun addCamera(cameraUid: String, gwUid: String, cameraPassword: String): Completable =
        api.addCameraToAccount(IncludeCameraRequest(IncludeCameraRequest.InputParams(
            cameraUid, IncludeCameraRequest.IncludeAction.SET.action, gwUid, cameraPassword)))
            .subscribeOn(Schedulers.io()).ignoreElement()

    /**
     * Removal uses the same endpoint as adding, with the UNSET action and no password argument.
     */
    override fun removeCamera(cameraUid: String, gwUid: String): Completable =
        api.addCameraToAccount(IncludeCameraRequest(IncludeCameraRequest.InputParams(
            cameraUid, IncludeCameraRequest.IncludeAction.UNSET.action, gwUid)))
            .subscribeOn(Schedulers.io()).ignoreElement()

    /**
     * Unlike add and remove, verify keeps the API response and passes it to the caller as a
     * VerifyResponse.
     */
    override fun verifyCamera(cameraUid: String, gwUid: String): Single<VerifyResponse> =
        api.addCameraToAccount(IncludeCameraRequest(IncludeCameraRequest.InputParams(
            cameraUid, IncludeCameraRequest.IncludeAction.VERIFY.action, gwUid)))
            .subscribeOn(Schedulers.io())

}
