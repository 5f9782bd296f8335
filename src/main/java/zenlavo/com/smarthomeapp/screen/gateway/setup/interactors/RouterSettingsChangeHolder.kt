/*
 * Relays change notifications to at most one listener; each setListener call replaces the previous
 * one, and onChanged does nothing until one is set.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors

class RouterSettingsChangeHolder {

    private var listener: RouterSettingsChangeListener? = null

    fun setListener(listener: RouterSettingsChangeListener) {
        this.listener = listener
    }

    fun onChanged() {
        listener?.onChanged()
    }

}
