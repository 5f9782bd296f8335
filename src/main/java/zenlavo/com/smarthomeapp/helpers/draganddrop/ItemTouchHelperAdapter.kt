/*
 * Callbacks a list adapter implements so that drag gestures can dismiss items or reorder them.
 */
package zenlavo.com.smarthomeapp.helpers.draganddrop

interface ItemTouchHelperAdapter {
    fun onItemDismiss(position: Int)
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
