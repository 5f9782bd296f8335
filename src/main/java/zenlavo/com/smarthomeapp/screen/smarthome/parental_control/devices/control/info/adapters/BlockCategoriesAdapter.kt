/*
 * Shows a list of Category items in a RecyclerView by inflating item_block_category rows and
 * binding each one through BlockCategoriesViewHolder. Every holder gets the same onClick callback,
 * and ListAdapter uses DiffCallbackCategories to compare a newly submitted list with the old one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlavo.parentalcontrol.model.category.Category
import zenlavo.com.smarthomeapp.R

class BlockCategoriesAdapter(
    private val onClick: (category: Category) -> Unit
) : ListAdapter<Category, BlockCategoriesViewHolder>(
    DiffCallbackCategories
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockCategoriesViewHolder {
        return BlockCategoriesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_block_category, parent, false), onClick
        )
    }

    override fun onBindViewHolder(holder: BlockCategoriesViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bindDevice(getItem(position))
    }
}
