/*
 * Shows mesh color choices as clickable cards, each titled and tinted from its color state's
 * resources. Tapping a card runs that item's own action and then the dismiss callback given at
 * construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemMeshColorBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel

class MeshActiveColorPickerAdapter(
    private val dismissCallback: () -> Unit,
) : RecyclerView.Adapter<MeshActiveColorPickerAdapter.MeshColorViewHolder>() {
    /**
     * Holds the adapter's own copy of the shown list, which changeDataSet replaces, so later
     * changes to the caller's list do not reach the adapter.
     */
    private val items = ArrayList<MeshColorModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeshColorViewHolder {
        val binding = ItemMeshColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshColorViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeDataSet(items: List<MeshColorModel>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is replaced, so the adapter does a full refresh instead of per-item
        // notifications.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MeshColorViewHolder, position: Int) {
        holder.bind(item = items[position])
    }

    override fun getItemCount() = items.size

    inner class MeshColorViewHolder(private val binding: ItemMeshColorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeshColorModel) {
            // The listener is set on every bind, so a recycled holder invokes the item it now
            // shows rather than the one it showed before.
            binding.root.setOnClickListener {
                item.clickListener.invoke()
                dismissCallback.invoke()
            }

            binding.title.text = getString(item.colorState.stringRes)
            binding.root.setCardBackgroundColor(getColor(item.colorState.colorRes))
        }
    }
}
