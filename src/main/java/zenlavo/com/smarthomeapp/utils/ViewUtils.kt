package zenlavo.com.smarthomeapp.utils

import android.view.View

fun showViews(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

/**
 * Invisible: the views keep their place in the layout.
 */
fun hideViews(vararg views: View) = views.forEach { it.visibility = View.INVISIBLE }

/**
 * Gone: the views take no space in the layout.
 */
fun goneViews(vararg views: View) = views.forEach { it.visibility = View.GONE }
