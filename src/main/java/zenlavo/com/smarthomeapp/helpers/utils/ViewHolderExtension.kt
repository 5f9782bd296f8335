/*
 * Lets a RecyclerView.ViewHolder look up strings, string arrays, colors and drawables through its
 * itemView's context, so they follow that view's configuration and theme.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getString(resId: Int): String {
    return itemView.context.getString(resId)
}

/**
 * Fills the resource string's format placeholders with args, in order.
 */
fun RecyclerView.ViewHolder.getString(resId: Int, vararg args: Any): String {
    return itemView.context.getString(resId, *args)
}

fun RecyclerView.ViewHolder.getStrings(resId: Int) =
    itemView.context.resources.getStringArray(resId)

fun RecyclerView.ViewHolder.getColor(resId: Int) = ContextCompat.getColor(itemView.context, resId)

/**
 * Returns a nullable Drawable, as ContextCompat.getDrawable declares.
 */
fun RecyclerView.ViewHolder.getDrawable(resId: Int) =
    ContextCompat.getDrawable(itemView.context, resId)
