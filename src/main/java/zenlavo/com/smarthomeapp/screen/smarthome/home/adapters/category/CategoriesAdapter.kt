/*
 * Shows category rows in a RecyclerView and uses each row's layout resource id as its view type.
 * getItemViewType picks the layout, onCreateViewHolder inflates it and wraps it in a
 * CategoryViewHolder, and onBindViewHolder hands the item to that holder. List updates are diffed
 * by CategoriesListItemDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemInnerCategoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model.CategoriesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.viewholder.CategoryViewHolder

/**
 * onCategoryClicked goes to every holder, which calls it on taps and also whenever a selected row
 * is bound.
 */
class CategoriesAdapter(
    private val onCategoryClicked: (Category) -> Unit
) : ListAdapter<CategoriesListItem, RecyclerView.ViewHolder>(CategoriesListItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Since the view type is a layout id, it is inflated before the switch, and any other id
        // throws IllegalArgumentException.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_inner_category -> {
                CategoryViewHolder(ItemInnerCategoryBinding.bind(view), onCategoryClicked)
            }
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast relies on getItemViewType mapping Category items to item_inner_category.
        with(getItem(position)) {
            when (this) {
                is CategoriesListItem.Category -> (holder as CategoryViewHolder).bind(this)
            }
        }
    }

    /**
     * The when must cover the whole sealed class, so adding a subtype will not compile until it
     * gets a layout here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CategoriesListItem.Category -> R.layout.item_inner_category
    }
}
