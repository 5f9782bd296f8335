/*
 * Binds NodeData items into GraphView node views for the network map, giving each node a title, an
 * icon, a highlight shape and a click handler by node type. Selection lives in two adapter fields
 * shared by every holder: lastCheckedPosition, the position of the last tapped node, and
 * firstBind, which keeps caps highlighted until any node is tapped. A tap updates these fields,
 * marks the previous and new nodes as changed so bind recomputes their highlight, then calls the
 * GraphClickListener method for the tapped type. Bind reads the fields, so a tap sets them before
 * the notify calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.blox.graphview.BaseGraphAdapter
import de.blox.graphview.ViewHolder

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData

class NetworkMapGraphViewAdapter(
    private val listener: GraphClickListener
) : BaseGraphAdapter<NetworkMapGraphViewAdapter.NetworkMapViewHolder>() {
    /**
     * -1 means no node has been tapped yet; otherwise the graph position of the last tapped node.
     */
    private var lastCheckedPosition: Int = -1
    /**
     * True until the first tap on any node; while true, caps are drawn highlighted regardless of
     * lastCheckedPosition.
     */
    private var firstBind = true
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkMapViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.network_node, parent, false)
        return NetworkMapViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: NetworkMapViewHolder,
        data: Any?,
        position: Int
    ) {
        // Every node's data must be a NodeData; the cast throws ClassCastException otherwise.
        viewHolder.bind((data as NodeData), position)
    }

    inner class NetworkMapViewHolder(itemView: View) :
        ViewHolder(itemView) {
        /**
         * Views are looked up on first access of value and then reused by this holder.
         */
        private val image = lazy { itemView.findViewById<ImageView>(R.id.image) }
        private val background = lazy { itemView.findViewById<ImageView>(R.id.cirle) }
        private val title = lazy { itemView.findViewById<TextView>(R.id.title) }

        fun bind(data: NodeData, position: Int) {
            title.value.text = when (data) {
                is NodeData.SatelliteNodeData -> itemView.context.getString(R.string.satellite)
                is NodeData.CapNodeData -> data.title
                is NodeData.ClientNodeData -> data.client.title
            }
            // Only the last tapped node gets the selected circle and the selected color filter;
            // the cap branch below may override this filter on first bind.
            background.value.isSelected = position == lastCheckedPosition
            background.value.setColorFilter(
                if (background.value.isSelected) {
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorItemRouterGraphSelected
                    )
                } else {
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorItemRouterGraph
                    )
                }
            )

            when (data) {
                is NodeData.SatelliteNodeData -> {
                    // The satellite icon is selected only when this is the last tapped position.
                    image.value.isSelected = position == lastCheckedPosition

                    // Example: with nothing tapped, a tap on the satellite at position 2 sees
                    // lastPosition -1, so every node is redrawn (clearing the cap default now that
                    // firstBind is false), then node 2. A later tap on the client at 5 redraws
                    // only node 2 and node 5.
                    itemView.setOnClickListener {
                        firstBind = false
                        // Toggles the icon at once; the notify calls then rebind both nodes from
                        // lastCheckedPosition.
                        image.value.isSelected = !image.value.isSelected
                        val lastPosition = lastCheckedPosition
                        lastCheckedPosition = position
                        // Before the first click there is no previous node, so every node is
                        // redrawn to clear the default cap highlight.
                        if (lastPosition != -1) {
                            notifyDataChanged(getNode(lastPosition))
                        } else {
                            for (i in 0 until getCount()) notifyDataChanged(getNode(i))
                        }
                        notifyDataChanged(getNode(lastCheckedPosition))
                        listener.onSatellite(data)
                    }
                    image.value.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_xu_router
                        )
                    )
                    // For satellites the highlight is set as the view's background, while caps and
                    // clients set it as the image drawable.
                    background.value.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.highlight_circle
                        )
                }
                is NodeData.CapNodeData -> {
                    // Before any tap the cap is forced to the selected color and icon; after that
                    // it follows the same lastCheckedPosition rule as other nodes.
                    if (firstBind) {
                        background.value.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorItemRouterGraphSelected
                            )
                        )
                        image.value.isSelected = true
                    } else image.value.isSelected = position == lastCheckedPosition
                    // Caps use the larger circle highlight.
                    background.value.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.highlight_cirle_140
                        )
                    )
                    itemView.setOnClickListener {
                        firstBind = false
                        image.value.isSelected = !image.value.isSelected
                        val lastPosition = lastCheckedPosition
                        lastCheckedPosition = position
                        // Unlike the satellite and client handlers, a first tap here redraws no
                        // other nodes, only this cap.
                        if (lastPosition != -1) {
                            notifyDataChanged(getNode(lastPosition))
                        }
                        notifyDataChanged(getNode(lastCheckedPosition))
                        lastCheckedPosition = position
                        // The listener is called after the highlight state is updated.
                        listener.onCapClick(data)
                    }
                    image.value.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_xu_router
                        )
                    )
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.highlight_circle
                    )
                }
                is NodeData.ClientNodeData -> {
                    // The client icon is selected only when this is the last tapped position.
                    image.value.isSelected = position == lastCheckedPosition
                    // Same flow as the satellite handler: with no previous tap every node is
                    // redrawn, otherwise only the previous and the new node.
                    itemView.setOnClickListener {
                        firstBind = false
                        image.value.isSelected = !image.value.isSelected
                        val lastPosition = lastCheckedPosition
                        lastCheckedPosition = position
                        if (lastPosition != -1) {
                            notifyDataChanged(getNode(lastPosition))
                        } else {
                            for (i in 0 until getCount()) notifyDataChanged(getNode(i))
                        }
                        notifyDataChanged(getNode(lastCheckedPosition))
                        listener.onClientClick(data)
                    }
                    // Clients get a square highlight and the phone icon, which sets them apart
                    // from the circular router nodes.
                    background.value.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.highligh_square
                        )
                    )
                    image.value.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_phone
                        )
                    )
                }
            }
        }
    }

    /**
     * One callback per node type, each receiving the node already narrowed to its concrete type.
     */
    interface GraphClickListener {
        fun onSatellite(sattelite: NodeData.SatelliteNodeData)
        fun onCapClick(cap: NodeData.CapNodeData)
        fun onClientClick(client: NodeData.ClientNodeData)
    }
}
