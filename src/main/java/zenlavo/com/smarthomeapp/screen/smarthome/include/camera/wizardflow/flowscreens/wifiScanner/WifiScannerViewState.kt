/*
 * Queues WifiScannerView calls for Moxy and forwards them to views. Each override wraps its
 * arguments in a ViewCommand and lets viewCommands place it in the queue by its strategy. If no
 * view is attached it stops there, and the command waits in the queue to be replayed later.
 * Otherwise it calls the same method on every attached view and reports the command done through
 * afterApply. The three inner command classes hold the arguments and reapply them to a view, and
 * their names and strategy classes match the annotations on WifiScannerView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner

import android.net.wifi.ScanResult

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem

class `WifiScannerView$$State` : MvpViewState<WifiScannerView>(), WifiScannerView {

    override fun showScanResults(scanResults: List<ScanResultsListItem>) {
        val command = ShowScanResultsCommand(scanResults)
        // beforeApply has to run before the view check, so the command is recorded even while no
        // view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showScanResults(scanResults) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(command)
    }

    override fun sendResult(scanResult: ScanResult) {
        val command = SendResultCommand(scanResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.sendResult(scanResult) }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer list replaces any queued one, so a reattached view gets
     * only the latest results.
     */
    inner class ShowScanResultsCommand(val scanResults: List<ScanResultsListItem>) : ViewCommand<WifiScannerView>(
        "showScanResults",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WifiScannerView) {
            view.showScanResults(scanResults)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<WifiScannerView>(
        "showLoading",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WifiScannerView) {
            view.showLoading(isLoading)
        }
    }

    inner class SendResultCommand(val scanResult: ScanResult) : ViewCommand<WifiScannerView>(
        "sendResult",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WifiScannerView) {
            view.sendResult(scanResult)
        }
    }

}
