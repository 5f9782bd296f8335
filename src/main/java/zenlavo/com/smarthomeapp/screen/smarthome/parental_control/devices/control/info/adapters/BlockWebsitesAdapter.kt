/*
 * Shows a list of BlockedWebsite items in a RecyclerView by inflating item_block_website rows and
 * binding each one through BlockWebsitesViewHolder. Every holder gets the same onClick callback,
 * and ListAdapter uses DiffCallbackBlockInfo to compare a newly submitted list with the old one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import zenlavo.com.smarthomeapp.R

class BlockWebsitesAdapter(
    private val onClick: (blockInfo: BlockedWebsite) -> Unit
) : ListAdapter<BlockedWebsite, BlockWebsitesViewHolder>(
    DiffCallbackBlockInfo
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockWebsitesViewHolder {
        return BlockWebsitesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_block_website, parent, false), onClick
        )
    }

    override fun onBindViewHolder(holder: BlockWebsitesViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bindBlockWebsites(getItem(position))
    }
}
