/*
 * Shows suggestion strings in a RecyclerView, picking one of two row layouts from the view type
 * that ListAdapterEmptyItem reports and writing each string into the row's suggestion text. List
 * updates are diffed with DiffCallbackCyberSuggestions.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import android.view.ViewGroup

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCyberSuggestionBinding
import zenlavo.com.smarthomeapp.screen.common.adapter.ListAdapterEmptyItem

class SuggestionsAdapter : ListAdapterEmptyItem<String, SuggestionsAdapter.SuggestionsViewHolder>(
    DiffCallbackCyberSuggestions
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        // Any view type other than typeData gets the empty-suggestions layout, and both layouts
        // share the same holder class.
        val layout = if (viewType == ListAdapterEmptyItem.typeData) {
            R.layout.item_cyber_suggestion
        } else {
            R.layout.item_cyber_empty_suggestions
        }
        return SuggestionsViewHolder(layout, parent)
    }

    inner class SuggestionsViewHolder(layout: Int, parent: ViewGroup) : ViewHolder(layout, parent) {
        override fun bindData(data: String) {
            ItemCyberSuggestionBinding.bind(itemView).suggestionText.setText(data)
        }
    }
}
