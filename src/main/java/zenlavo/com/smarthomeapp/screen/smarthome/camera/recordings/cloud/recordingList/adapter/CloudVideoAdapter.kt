/*
 * Renders the recordings list in a RecyclerView, mixing video rows with loading, empty and error
 * placeholder rows. getItemViewType maps each list item to a layout resource, and
 * onCreateViewHolder inflates that same resource and picks the matching holder. Only video rows
 * are bound and unbound, because placeholders need no data. Click callbacks passed to the
 * constructor are handed to the holders, and list updates are diffed by
 * RecordingListItemDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCloudVideoBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.adapter.viewholder.RecordingVideoViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder

/**
 * The adapter forwards the three video callbacks to each RecordingVideoViewHolder and onRetryClick
 * to the error holder, and does not call any of them itself.
 */
class CloudVideoAdapter(
    private val onRecordingClick: (CloudVideoItem) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onDownloadClick: (CloudVideoItem) -> Unit,
    private val onShareClick: (CloudVideoItem) -> Unit
) : ListAdapter<RecordingsListItem, RecyclerView.ViewHolder>(RecordingListItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a layout id, so it can be inflated directly; attachToRoot is false
        // because RecyclerView attaches rows itself.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_cloud_video -> {
                val binding = ItemCloudVideoBinding.bind(view)
                RecordingVideoViewHolder(
                    binding,
                    onRecordingClick,
                    onDownloadClick,
                    onShareClick
                )
            }
            R.layout.item_general_progress -> {
                val binding = ItemGeneralProgressBinding.bind(view)
                GeneralProgressViewHolder(binding)
            }
            R.layout.item_general_empty -> {
                val binding = ItemGeneralEmptyBinding.bind(view)
                GeneralEmptyViewHolder(binding)
            }
            R.layout.item_general_error -> {
                val binding = ItemGeneralErrorBinding.bind(view)
                GeneralErrorViewHolder(binding, onRetryClick)
            }
            else -> {
                // Reached only if getItemViewType returns a layout that is not listed here, so a
                // new item kind needs both methods updated together.
                throw IllegalArgumentException(
                    "Item view type doesn't registered: $viewType"
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            RecordingsListItem.LoadingProgress -> {}
            RecordingsListItem.Empty -> {}
            RecordingsListItem.Error -> {}
            is RecordingsListItem.Record -> {
                // The cast holds because a Record position is given the item_cloud_video type,
                // which onCreateViewHolder turns into a RecordingVideoViewHolder.
                holder as RecordingVideoViewHolder
                holder.bind(item)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer maps
        // to an adapter position; the check then skips unbinding rather than calling getItem with
        // -1.
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            when (getItem(position)) {
                RecordingsListItem.LoadingProgress -> {}
                RecordingsListItem.Empty -> {}
                RecordingsListItem.Error -> {}
                is RecordingsListItem.Record -> {
                    holder as RecordingVideoViewHolder
                    holder.unbind()
                }
            }
        }
    }

    /**
     * Example: the list [LoadingProgress] yields item_general_progress for position 0, which
     * creates a GeneralProgressViewHolder that onBindViewHolder leaves untouched.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            RecordingsListItem.LoadingProgress -> R.layout.item_general_progress
            RecordingsListItem.Empty -> R.layout.item_general_empty
            RecordingsListItem.Error -> R.layout.item_general_error
            is RecordingsListItem.Record -> R.layout.item_cloud_video
        }
    }
}
