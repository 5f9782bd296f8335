/*
 * Keeps its own copy of the gateways, replaced in full by setGateways, and shows one more row than
 * there are gateways, for the add item. Binding chooses its work by binding class: a gateway row
 * gets two listeners, the add row gets one.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import zenlavo.com.smarthomeapp.databinding.ItemAddNewHomeBinding
import zenlavo.com.smarthomeapp.databinding.ItemGatewayBinding
import zenlavo.com.smarthomeapp.http.model.GatewayDetails

/**
 * The account's gateways, each with its edit icon, followed by one "add new home" item.
 */
class GatewaysListAdapter(
    private val onGatewayClick: (GatewayDetails) -> Unit,
    private val onEditClick: (GatewayDetails) -> Unit,
    private val onAddClick: () -> Unit,
) : RecyclerView.Adapter<GatewaysListAdapter.Holder>() {

    private val gateways = ArrayList<GatewayDetails>()

    fun setGateways(items: List<GatewayDetails>) {
        gateways.clear()
        // Copied into the adapter's own list, so later changes to the caller's list show only
        // after the next call.
        gateways.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Two gateways give three rows: positions 0 and 1 for gateways and 2 for add. An empty list
     * shows only the add row.
     */
    override fun getItemCount(): Int = gateways.size + 1

    override fun getItemViewType(position: Int): Int = if (position < gateways.size) TYPE_GATEWAY else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TYPE_GATEWAY) ItemGatewayBinding.inflate(inflater, parent, false)
            else ItemAddNewHomeBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ItemGatewayBinding -> {
                val gateway = gateways[position]
                // A gateway without a name shows its uid.
                binding.gatewayNameTextView.text = gateway.gatewayName ?: gateway.uid
                // Listeners are set again on every bind and capture this position's gateway, so a
                // recycled row never calls back with its old gateway.
                binding.root.setOnClickListener { onGatewayClick(gateway) }
                binding.gatewayEditIcon.setOnClickListener { onEditClick(gateway) }
            }
            else -> binding.root.setOnClickListener { onAddClick() }
        }
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_GATEWAY = 0
        private const val TYPE_ADD = 1
    }
}
