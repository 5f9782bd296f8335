package zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData

/**
 * Used by ClientsAdapter to decide row identity and redraws.
 */
object DiffCallbackClients : DiffUtil.ItemCallback<NodeData>() {
    /**
     * Only the view type is compared, so a node whose title changes but whose type does not is not
     * rebound.
     */
    override fun areContentsTheSame(oldItem: NodeData, newItem: NodeData): Boolean {
        return oldItem.itemViewType == newItem.itemViewType
    }

    /**
     * Identity is the MAC address; two nodes with the same mac are treated as one item.
     */
    override fun areItemsTheSame(oldItem: NodeData, newItem: NodeData): Boolean {
        return oldItem.mac == newItem.mac
    }
}
