/*
 * Declares the calls a presenter makes on the all-schedules screen; the interface-level
 * @OneExecution makes each call a one-shot command unless a method overrides it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import com.zenlavo.gateway.model.schedule.SmartSchedule
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AllSchedulesView : MvpView {

    @AddToEndSingle
    fun showSchedules(schedules: ArrayList<SmartSchedule>)

    fun showOperationDialog(msg: Int)

    fun hideOperationDialog()

    fun showMessage(message: String)

    fun hideSchedulesScreen()

    fun showSchedulesScreen()

    fun showConfirmationFragment(schedule: SmartSchedule)

    fun showChangeTimeZoneSuggestMessage(currentTimeZone: String, routerTimeZone: String)

    fun hideChangeTimeZoneMessage()

    fun showSelectActionView()
}
