/*
 * Translates per-row permissions into ItemTouchHelper movement flags and passes completed gestures
 * back as adapter positions.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder and swipe-to-remove for the action and trigger lists; every decision is left to
 * the adapter through the callbacks, by adapter position.
 */
class SwipeDragHelper(
    private val context: Context,
    private val isSwipeable: (position: Int) -> Boolean,
    private val isDraggable: (position: Int) -> Boolean,
    private val onMoved: (from: Int, to: Int) -> Boolean,
    private val onSwiped: (position: Int) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.adapterPosition
        // A zero flag set turns that gesture off for the row; draggable rows move only vertically,
        // and swipeable rows slide either horizontal way.
        val dragFlags = if (isDraggable(position)) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = if (isSwipeable(position)) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = isDraggable(target.adapterPosition) && onMoved(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The direction is dropped, so either swipe direction reports the same position.
        onSwiped(viewHolder.adapterPosition)
    }
}
