/*
 * The error setters inherit OneExecution from the interface, so they are not replayed. The show
 * methods use AddToEndSingle, so the latest values are restored when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import com.smarthome.routerutil.model.RouterMode

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface WanRouterSetupView : MvpView {
    fun setSsidError(message: String?)
    fun setPasswordError(message: String?)

    @AddToEndSingle
    fun showSsid(ssid: String?)

    @AddToEndSingle
    fun showSsidPassword(password: String?)

    @AddToEndSingle
    fun showRouterMode(routerMode: RouterMode?)
}
