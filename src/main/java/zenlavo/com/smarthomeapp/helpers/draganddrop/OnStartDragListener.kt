package zenlavo.com.smarthomeapp.helpers.draganddrop

import androidx.recyclerview.widget.RecyclerView

/**
 * Implemented by the screen that owns the touch helper so a row handle can start a drag on its own
 * holder.
 */
interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     * @param viewHolder The holder of the view to drag.
     */
    fun onStartDrag(
            viewHolder: RecyclerView.ViewHolder
    )
}
