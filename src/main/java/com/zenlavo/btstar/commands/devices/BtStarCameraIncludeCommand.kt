package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.gateway.commands.device.CameraIncludeCommand
import com.zenlavo.gateway.model.CameraIncludeParams
import kotlinx.coroutines.rx2.await

/**
 * Links a camera to this gateway (Add) or checks that it can be linked (Verify).
 */
class BtStarCameraIncludeCommand(
    cameraIncludeParams: CameraIncludeParams,
    private val cameraSourceProvider: CameraSourceProvider,
    private val gatewayUidProvider: GatewayUidProvider
) : CameraIncludeCommand(cameraIncludeParams) {

    /**
     * Returns the camera id for Add, and the transaction id of the check for Verify.
     */
    override suspend fun execute(): String {
        // Add returns deviceId only after addCamera completes; its error propagates instead. A
        // Verify reply without a transactionId yields an empty string, not null.
        return when (val params = cameraIncludeParams) {
            is CameraIncludeParams.Add -> {
                cameraSourceProvider.addCamera(params.deviceId, gatewayUidProvider.gatewayUid, params.devicePassword).await()
                params.deviceId
            }
            is CameraIncludeParams.Verify ->
                cameraSourceProvider.verifyCamera(params.deviceId, gatewayUidProvider.gatewayUid).await().transactionId ?: ""
        }
    }
}
