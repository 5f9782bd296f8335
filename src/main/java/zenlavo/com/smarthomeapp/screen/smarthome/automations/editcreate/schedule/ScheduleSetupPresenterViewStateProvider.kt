/*
 * Hands Moxy a new ScheduleSetupView$$State on every getViewState call, so each request gets its
 * own command queue and view list.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ScheduleSetupPresenter$$ViewStateProvider`
    : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScheduleSetupView$$State`()
    }
}
