/*
 * Turns a parsed push notification into a parcelable navigation request that names the fragment to
 * open and carries the ids that screen needs. The base fromPush dispatches on the push's concrete
 * type to the matching subclass factory, and each factory copies fields from the push into a data
 * class. Because an action is Parcelable, it can be put in an Intent or Bundle.
 */
package zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlin.reflect.KClass

import kotlinx.parcelize.Parcelize

import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment
import zenlavo.com.smarthomeapp.service.CameraInteractionActivity
import zenlavo.com.smarthomeapp.service.CameraPirActivity
import zenlavo.com.smarthomeapp.service.CameraRecordingUploaded
import zenlavo.com.smarthomeapp.service.DeviceReading
import zenlavo.com.smarthomeapp.service.PushEntity

sealed class DeepLinkAction(
    val destScreenClass: KClass<out Fragment>? = null,
    val forceReopen: Boolean = true,
) : Parcelable {

    companion object {
        /**
         * The when has no else branch, so it compiles only while these four types cover every
         * PushEntity; a new push type needs a branch here.
         */
        fun fromPush(push: PushEntity): DeepLinkAction = when (push) {
            is DeviceReading -> DeviceHistoryAction.fromPush(push)
            is CameraPirActivity -> CameraPirActivityAction.fromPush(push)
            is CameraInteractionActivity -> CameraInteractionActivityAction.fromPush(push)
            is CameraRecordingUploaded -> CameraRecordingUploadedAction.fromPush(push)
        }
    }

    /**
     * Opens the full-screen camera for one camera under one gateway; it has the same fields and
     * destination as CameraPirActivityAction and differs only in type.
     */
    @Parcelize
    data class CameraInteractionActivityAction(
        val gwUid: String,
        val cameraUid: String,
    ) : DeepLinkAction(FullScreenCameraFragment::class, forceReopen = false) {

        companion object {
            fun fromPush(push: CameraInteractionActivity): CameraInteractionActivityAction =
                CameraInteractionActivityAction(
                    gwUid = push.gwUid,
                    cameraUid = push.cameraUid,
                )
        }
    }

    @Parcelize
    data class CameraPirActivityAction(
        val gwUid: String,
        val cameraUid: String,
    ) : DeepLinkAction(FullScreenCameraFragment::class, forceReopen = false) {

        companion object {
            fun fromPush(push: CameraPirActivity): CameraPirActivityAction =
                CameraPirActivityAction(
                    gwUid = push.gwUid,
                    cameraUid = push.cameraUid,
                )
        }
    }

    @Parcelize
    data class CameraRecordingUploadedAction(
        val gwUid: String,
        val cameraUid: String,
        val timestamp: Long,
        val coverUrl: String,
        val videoUrl: String,
        val videoLengthSec: Int,
        val videoSizeByte: Long,
    ) : DeepLinkAction(CameraCloudRecordingsFragment::class, forceReopen = false) {

        companion object {
            /**
             * Copies every push field one to one; only the size field changes name, from
             * videoSizeBytes to videoSizeByte.
             */
            fun fromPush(push: CameraRecordingUploaded): CameraRecordingUploadedAction {
                return CameraRecordingUploadedAction(
                    gwUid = push.gwUid,
                    cameraUid = push.cameraUid,
                    timestamp = push.timestamp,
                    coverUrl = push.coverUrl,
                    videoUrl = push.videoUrl,
                    videoLengthSec = push.videoLengthSec,
                    videoSizeByte = push.videoSizeBytes,
                )
            }
        }
    }

    @Parcelize
    data class DeviceHistoryAction(
        val gwUid: String,
        val deviceId: String,
    ) : DeepLinkAction(DeviceHistoryFragment::class, forceReopen = false) {
        companion object {
            /**
             * The push's deviceAddress is used as the deviceId.
             */
            fun fromPush(push: DeviceReading): DeviceHistoryAction = DeviceHistoryAction(
                gwUid = push.gwUid,
                deviceId = push.deviceAddress,
            )
        }
    }
}
