/*
 * Models the three kinds of device a router graph shows. Each kind holds its source model and
 * passes that model's MAC to the base class. Each kind also returns a fixed view type constant.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel

import com.smarthome.routerutil.model.Cap
import com.smarthome.routerutil.model.Client
import com.smarthome.routerutil.model.Satellite

sealed class NodeData(val mac: String) {
    companion object {
        const val VIEW_TYPE_CAP = 1
        const val VIEW_TYPE_SATELLITE = 2
        const val VIEW_TYPE_CLIENT = 3
    }

    /**
     * Each subclass returns its own constant, so an adapter can pick a layout by node kind. For
     * example, a CapNodeData gives 1 and a ClientNodeData gives 3.
     */
    abstract val itemViewType: Int

    /**
     * Besides its own Cap, this node keeps the satellites listed for it.
     */
    data class CapNodeData(
        val title: String,
        val cap: Cap,
        val satellites: List<Satellite>
    ) : NodeData(cap.mac) {

        override val itemViewType: Int
            get() = VIEW_TYPE_CAP
    }

    data class SatelliteNodeData(val sattelite: Satellite) : NodeData(sattelite.mac) {
        override val itemViewType: Int
            get() = VIEW_TYPE_SATELLITE
    }

    data class ClientNodeData(val client: Client) : NodeData(client.mac) {
        override val itemViewType: Int
            get() = VIEW_TYPE_CLIENT
    }
}
