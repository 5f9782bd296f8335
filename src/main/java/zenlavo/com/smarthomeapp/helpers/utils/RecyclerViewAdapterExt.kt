/*
 * Starts the platform's built-in fade-in animation on the given view, loaded with that view's
 * context.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

fun animateDeviceItem(viewToAnimate: View) {
    val animation: Animation =
        AnimationUtils.loadAnimation(viewToAnimate.context, android.R.anim.fade_in)
    viewToAnimate.startAnimation(animation)
}
