/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the default locale, reusing one
 * formatter per instance.
 */
package com.zenlavo.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlatformDateFormat(
    stringFormat: String
) {
    private val dateFormatter = SimpleDateFormat(stringFormat, Locale.getDefault())
    fun format(dateMillis: Long): String {
        return dateFormatter.format(Date(dateMillis))
    }
}
