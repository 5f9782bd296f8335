/*
 * Wraps the ZXing CaptureManager so camera permission is requested through a Fragment, and the
 * preview starts only while permission is held. The fragment calls requestCameraPermission once
 * its view exists and onResume on each resume. It passes permission results to
 * handlePermissionsResult, whose Boolean tells the presenter whether to close the screen.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScanQrManager(activity: Activity, barcodeView: DecoratedBarcodeView) : CaptureManager(activity, barcodeView) {

    fun requestCameraPermission(fragment: Fragment) {
        if (ActivityCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            super.onResume()
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), getCameraPermissionReqCode())
        }
    }

    fun onResume(fragment: Fragment) {
        if (ActivityCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            super.onResume()
        }
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        var hasPermission = false
        if (requestCode == getCameraPermissionReqCode()) {
            // The CAMERA entry is looked up instead of being assumed first; an empty or cancelled
            // result leaves hasPermission false.
            val index = permissions.indexOfFirst {
                it == Manifest.permission.CAMERA
            }
            if (index != -1) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true
                }
            }
            if (hasPermission) {
                // The base class's own result handling runs only when camera permission was
                // granted.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        return hasPermission
    }
}
