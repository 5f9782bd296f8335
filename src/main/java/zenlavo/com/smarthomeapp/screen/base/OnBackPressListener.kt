/*
 * Lets a component handle a back press and return whether it consumed it.
 */
package zenlavo.com.smarthomeapp.screen.base

interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
