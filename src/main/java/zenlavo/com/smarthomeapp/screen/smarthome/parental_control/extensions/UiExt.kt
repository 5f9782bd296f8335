/*
 * Android extension helpers for parental-control screens. They show toasts, and they turn an
 * online flag or an internet-access state into a status label or a text or background colour. Each
 * colour and string is read from app resources, with colours resolved through ContextCompat
 * against the view's own context.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import zenlavo.com.smarthomeapp.R

fun Context.showToast(message: String, isLong: Boolean = false) {
    val length = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(this, message, length).show()
}

/**
 * Only returns the localized online or offline label; nothing is set on any view.
 */
fun Context.setDeviceStatus(isOnline: Boolean): String {
    return if (isOnline) resources.getString(R.string.online) else resources.getString(R.string.offline)
}

/**
 * Online gives the colorDrawableTint_2 background and offline gives the offline-status background.
 * setBackgroundColor replaces any existing background drawable with a solid colour.
 */
fun View.showBackgroundColorStatus(isOnline: Boolean) {
    val color = if (isOnline) {
        ContextCompat.getColor(context, R.color.colorDrawableTint_2)
    } else {
        ContextCompat.getColor(context, R.color.colorParentalControlOfflineStatusBackground)
    }

    setBackgroundColor(color)
}

/**
 * The result is nullable because ContextCompat.getDrawable is declared nullable, so callers must
 * handle null.
 */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * Limited access is orange, blocked access is red (below) and allowed access is the primary-light
 * colour. These three are independent of the online/offline colours.
 */
fun View.setLimitInternetAccessBackgroundColor() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
}

fun View.setBlockedInternetAccessBackgroundColor() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
}

fun View.setOnInternetAccessBackgroundColor() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
}

fun TextView.showTextColorStatus(isOnline: Boolean) {
    val color = if (isOnline) {
        ContextCompat.getColor(context, R.color.colorWhite)
    } else {
        ContextCompat.getColor(context, R.color.colorParentalControlOfflineStatus)
    }
    setTextColor(color)
}

/**
 * Always applies the offline text and background colours, whatever the real state. The background
 * comes from the View extension, which works because TextView is a View.
 */
fun TextView.configureInternetAccessUIChanges() {
    this.showTextColorStatus(isOnline = false)
    this.showBackgroundColorStatus(isOnline = false)
}
