/*
 * Supplies the Moxy view state for TimeActivityPresenter, creating a new TimeActivityView$$State
 * on each request.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TimeActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TimeActivityView$$State`()
    }
}
