/*
 * Copies a TextView's text to the system clipboard as plain text.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView

/**
 * Returns false and leaves the clipboard untouched when the text is empty; a null label becomes
 * "text".
 */
fun TextView.copyTextToClipboard(label: String? = null): Boolean {
    if (text.isEmpty()) return false
    val clipData = ClipData.newPlainText(label ?: "text", text)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clipData)
    return true
}
