/*
 * Row types for the recordings list: a Record wrapping one cloud video, or one of three singleton
 * placeholders for loading, empty and error states.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model

import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem

sealed class RecordingsListItem {
  data class Record(val videoItem: CloudVideoItem) : RecordingsListItem()
  object LoadingProgress : RecordingsListItem()
  object Empty : RecordingsListItem()
  object Error : RecordingsListItem()
}
