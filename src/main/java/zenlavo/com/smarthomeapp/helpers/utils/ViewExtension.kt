package zenlavo.com.smarthomeapp.helpers.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Extension methods for views. Callers use some of them both as extensions and with the receiver
 * as the first argument; the second form has another JVM name.
 */

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The Java form needs its own JVM name, since the extension compiles to the same (Context, int)
 * signature.
 */
@ColorInt
@JvmName("colorOf")
fun color(context: Context, @ColorRes colorRes: Int): Int = context.color(colorRes)

/**
 * Visible, or gone (not just invisible).
 */
fun View.setVisible(isVisible: Boolean) {
    // GONE frees the view's layout space; hideViews keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

fun setVisible(vararg views: View) = views.forEach { it.setVisible(true) }

fun setGone(vararg views: View) = views.forEach { it.setVisible(false) }

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun showViews(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

/**
 * Invisible: the views keep their place in the layout.
 */
fun hideViews(vararg views: View) = views.forEach { it.visibility = View.INVISIBLE }

fun goneViews(vararg views: View) = views.forEach { it.visibility = View.GONE }

private const val ALPHA_DURATION = 300L
private const val ALPHA_FAST_DURATION = 150L

/**
 * Fades the view out; [onEnd] runs once it is transparent.
 */
fun View.toAlpha(onEnd: () -> Unit = {}) = fadeTo(0f, ALPHA_DURATION, onEnd)

/**
 * Makes the view visible and fades it in.
 */
fun View.fromAlpha(onEnd: () -> Unit = {}) {
    // Made visible before the fade, or a gone view would animate its alpha unseen.
    visibility = View.VISIBLE
    fadeTo(1f, ALPHA_DURATION, onEnd)
}

fun View.toAlphaFast(onEnd: () -> Unit = {}) = fadeTo(0f, ALPHA_FAST_DURATION, onEnd)

fun View.fromAlphaFast(onEnd: () -> Unit = {}) {
    visibility = View.VISIBLE
    fadeTo(1f, ALPHA_FAST_DURATION, onEnd)
}

private fun View.fadeTo(alpha: Float, duration: Long, onEnd: () -> Unit) {
    // Cancelling drops the earlier fade's end action, which runs only when an animation ends
    // normally, so only the latest onEnd fires.
    animate().cancel()
    animate().alpha(alpha).setDuration(duration).withEndAction(onEnd).start()
}

/**
 * Shakes the view sideways by [offset] pixels.
 */
fun View.shake(offset: Float) {
    // Two full swings back and forth over 300 ms, ending at the rest position.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, offset, -offset, offset, -offset, 0f)
        .setDuration(ALPHA_DURATION)
        .start()
}

fun Activity.hideKeyboard() {
    // Falls back to the decor view so a window token exists even when nothing has focus.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyBoard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyBoardOf")
fun showKeyBoard(activity: Activity) = activity.showKeyBoard()

/**
 * Height of the display in pixels.
 */
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
