/*
 * Abstracts the host that PermissionsProvider needs: an activity, a context and a way to send
 * permission requests.
 */
package zenlavo.com.smarthomeapp.utils

import android.app.Activity
import android.content.Context

interface PermissionHandler {

    fun requireActivity(): Activity

    fun requireContext(): Context

    fun requestPermissions(permissions: Array<String>, requestCode: Int)

}
