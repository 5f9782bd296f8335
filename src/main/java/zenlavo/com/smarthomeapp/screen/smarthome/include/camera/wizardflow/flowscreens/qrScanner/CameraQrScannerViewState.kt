/*
 * Stands in for the real view. Each call is wrapped as a command and queued through its strategy,
 * then applied to every attached view. Queued commands are replayed to views that attach later, so
 * a recreated fragment receives the latest progress and analyzer state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CameraQrScannerView$$State` :
    MvpViewState<CameraQrScannerView>(),
    CameraQrScannerView {

    override fun showVerifyingProgress(isVerifying: Boolean) {
        val command = ShowVerifyingProgressCommand(isVerifying)
        viewCommands.beforeApply(command)

        // beforeApply has already queued the command, so with no view attached it is simply
        // delivered on the next attach.
        if (hasNotView()) return

        views.forEach { it.showVerifyingProgress(isVerifying) }

        viewCommands.afterApply(command)
    }

    override fun enableQrAnalyzer(enabled: Boolean) {
        val command = EnableQrAnalyzerCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enableQrAnalyzer(enabled) }

        viewCommands.afterApply(command)
    }

    inner class ShowVerifyingProgressCommand(val isVerifying: Boolean) :
        ViewCommand<CameraQrScannerView>("showVerifyingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CameraQrScannerView) {
            view.showVerifyingProgress(isVerifying)
        }
    }

    inner class EnableQrAnalyzerCommand(val enabled: Boolean) :
        ViewCommand<CameraQrScannerView>("enableQrAnalyzer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CameraQrScannerView) {
            view.enableQrAnalyzer(enabled)
        }
    }
}
