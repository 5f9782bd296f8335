/*
 * Reads the current toolbar title, which may be null, and sets a new one.
 */
package zenlavo.com.smarthomeapp.screen

interface Toolbar {
    val currentToolbarTitle: String?
    fun setToolBarTitle(title: String)
}
