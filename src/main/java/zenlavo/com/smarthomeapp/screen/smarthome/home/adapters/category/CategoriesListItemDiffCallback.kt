/*
 * Tells ListAdapter which category rows are the same row and whether a matched row needs
 * rebinding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model.CategoriesListItem

object CategoriesListItemDiffCallback : DiffUtil.ItemCallback<CategoriesListItem>() {

    /**
     * Rows match by enum value alone, so two SWITCH rows count as one row even if their flags
     * differ.
     */
    override fun areItemsTheSame(oldItem: CategoriesListItem, newItem: CategoriesListItem): Boolean =
        oldItem is CategoriesListItem.Category && newItem is CategoriesListItem.Category &&
                oldItem.category == newItem.category

    /**
     * Only the two flags are compared, because the category is already equal once areItemsTheSame
     * holds; toggling isSelected rebinds just that row.
     */
    override fun areContentsTheSame(oldItem: CategoriesListItem, newItem: CategoriesListItem): Boolean {
        return oldItem is CategoriesListItem.Category
                && newItem is CategoriesListItem.Category
                && oldItem.isLastItem == newItem.isLastItem
                && oldItem.isSelected == newItem.isSelected
    }
}
