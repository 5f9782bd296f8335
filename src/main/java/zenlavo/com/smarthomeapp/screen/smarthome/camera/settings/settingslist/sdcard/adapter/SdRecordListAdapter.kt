/*
 * Shows a camera's SD card recordings in a RecyclerView, along with empty, loading and error
 * states, all drawn from one list of SdCardListItem values. Each item's layout resource id doubles
 * as its view type. getItemViewType chooses the id, and onCreateViewHolder inflates that id and
 * pairs it with the matching holder. Click callbacks reach the holders when they are created, so
 * bind only has data to apply for recordings. Changes to the list are diffed with
 * SdRecordListItemDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.smartcamera.VStarCameraManager

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemSdCardListEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemSdRecordBinding
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter.viewholder.SdRecordEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter.viewholder.SdRecordViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder

class SdRecordListAdapter(
    private val onRecordClick: (record: VStarCameraManager.SdRecord) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBackClick: () -> Unit,
) : ListAdapter<SdCardListItem, RecyclerView.ViewHolder>(SdRecordListItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating viewType directly works only because getItemViewType returns layout ids, so
        // every type it returns must also have a branch below.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_sd_card_list_empty -> {
                val binding = ItemSdCardListEmptyBinding.bind(itemView)
                SdRecordEmptyViewHolder(binding, onBackClick)
            }
            R.layout.item_sd_record -> {
                val binding = ItemSdRecordBinding.bind(itemView)
                SdRecordViewHolder(binding, onRecordClick)
            }
            R.layout.item_general_progress -> {
                val binding = ItemGeneralProgressBinding.bind(itemView)
                GeneralProgressViewHolder(binding)
            }
            R.layout.item_general_error -> {
                val binding = ItemGeneralErrorBinding.bind(itemView)
                GeneralErrorViewHolder(binding, onRetryClick)
            }
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only Record rows carry data to apply. The cast is safe only while getItemViewType maps
        // Record to item_sd_record, whose holder is SdRecordViewHolder.
        val item = getItem(position)

        when (item) {
            is SdCardListItem.Record -> {
                (holder as SdRecordViewHolder).bind(item)
            }
            is SdCardListItem.Empty -> {}
            is SdCardListItem.LoadingProgress -> {}
            is SdCardListItem.Error -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Empty, LoadingProgress and Error are matched by equality, while Record is matched by
        // type. The when must cover every kind of SdCardListItem to compile without an else.
        return when (getItem(position)) {
            SdCardListItem.Empty -> R.layout.item_sd_card_list_empty
            is SdCardListItem.Record -> R.layout.item_sd_record
            SdCardListItem.LoadingProgress -> R.layout.item_general_progress
            SdCardListItem.Error -> R.layout.item_general_error
        }
    }
}
