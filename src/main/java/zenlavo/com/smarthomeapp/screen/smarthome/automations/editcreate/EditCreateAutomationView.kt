/*
 * Declares the calls a presenter makes on the screen that shows a macro's title, triggers,
 * actions, schedule and time range. Methods marked AddToEndSingle keep only their latest call per
 * method in the view state and replay it to each newly attached view; the rest take the
 * interface-wide OneExecution strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface EditCreateAutomationView : MvpView {

    @AddToEndSingle
    fun showMacroTitle(title: String)

    @AddToEndSingle
    fun showTriggers(triggers: List<Trigger>)

    @AddToEndSingle
    fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>)

    @AddToEndSingle
    fun showTimeRange(duration: Pair<Int, Int>?)

    @AddToEndSingle
    fun updateSchedule(schedule: Schedule)

    @AddToEndSingle
    fun showEmptySchedule()

    /**
     * From here on, calls are one-shot: they reach the views attached at call time, or once the
     * next view to attach if none is, and are then dropped.
     */
    fun showAddTriggerScreen(addedDevices: List<String>)

    fun showAddedTriggers(devices: List<Triple<SmartDevice, ConditionType?, Int?>>)

    fun showAddedActions(actionsWithoutValue: ArrayList<Pair<AutomatorAction, Int?>>)

    fun showAddActionsToPerformScreen(alreadyAddedDeviceIds: ArrayList<String>, alreadyAddedSceneIds: ArrayList<String>)

    fun navigateToScheduleBottomSheet(schedule: Schedule)

    fun showOperationDialog(msg: Int)

    fun hideDialog()

    fun showError(msg: Int)

    fun navigateToAllMacros()

    fun pickStartTimeRange()

    fun pickEndTimeRange()
}
