/*
 * Gives Moxy a new SecurityDevicesView$$State instance as the view state for
 * SetupSecurityDevicesPresenter, and view commands pass through it.
 */
package zenlavo.com.smarthomeapp.screen.settings.security

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SetupSecurityDevicesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecurityDevicesView$$State`()
    }
}
