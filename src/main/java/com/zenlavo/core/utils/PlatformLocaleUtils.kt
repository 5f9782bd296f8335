/*
 * Reads the primary locale from the application context's configuration and splits its string form
 * at underscores into language and country codes.
 */
package com.zenlavo.core.utils

import android.content.Context
import android.os.Build

class PlatformLocaleUtils(context: Context) {
    private val context: Context = context.applicationContext

    private val localeString: String
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].toString()
            } else {
                @Suppress("DEPRECATION")
                context.resources.configuration.locale.toString()
            }
        }

    val localeCode: String
        get() {
            val localeStr = localeString
            return runCatching {
                // For en_US this gives en.
                localeStr.split("_")[0]
            }.getOrDefault(localeStr)
        }

    val localeCountryCode: String
        get() {
            val localeStr = localeString
            return runCatching {
                // For en_US this gives US; with no underscore, as in en, index 1 throws and the
                // full string is returned.
                localeStr.split("_")[1]
            }.getOrDefault(localeStr)
        }
}
