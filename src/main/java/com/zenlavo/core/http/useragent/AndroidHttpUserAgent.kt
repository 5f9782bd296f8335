/*
 * Formats a user agent from app name and version, device SDK level, manufacturer, model and
 * locale.
 */
package com.zenlavo.core.http.useragent

import android.os.Build
import java.util.Locale

open class AndroidHttpUserAgent(
    private val locale: Locale,
    private val appName: String,
    private val appVersion: String,
    private val libraryName: String? = null,
    private val libraryVersion: String? = null,
) : HttpUserAgent {

    override fun createUserAgent(): String {
        val sdkVersionStr = "Android ${Build.VERSION.SDK_INT}"
        val model = "${Build.MANUFACTURER} ${Build.MODEL}"
        val modelStr = model
        val language = locale.toString()
        val osName = "Android"
        // The suffix is added only when both library name and version are non-null, e.g. App/1.0
        // (Android 33; Maker Model; en_US) (Android) lib/2.0.
        val optionalLibraryStr = if (libraryName != null && libraryVersion != null)
            " $libraryName/$libraryVersion" else ""
        return "$appName/$appVersion ($sdkVersionStr; $modelStr; $language) ($osName)$optionalLibraryStr"
    }
}
