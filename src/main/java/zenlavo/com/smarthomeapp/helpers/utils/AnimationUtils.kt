package zenlavo.com.smarthomeapp.helpers.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import zenlavo.com.smarthomeapp.R

/**
 * Animation helpers for views.
 */

/**
 * Animate a slide to left.
 */
fun animateSlideLeft(vararg views: View) {
    for (view in views) {
        // Loads a fresh animation per view so each view runs its own instance; an empty call does
        // nothing.
        view.startAnimation(AnimationUtils.loadAnimation(view.context, android.R.anim.slide_in_left))
    }
}

/**
 * Animate a slide to right.
 */
fun animateSlideRight(vararg views: View) {
    for (view in views) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.slide_in_right))
    }
}

/**
 * Animate a fade in.
 */
fun animateFadeIn(vararg views: View) {
    for (view in views) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_in))
    }
}

/**
 * Animate a fade out.
 */
fun animateFadeout(vararg views: View) {
    for (view in views) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_out))
    }
}


/**
 * Custom background color animation.
 * @param view View that will be animated
 * @param colorFromRes The start color resource of the animation
 * @param colorToRes The end color resource of the animation
 */
fun startColorAnimation(view: View, @ColorRes colorFromRes: Int, @ColorRes colorToRes: Int) {
    @ColorInt
    val colorFrom = view.context.color(colorFromRes)

    @ColorInt
    val colorTo: Int = view.context.color(colorToRes)

    // ofArgb interpolates each ARGB channel separately, so the fade passes through real in-between
    // colors instead of interpolating the packed integer.
    val animator = ValueAnimator.ofArgb(colorFrom, colorTo)
    animator.duration = view.context.resources.getInteger(R.integer.default_motion_duration).toLong()

    // The animated value is a packed ARGB Int, applied to the background on every frame.
    animator.addUpdateListener { view.setBackgroundColor(animator.animatedValue as Int) }

    animator.start()
}
