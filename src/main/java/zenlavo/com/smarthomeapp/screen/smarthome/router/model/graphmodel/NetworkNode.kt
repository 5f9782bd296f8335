/*
 * Wraps a NodeData payload as a graph view Node, so the graph carries device data.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel

import de.blox.graphview.Node

data class NetworkNode(val nodeData: NodeData) : Node(nodeData)
