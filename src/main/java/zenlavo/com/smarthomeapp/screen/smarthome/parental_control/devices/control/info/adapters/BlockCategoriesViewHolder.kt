/*
 * Fills one category row with the category's name and connects the row's remove view to the
 * callback passed in by BlockCategoriesAdapter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.category.Category
import zenlavo.com.smarthomeapp.databinding.ItemBlockCategoryBinding

class BlockCategoriesViewHolder(
    itemView: View,
    private val onClick: (category: Category) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bindDevice(category: Category) {
        // The binding is looked up again on every bind. The new listener replaces the old one, so
        // a recycled row reports the category it now shows.
        val view = ItemBlockCategoryBinding.bind(itemView)
        // Категория
        view.itemBlockCategoryTitle.text = category.name
        // Прокидываем наружу клик
        view.itemBlockCategoryRemove.setOnClickListener { onClick(category) }
    }

}
