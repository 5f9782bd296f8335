/*
 * Changes a camera's admin password as one suspending call. It first starts the PPPP connection
 * and waits for the camera's state to be Online. It then installs a BridgeService listener and
 * makes the native user-setting call. The call suspends until the listener reports success or
 * failure for this camera's id, and cancelling it clears the listener.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.new_.retry
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.resumeWithExceptionIfActive
import com.zenlavo.smartcamera.usecase.lowpower.PPPPState
import com.zenlavo.smartcamera.usecase.pppp.PPPPManager
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import vstc2.nativecaller.NativeCaller

internal class PasswordManagerImpl(
        private val bridgeService: BridgeService,
        private val ppppManager: PPPPManager
) : PasswordManager {

    /**
     * Codes that arrive as the result argument of callBackSetSystemParamsResult.
     */
    private object SetPasswordResult {

        const val RESULT_FAILED = 0
        const val RESULT_SUCCESS = 1
    }

    override suspend fun changeDefaultPassword(camera: VStarCamera, newPassword: String) =
            coroutineScope {

                // wait until the camera reports it is online
                retry(5) {
                    // Each attempt is limited to 5000 ms; if Online is not seen in time,
                    // withTimeout throws and retry receives that failure.
                    withTimeout(5000) {
                        ppppManager.start(camera)

                        ppppManager.observePPPPState(camera).first { it is PPPPState.Online }
                    }
                }

                suspendCancellableCoroutine<Unit> { cont ->

                    if(newPassword.length < 6) {
                        // This check runs only after the camera is online: a 5-character password
                        // fails here, while a 6-character one passes. Returning skips the listener
                        // and the native call.
                        cont.resumeWithExceptionIfActive(IllegalArgumentException("Weak password: $newPassword"))
                        return@suspendCancellableCoroutine
                    }

                    val bridgeUserInterface = object : BridgeService.UserInterface {
                        override fun callBackUserParams(
                                did: String?,
                                user1: String?,
                                pwd1: String?,
                                user2: String?,
                                pwd2: String?,
                                user3: String?,
                                pwd3: String?
                        ) {
                            // Ignored
                        }

                        override fun callBackSetSystemParamsResult(
                                did: String,
                                paramType: Int,
                                result: Int
                        ) {
                            // Results for other device ids are skipped, and this continuation
                            // keeps waiting.
                            if(camera.id != did) return

                            // Codes other than 0 or 1 resume nothing, so the call stays suspended
                            // until a later callback or cancellation.
                            when(result) {

                                SetPasswordResult.RESULT_SUCCESS ->
                                    cont.resumeIfActive(Unit)

                                SetPasswordResult.RESULT_FAILED ->
                                    cont.resumeWithExceptionIfActive(Exception("Unable to change password for ${camera.id}"))
                            }
                        }

                        override fun callBackPPPPMsgNotifyData(did: String, type: Int, param: Int) {
                            // Ignored
                        }
                    }

                    // This is registered before the listener and the native call, so a
                    // cancellation removes the listener by setting it to null.
                    cont.invokeOnCancellation {
                        bridgeService.setUserInterface(null)
                    }

                    bridgeService.setUserInterface(bridgeUserInterface)

                    // user name of the account whose password is set
                    val adminUserName = "admin"

                    // The listener is installed first, so a quick result is not missed; only the
                    // last user/password pair is filled.
                    NativeCaller.PPPPUserSetting(camera.id, "", "", "", "", adminUserName, newPassword)
                }
            }
}
