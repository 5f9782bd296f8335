/*
 * Shows SIM details as a single RecyclerView list that mixes title rows and data rows.
 * getItemViewType maps each CellListData kind to a layout resource id. onCreateViewHolder inflates
 * the matching binding for that id. onBindViewHolder then casts the holder back according to the
 * row's data kind. Rows arrive through submitList and are compared with SimCardItemDiffer.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.sim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemSimDataBinding
import zenlavo.com.smarthomeapp.databinding.ItemSimHeaderBinding
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData

internal class SimCardDetailsAdapter : ListAdapter<CellListData, RecyclerView.ViewHolder>(SimCardItemDiffer) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Layout ids serve as view types, so they stay distinct without separate constants.
            // Any view type other than these two throws.
            R.layout.item_sim_header -> {
                val binding = ItemSimHeaderBinding.inflate(inflater, parent, false)
                SimCardHeaderViewHolder(binding)
            }
            R.layout.item_sim_data -> {
                val binding = ItemSimDataBinding.inflate(inflater, parent, false)
                SimCardDetailsViewHolder(binding)
            }
            else -> throw IllegalStateException("Unsupported viewtype: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType having chosen the holder for this same position. If
        // a Title reached a data holder, the cast would throw ClassCastException.
        when (val data = currentList[position]) {
            is CellListData.Item -> (holder as SimCardDetailsViewHolder).bind(data)
            is CellListData.Title -> (holder as SimCardHeaderViewHolder).bind(data)
        }
    }

    /**
     * The when is exhaustive over the two CellListData kinds shown, so a new kind would have to be
     * added here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is CellListData.Title -> R.layout.item_sim_header
        is CellListData.Item -> R.layout.item_sim_data
    }

    inner class SimCardDetailsViewHolder(private val binding: ItemSimDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CellListData.Item) {
            with(binding) {
                title.setText(item.header)
                value.setText(item.value)
            }
        }
    }

    inner class SimCardHeaderViewHolder(private val binding: ItemSimHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CellListData.Title) {
            binding.title.setText(item.message)
        }
    }
}
