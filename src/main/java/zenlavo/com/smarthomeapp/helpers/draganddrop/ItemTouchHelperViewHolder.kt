/*
 * Two hooks a list view holder implements, one for when its item is selected and one for when it
 * is cleared.
 */
package zenlavo.com.smarthomeapp.helpers.draganddrop

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
