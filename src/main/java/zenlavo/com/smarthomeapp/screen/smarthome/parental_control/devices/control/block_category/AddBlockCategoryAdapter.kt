/*
 * Lists categories to block, each row with a check mark, and keeps a single selected category in
 * selectedCategories. Each tap passes the category to onCategoryClicked, then selects it if it is
 * not already selected. Rows of the data view type use the category layout; any other type gets
 * the empty-list layout.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenlavo.parentalcontrol.model.category.Category
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAddBlockCategoryBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.screen.common.adapter.ListAdapterEmptyItem

class AddBlockCategoryAdapter(private val onCategoryClicked: (Category) -> Unit)
    : ListAdapterEmptyItem<Category, AddBlockCategoryAdapter.BlockCategoriesViewHolder>(
    DiffCallbackCategory
) {

    /**
     * Holds at most one category. Membership is tested with Category equality, and the list
     * persists across rebinds, unlike the row-local flag.
     */
    private val selectedCategories = arrayListOf<Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockCategoriesViewHolder =
        BlockCategoriesViewHolder(if (viewType == typeData) R.layout.item_add_block_category else R.layout.item_empty_list, parent)

    inner class BlockCategoriesViewHolder(@LayoutRes layout: Int, parent: ViewGroup) : ViewHolder(layout, parent) {

        override fun bindData(data: Category) {

            // Captured per bind; a rebind recomputes it from selectedCategories.
            var isSelectedCat = selectedCategories.contains(data)
            setSelectedCategoryColors(isSelectedCat)


            val binding = ItemAddBlockCategoryBinding.bind(itemView)
            binding.itemAddBlockCategoryTitle.text = data.name

            // Tapping the already selected row only calls the callback; it never deselects.
            binding.root.setOnClickListener {
                onCategoryClicked(data)
                if (!isSelectedCat) {
                    if (selectedCategories.isEmpty()) {
                        selectedCategories.add(data)
                        isSelectedCat = true

                        setSelectedCategoryColors(isSelectedCat)

                    } else {
                        // Example: B is selected and A is tapped. The list is cleared and all rows
                        // are rebound, so B redraws unchecked. Then A is added and painted checked
                        // at once.
                        selectedCategories.clear()
                        notifyDataSetChanged() //update list
                        selectedCategories.add(data)
                        isSelectedCat = true
                        setSelectedCategoryColors(isSelectedCat)
                    }
                }
            }

        }

        private fun setSelectedCategoryColors(isSelected: Boolean) {
            val binding = ItemAddBlockCategoryBinding.bind(itemView)
            with(binding) {
                if (isSelected) {
                    itemAddBlockCategoryCheckIcon.setBackgroundColor(getColor(R.color.colorItemChecked))
                    itemAddBlockCategoryCheckIcon.alpha = 1f
                } else {
                    itemAddBlockCategoryCheckIcon.setBackgroundColor(getColor(R.color.colorItemUnchecked))
                    // Unchecked keeps the icon visible at 30% opacity.
                    itemAddBlockCategoryCheckIcon.alpha = 0.3f
                }
            }
        }

    }
}
