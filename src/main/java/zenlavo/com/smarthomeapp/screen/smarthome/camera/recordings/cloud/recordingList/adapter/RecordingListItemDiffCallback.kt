/*
 * Tells DiffUtil how to match and compare recordings list entries between submitted lists. A
 * placeholder entry matches any entry of the same kind. Video rows are matched by timestamp and
 * then compared field by field to decide whether a row must be rebound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem

object RecordingListItemDiffCallback : DiffUtil.ItemCallback<RecordingsListItem>() {

    override fun areItemsTheSame(
        oldItem: RecordingsListItem,
        newItem: RecordingsListItem
    ): Boolean {
        // A recording's identity is its time.millis, so two recordings starting in the same
        // millisecond count as one item.
        return (oldItem is RecordingsListItem.LoadingProgress && newItem is RecordingsListItem.LoadingProgress) ||
                (oldItem is RecordingsListItem.Empty && newItem is RecordingsListItem.Empty) ||
                (oldItem is RecordingsListItem.Error && newItem is RecordingsListItem.Error) ||
                (oldItem is RecordingsListItem.Record &&
                        newItem is RecordingsListItem.Record &&
                        oldItem.videoItem.time.millis == newItem.videoItem.time.millis)
    }

    override fun areContentsTheSame(
        oldItem: RecordingsListItem,
        newItem: RecordingsListItem
    ): Boolean {
        // For a row with the same millis whose isDownloading flips from false to true, this
        // returns false, so DiffUtil reports a change and the existing row is rebound in place
        // rather than removed and reinserted.
        return (oldItem is RecordingsListItem.LoadingProgress && newItem is RecordingsListItem.LoadingProgress) ||
                (oldItem is RecordingsListItem.Empty && newItem is RecordingsListItem.Empty) ||
                (oldItem is RecordingsListItem.Error && newItem is RecordingsListItem.Error) ||
                (
                        oldItem is RecordingsListItem.Record &&
                                newItem is RecordingsListItem.Record &&
                                oldItem.videoItem.videoUrl == newItem.videoItem.videoUrl &&
                                oldItem.videoItem.length == newItem.videoItem.length &&
                                oldItem.videoItem.size == newItem.videoItem.size &&
                                oldItem.videoItem.isDownloading == newItem.videoItem.isDownloading &&
                                oldItem.videoItem.isDownloadFinished == newItem.videoItem.isDownloadFinished &&
                                oldItem.videoItem.isCached == newItem.videoItem.isCached
                        )
    }

}
