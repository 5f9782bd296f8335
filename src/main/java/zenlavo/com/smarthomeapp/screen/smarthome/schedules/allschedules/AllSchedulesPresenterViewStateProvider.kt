/*
 * Supplies Moxy with a fresh `AllSchedulesView$$State` as the view state for
 * AllSchedulesPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AllSchedulesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `AllSchedulesView$$State`()
}
