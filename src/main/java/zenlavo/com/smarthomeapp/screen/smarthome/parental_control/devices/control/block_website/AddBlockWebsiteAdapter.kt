/*
 * Shows a list of website strings in which tapping a row makes it the single chosen one and
 * reports the tap to a callback. The selection lives in one adapter-wide list that every view
 * holder shares. Each bind reads that list to colour the row's check icon, and choosing a new row
 * empties the list and rebinds all rows so the old row turns grey.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAddBlockWebsiteBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.screen.common.adapter.ListAdapterEmptyItem

class AddBlockWebsiteAdapter(private val onWebsiteClicked: (String) -> Unit) :
    ListAdapterEmptyItem<String, AddBlockWebsiteAdapter.BlockWebsitesViewHolder>(
        DiffCallbackString
    ) {

    /**
     * In practice this holds at most one website, because it is only added to when it is empty or
     * has just been cleared.
     */
    private var selectedWebsites = ArrayList<String>()

    inner class BlockWebsitesViewHolder(@LayoutRes layout: Int, parent: ViewGroup) :
        ViewHolder(layout, parent) {

        override fun bindData(data: String) {
            val isSelectedWebsite = selectedWebsites.contains(data)
            // The click listener captures this local, so it tracks the row between rebinds. Once
            // it is true, further taps on the row only fire the callback and never unselect it.
            var isChecked = isSelectedWebsite
            setSelectedCategoryColors(isChecked)
            ItemAddBlockWebsiteBinding.bind(itemView).apply {
                itemAddBlockWebsiteTitle.text = data
                root.setOnClickListener {
                    // Runs on every tap, even on an already selected row, before the local
                    // selection changes.
                    onWebsiteClicked.invoke(data)
                    // Only one website can be selected at a time
                    if (!isChecked) {
                        if (selectedWebsites.isEmpty()) {
                            selectedWebsites.add(data)
                            isChecked = true
                            setSelectedCategoryColors(isChecked)
                        } else {
                            selectedWebsites.clear()
                            // The rebind happens on a later layout pass, after the new website is
                            // added below. The previously selected row then reads the refilled
                            // list and shows as unchecked.
                            notifyDataSetChanged()
                            selectedWebsites.add(data)
                            isChecked = true
                            setSelectedCategoryColors(isChecked)
                        }
                    }
                }
            }
        }

        private fun setSelectedCategoryColors(isSelectedCategory: Boolean) {
            ItemAddBlockWebsiteBinding.bind(itemView).apply {
                if (isSelectedCategory) {
                    itemAddBlockWebsiteCheckIcon.setBackgroundColor(getColor(R.color.colorItemChecked))
                    itemAddBlockWebsiteCheckIcon.alpha = 1F
                } else {
                    itemAddBlockWebsiteCheckIcon.setBackgroundColor(getColor(R.color.colorItemUnchecked))
                    itemAddBlockWebsiteCheckIcon.alpha = 0.3F
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockWebsitesViewHolder {
        // Any view type other than the data type gets the empty-list layout, which is still
        // wrapped in the same holder class.
        val layout =
            if (viewType == ListAdapterEmptyItem.typeData) R.layout.item_add_block_website else R.layout.item_empty_list
        return BlockWebsitesViewHolder(layout, parent)
    }
}
