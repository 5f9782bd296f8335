/*
 * Binds one category row, showing its icon, its divider and its selected state, and reports its
 * category through the callback. The click listener is set once in init and reads the category
 * field that each bind overwrites, so a recycled holder always reports its latest item.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.viewholder

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.databinding.ItemInnerCategoryBinding
import zenlavo.com.smarthomeapp.helpers.utils.categoryToIcon
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model.CategoriesListItem

class CategoryViewHolder(
    private val binding: ItemInnerCategoryBinding,
    private val onCategoryClicked: (Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind, so a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var category: Category

    init {
        binding.root.setOnClickListener {
            // A tap on the row that is already selected is ignored, so taps report only a change
            // of selection.
            if (!binding.categoryView.isSelected) {
                onCategoryClicked(category)
            }
        }
    }

    fun bind(item: CategoriesListItem.Category) {
        category = item.category
        with(binding) {
            // Only the last row hides its divider.
            categoryDividerView.setVisible(!item.isLastItem)
            with(categoryView) {
                isSelected = item.isSelected
                // A selected item reports itself as the current category when bound
                if (isSelected) {
                    // bind runs again each time this row is rebound, so the same category can be
                    // reported more than once.
                    onCategoryClicked(category)
                }
                setImageResource(categoryToIcon(item.category))
            }
        }
    }
}
