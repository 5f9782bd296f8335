/*
 * Sealed set of rows the connection list can show: a loading spinner, an error row, or a network
 * with its display name.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model

import com.zenlavo.smartcamera.model.NetworkModel

sealed class ConnectionConfigListItem {
    object LoadingProgress : ConnectionConfigListItem()
    object Error : ConnectionConfigListItem()

    data class Network(
        val visibleName: String,
        val networkModel: NetworkModel
    ): ConnectionConfigListItem()
}
