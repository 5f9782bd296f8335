package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zenlavo.parentalcontrol.model.category.Category

/**
 * A blocked category row keeps its identity by the category id.
 */
object DiffCallbackCategories : DiffUtil.ItemCallback<Category>() {

    /**
     * Rows are matched by category id, so a renamed category keeps its position and only rebinds.
     */
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem.id == newItem.id

    /**
     * Compared with equals, so changes to fields that equals ignores do not refresh the row.
     */
    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
}
