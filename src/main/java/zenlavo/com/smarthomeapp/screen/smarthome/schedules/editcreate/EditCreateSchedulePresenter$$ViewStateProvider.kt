package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name.
class `EditCreateSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a fresh view state each call, so each presenter gets its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EditCreateScheduleView$$State`()
}
