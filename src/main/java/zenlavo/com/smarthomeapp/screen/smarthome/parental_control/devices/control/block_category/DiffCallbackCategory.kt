package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import androidx.recyclerview.widget.DiffUtil
import com.zenlavo.parentalcontrol.model.category.Category

/**
 * A category row keeps its identity by the category id.
 */
object DiffCallbackCategory : DiffUtil.ItemCallback<Category>() {

    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem.id == newItem.id

    /**
     * Equality of the whole Category decides whether a row with the same id is rebound.
     */
    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
}
