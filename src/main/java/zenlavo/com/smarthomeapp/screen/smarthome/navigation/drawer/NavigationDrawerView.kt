/*
 * Declares the drawer's view contract for Moxy. The interface-level AddToEndSingle strategy
 * applies to every method without its own annotation, so their latest calls are replayed to a view
 * that attaches again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer

import java.io.Serializable

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictions

@AddToEndSingle
interface NavigationDrawerView: MvpView, Serializable {
    enum class MenuItem {
        SMART_HOME,
        ENERGY_MANAGEMENT,
        ROUTER,
        PARENTAL_CONTROL,
        CYBER,
        SETTINGS,
        LOGOUT,
    }

    /**
     * OneExecution: the message is delivered once and never replayed on reattach.
     */
    @OneExecution
    fun showMessage(message: String)

    @AddToEndSingle
    fun showProgressDialog()

    @AddToEndSingle
    fun hideProgressDialog()

    fun selectMenuItem(item: MenuItem)

    fun onUserDetailsReceived(userName: String, lastName: String)

    fun showDisconnectDialog()

    fun showLogoutDialog()

    fun updateRestrictions(restrictions: GatewayRestrictions, isCap: Boolean)
}
