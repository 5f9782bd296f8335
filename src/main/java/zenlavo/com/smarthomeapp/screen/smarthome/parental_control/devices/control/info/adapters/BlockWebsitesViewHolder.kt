/*
 * Fills one website row with the site text and connects the row's remove view to the callback
 * passed in by BlockWebsitesAdapter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import zenlavo.com.smarthomeapp.databinding.ItemBlockWebsiteBinding

class BlockWebsitesViewHolder(
    itemView: View,
    private val onClick: (blockInfo: BlockedWebsite) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bindBlockWebsites(blockInfo: BlockedWebsite) {
        // The binding is looked up again on every bind. The new listener replaces the old one, so
        // a recycled row reports the website it now shows.
        val view = ItemBlockWebsiteBinding.bind(itemView)
        // Сайт
        view.itemBlockWebTitle.text = blockInfo.site
        // Прокидываем наружу клик
        view.itemBlockWebRemove.setOnClickListener { onClick(blockInfo) }
    }

}
