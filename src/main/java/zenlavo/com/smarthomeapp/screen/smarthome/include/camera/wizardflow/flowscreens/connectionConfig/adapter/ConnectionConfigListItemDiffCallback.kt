/*
 * Tells ListAdapter how to match and compare rows of the camera wizard's network list when a new
 * list arrives. Progress and error rows are singletons, so two of the same kind are always one
 * unchanged row; network rows are keyed by SSID and redrawn when name, SSID or password differ.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem

object ConnectionConfigListItemDiffCallback : DiffUtil.ItemCallback<ConnectionConfigListItem>() {

    override fun areItemsTheSame(
        oldItem: ConnectionConfigListItem,
        newItem: ConnectionConfigListItem
    ): Boolean {
        if (oldItem is ConnectionConfigListItem.LoadingProgress && newItem is ConnectionConfigListItem.LoadingProgress) return true
        if (oldItem is ConnectionConfigListItem.Error && newItem is ConnectionConfigListItem.Error) return true

        // Network rows are matched by SSID alone, so a rename or password change keeps the row in
        // place and shows as a change, not a removal plus an insertion; any pair of different
        // kinds reaches here and yields false.
        return oldItem is ConnectionConfigListItem.Network
                && newItem is ConnectionConfigListItem.Network
                && oldItem.networkModel.SSID == newItem.networkModel.SSID
    }

    override fun areContentsTheSame(
        oldItem: ConnectionConfigListItem,
        newItem: ConnectionConfigListItem
    ): Boolean {
        if (oldItem is ConnectionConfigListItem.LoadingProgress && newItem is ConnectionConfigListItem.LoadingProgress) return true
        if (oldItem is ConnectionConfigListItem.Error && newItem is ConnectionConfigListItem.Error) return true
        if (oldItem !is ConnectionConfigListItem.Network || newItem !is ConnectionConfigListItem.Network) return false

        return oldItem.visibleName == newItem.visibleName
                && oldItem.networkModel.SSID == newItem.networkModel.SSID
                && oldItem.networkModel.password == newItem.networkModel.password
    }
}
