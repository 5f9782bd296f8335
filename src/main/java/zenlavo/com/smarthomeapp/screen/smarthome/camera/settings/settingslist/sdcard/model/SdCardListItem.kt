/*
 * Sealed set of row states for an SD card recording list: loading, empty, error, or one wrapped
 * recording.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model

import com.zenlavo.smartcamera.VStarCameraManager

sealed class SdCardListItem {
    object LoadingProgress : SdCardListItem()
    object Empty : SdCardListItem()
    object Error : SdCardListItem()
    data class Record(val record: VStarCameraManager.SdRecord) : SdCardListItem()
}
