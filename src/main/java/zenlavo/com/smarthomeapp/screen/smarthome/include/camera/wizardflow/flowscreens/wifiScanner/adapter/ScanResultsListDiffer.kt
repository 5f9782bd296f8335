/*
 * Tells ListAdapter how to compare scan result lists: item identity decides whether a row carries
 * over into the new list, and contents decide whether that row is rebound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem

object ScanResultsListDiffer : DiffUtil.ItemCallback<ScanResultsListItem>() {
    /**
     * A status row matches any row of the same kind, and access points match by BSSID, so a
     * network whose signal changed between scans stays the same row.
     */
    override fun areItemsTheSame(
        oldItem: ScanResultsListItem,
        newItem: ScanResultsListItem
    ): Boolean {
        return when {
            oldItem is ScanResultsListItem.Error && newItem is ScanResultsListItem.Error -> true
            oldItem is ScanResultsListItem.Empty && newItem is ScanResultsListItem.Empty -> true
            oldItem is ScanResultsListItem.LoadingProgress && newItem is ScanResultsListItem.LoadingProgress -> true
            oldItem is ScanResultsListItem.ScanResult && newItem is ScanResultsListItem.ScanResult -> {
                oldItem.scanResult.BSSID == newItem.scanResult.BSSID
            }
            else -> false
        }
    }

    /**
     * DiffUtil asks this only for pairs already judged to be the same item.
     */
    override fun areContentsTheSame(
        oldItem: ScanResultsListItem,
        newItem: ScanResultsListItem
    ): Boolean {
        return when {
            oldItem is ScanResultsListItem.Error && newItem is ScanResultsListItem.Error -> true
            oldItem is ScanResultsListItem.Empty && newItem is ScanResultsListItem.Empty -> true
            oldItem is ScanResultsListItem.LoadingProgress && newItem is ScanResultsListItem.LoadingProgress -> true
            oldItem is ScanResultsListItem.ScanResult && newItem is ScanResultsListItem.ScanResult -> {
                // Only name, signal level and capabilities count here. For example, a level going
                // from -60 to -55 rebinds the row, while a change in other fields alone keeps the
                // old binding.
                oldItem.scanResult.SSID == newItem.scanResult.SSID &&
                        oldItem.scanResult.level == newItem.scanResult.level &&
                        oldItem.scanResult.capabilities == newItem.scanResult.capabilities
            }
            else -> false
        }
    }
}
