/*
 * Checks and requests runtime permissions through a PermissionHandler host and turns request
 * results into callbacks. Requests go out through the handler, and the results are passed to
 * handleResults. That method maps each grant code to a PermissionStatus, then calls granted only
 * if every permission was granted, and otherwise calls notGranted with just the denied entries.
 */
package zenlavo.com.smarthomeapp.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsProvider(private val handler: PermissionHandler) {

    companion object {
        const val PERMISSION_CAMERA = Manifest.permission.CAMERA

        /**
         * Request code sent with the camera request, so its results can be matched.
         */
        const val CODE_CAMERA = 1004
    }

    fun isCameraPermissionGranted(): Boolean = isPermissionGranted(PERMISSION_CAMERA)

    fun requestCameraPermission() {
        requestPermissions(arrayOf(PERMISSION_CAMERA), CODE_CAMERA)
    }

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        handler.requestPermissions(permissions, requestCode)
    }

    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
                handler.requireContext(), permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun mapResults(
            permissions: Array<String>,
            grantResults: IntArray
    ): Map<String, PermissionStatus> {
        var i = 0

        // Pairs permissions with grantResults by position, so grantResults must be at least as
        // long as permissions.
        return permissions.map { permission ->
            val index = i++
            val status = when(grantResults[index]) {
                PackageManager.PERMISSION_GRANTED -> PermissionStatus.GRANTED
                else -> if(isPermissionDeniedForever(permission)) {
                    PermissionStatus.DENIED_FOREVER
                } else {
                    PermissionStatus.DENIED
                }
            }
            permission to status
        }.toMap()
    }

    private fun isPermissionDeniedForever(permission: String): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(handler.requireActivity(), permission)
    }

    fun handleResults(
            permissions: Array<String>,
            results: IntArray,
            granted: () -> Unit,
            notGranted: (result: Map<String, PermissionStatus>) -> Unit
    ) {
        val resultsMap = mapResults(permissions, results)
        // The map is empty only when permissions is empty, so this passes notGranted an empty map.
        // It also keeps the reduce below, which throws on an empty list, from running.
        if(resultsMap.isEmpty()) {
            notGranted(permissions.map { permission ->
                permission to PermissionStatus.DENIED
            }.toMap())
            return
        }

        if(resultsMap.entries.map { it.value == PermissionStatus.GRANTED }.reduce { acc, b ->
                    acc && b
                }) {
            granted()
            return
        }

        // For example, CAMERA granted and a second permission DENIED passes only the second entry
        // to notGranted.
        resultsMap.filterNot { it.value == PermissionStatus.GRANTED }.also { denied ->
            if(denied.isNotEmpty()) {
                notGranted(denied)
            } else {
                throw IllegalStateException("Permissions wrong state:${resultsMap}")
            }
        }
        return
    }

}
