package zenlavo.com.smarthomeapp.screen

/**
 * Implemented by screens that expose a title; the title may be null.
 */
interface Toolbar {
    fun getCurrentToolbarTitle(): String?
    fun setToolBarTitle(title: String?)
}
