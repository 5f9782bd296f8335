/*
 * Moxy presenter that closes the scanner on a back press or a denied camera permission, and on a
 * recognized code sends the text before closing.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class ScanQrPresenter : BasePresenter<ScanQrView>() {

    fun onCameraPermissionsChanged(permissionGranted: Boolean) {
        if (!permissionGranted) {
            onBackPressed()
        }
    }

    fun onBackPressed() {
        viewState.dismiss()
    }

    fun onQrRecognized(qrText: String) {
        viewState.sendResult(qrText)
        viewState.dismiss()
    }
}
