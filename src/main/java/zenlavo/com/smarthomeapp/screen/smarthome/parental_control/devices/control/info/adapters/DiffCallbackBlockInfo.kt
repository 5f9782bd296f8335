package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

/**
 * A blocked website row keeps its identity by the id of its block entry.
 */
object DiffCallbackBlockInfo : DiffUtil.ItemCallback<BlockedWebsite>() {

    /**
     * Same id means the same row; a row whose other fields changed is rebound in place instead of
     * being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: BlockedWebsite, newItem: BlockedWebsite): Boolean = oldItem.id == newItem.id

    /**
     * Compared with equals, so any field that equals takes into account triggers a rebind of the
     * row.
     */
    override fun areContentsTheSame(oldItem: BlockedWebsite, newItem: BlockedWebsite): Boolean = oldItem == newItem
}
