/*
 * Gives Moxy the view-state object the presenter uses to hold and replay view commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SchedulesFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SchedulesFlowView$$State`()

}
