package zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData

/**
 * Used by ClientsAdapter to decide row identity and redraws.
 */
object DiffCallbackClients : DiffUtil.ItemCallback<NodeData>() {
    /**
     * The whole node is compared, so a node whose title or data changes is rebound.
     */
    override fun areContentsTheSame(oldItem: NodeData, newItem: NodeData): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the MAC address; two nodes with the same mac are treated as one item.
     */
    override fun areItemsTheSame(oldItem: NodeData, newItem: NodeData): Boolean {
        return oldItem.mac == newItem.mac
    }
}
