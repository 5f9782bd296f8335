/*
 * Shows network nodes (satellites, caps and clients) as list rows, each with a title and an icon
 * chosen by node type, and passes a row tap to the listener method for that type. Rows come from
 * the ListAdapter's submitted list, diffed by DiffCallbackClients.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData

class ClientsAdapter(private val clickListener: InnerClientClickListener):
    ListAdapter<NodeData, ClientsAdapter.ClientsViewHolder>(DiffCallbackClients) {
    override fun onBindViewHolder(holder: ClientsViewHolder, position: Int) {
        // getItem reads the list last submitted to this ListAdapter, so binding always reflects
        // the current diffed list.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_network_client, parent, false)

        return ClientsViewHolder(view)
    }


    inner class ClientsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val image: ImageView = itemView.findViewById(R.id.image)
        fun bind(data: NodeData) {
            // Satellites show a fixed string resource; caps and clients take their title from the
            // data.
            val title = when (data) {
                is NodeData.SatelliteNodeData -> itemView.context.getString(R.string.satellite)
                is NodeData.CapNodeData -> data.title
                is NodeData.ClientNodeData -> data.client.title
            }
            this.title.text = title
            // The listener captures the node from this bind, so a recycled row taps through to
            // whatever node it was last bound to.
            itemView.setOnClickListener {
                when (data) {
                    is NodeData.SatelliteNodeData -> clickListener.onSatelliteClick(data)
                    is NodeData.CapNodeData -> clickListener.onCapClick(data)
                    is NodeData.ClientNodeData -> clickListener.onClientClick(data)
                }
            }
            // The icon is marked selected for every row, whatever the node type.
            image.isSelected = true
            // Clients get the phone icon; satellites and caps both get the router icon.
            image.setImageResource(
                if(data is NodeData.ClientNodeData) {
                    R.drawable.ic_phone
                } else {
                    R.drawable.ic_xu_router
                }
            )

        }
    }

    /**
     * Receives row taps with the node already narrowed to its concrete type.
     */
    interface InnerClientClickListener {
        fun onSatelliteClick(satellite: NodeData.SatelliteNodeData)
        fun onCapClick(cap: NodeData.CapNodeData)
        fun onClientClick(client: NodeData.ClientNodeData)
    }
}
