/*
 * Declares the commands the Wi-Fi scanner screen accepts, each tagged with a Moxy strategy that
 * decides whether it is replayed when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner

import android.net.wifi.ScanResult

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem

interface WifiScannerView : MvpView {

    @AddToEndSingle
    fun showScanResults(scanResults: List<ScanResultsListItem>)

    /**
     * Runs once and is then dropped, so a view that reattaches later does not get it again.
     */
    @OneExecution
    fun showLoading(isLoading: Boolean)

    @AddToEndSingle
    fun sendResult(scanResult: ScanResult)
}
