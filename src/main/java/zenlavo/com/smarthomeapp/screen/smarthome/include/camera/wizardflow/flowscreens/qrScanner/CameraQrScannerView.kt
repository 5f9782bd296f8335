/*
 * Declares the presenter's two screen commands; AddToEndSingle keeps only the latest call of each
 * for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface CameraQrScannerView : MvpView {
    fun showVerifyingProgress(isVerifying: Boolean)
    fun enableQrAnalyzer(enabled: Boolean)
}
