/*
 * Sealed row model for the Wi-Fi scan list: one variant wraps a platform scan result, and three
 * singleton objects mark the error, loading and empty states.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model

sealed class ScanResultsListItem {

    data class ScanResult(
            val scanResult: android.net.wifi.ScanResult
    ) : ScanResultsListItem()

    object Error : ScanResultsListItem()

    object LoadingProgress : ScanResultsListItem()

    object Empty : ScanResultsListItem()
}
