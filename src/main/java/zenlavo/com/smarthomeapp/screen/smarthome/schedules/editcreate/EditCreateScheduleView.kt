/*
 * Declares the calls a presenter makes to drive the schedule edit/create screen, from action lists
 * and day selection to dialogs, errors and navigation. The interface-level @OneExecution applies
 * to every method without its own annotation, and the three list methods switch to @AddToEndSingle
 * so only their latest call is kept for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab

import java.util.ArrayList

import kotlin.Pair

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface EditCreateScheduleView: MvpView {

    @AddToEndSingle
    fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>)

    @AddToEndSingle
    fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>)

    @AddToEndSingle
    fun showAddActionsToPerformScreen(alreadyAddedDevicesIds: ArrayList<String>, alreadyAddedScenesIds: ArrayList<String>)

    fun showScheduleTitle(title: String)

    fun showOperationDialog(msg: Int)

    fun hideDialog()

    fun showError(msg: Int)

    fun navigateToAllSchedules()

    fun selectEveryDay()

    fun selectWeekdays()

    fun selectWeekends()

    fun selectCustomDays()

    fun selectMonday()

    fun selectTuesday()

    fun selectWednesday()

    fun selectThursday()

    fun selectFriday()

    fun selectSaturday()

    fun selectSunday()

    fun selectTimeRange()

    fun showSchedules(scheduleCrontab: ScheduleCrontab)
}
