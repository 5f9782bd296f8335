/*
 * Returns a new TimeZoneSetupView state on each call, which queues the presenter's view commands.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TimeZoneSetupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TimeZoneSetupView$$State`()
}
