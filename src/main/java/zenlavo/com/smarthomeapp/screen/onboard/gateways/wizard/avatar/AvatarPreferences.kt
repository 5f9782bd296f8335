/*
 * Stores the path of an avatar image in the app's default shared preferences and creates uniquely
 * named JPEG files in the app's external pictures directory. Picking from storage copies the
 * content behind a Uri into a new file and then records that file's path. Taking a camera picture
 * instead returns a FileProvider Uri for a new empty file and records nothing.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class AvatarPreferences(val context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getAvatarPath(): String? {
        return preferences.getString(AVATAR_URI_KEY, null)
    }

    fun saveAvatarPath(path: String) {
        preferences.edit().putString(AVATAR_URI_KEY, path).apply()
    }

    /**
     * Failures after the file is created are printed and swallowed, so the stored path changes
     * only when the copy finishes.
     */
    fun saveAvatarFromStorage(uri: Uri) {
        val file = createImageFile()
        try {
            val outputStream = FileOutputStream(file)
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.readBytes()?.let {
                file.writeBytes(it)
            }
            outputStream.close()
            inputStream?.close()
            saveAvatarPath(file.path)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getUriForCameraPicture(): Uri {
        val file = createImageFile()
        Timber.d(file.path)
        return FileProvider.getUriForFile(context, "zenlavo.com.smarthomeapp.fileprovider", file)
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part after the prefix, so two calls in the same second
        // still get distinct names. A null directory makes it fall back to the system temp
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    companion object {
        private const val AVATAR_URI_KEY = "AVATAR_URI_KEY"
        private const val BUFFER_SIZE = 1024
    }
}
