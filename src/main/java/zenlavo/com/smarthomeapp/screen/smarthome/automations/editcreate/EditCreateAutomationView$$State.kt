/*
 * Gives the automation editor's presenter a view it can call at any time. Each call is recorded as
 * a command in viewCommands and forwarded to whatever views are attached. Every method repeats one
 * sequence: build the command, beforeApply, return early with no view, call each view, afterApply.
 * What a later view sees depends on the command's strategy. The title, triggers, actions, time
 * range and schedule commands keep their newest call for replay, while the add-screen, dialog,
 * error, navigation and time-picker commands run once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `EditCreateAutomationView$$State` : MvpViewState<EditCreateAutomationView>(), EditCreateAutomationView {

    /**
     * beforeApply runs first so the command is recorded even when no view is attached; for this
     * AddToEndSingle command it also drops the previous title command.
     */
    override fun showMacroTitle(title: String) {
        val command = ShowMacroTitleCommand(title)
        viewCommands.beforeApply(command)
        // With no view, afterApply never runs for this call, and the recorded command is what a
        // later view receives.
        if (hasNotView()) return

        for (view in views) {
            view.showMacroTitle(title)
        }
        // For a kept command afterApply leaves it in place, so a re-attached view is shown this
        // title again.
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest trigger list stays queued: calling twice replays just the second list.
     */
    override fun showTriggers(triggers: List<Trigger>) {
        val command = ShowTriggersCommand(triggers)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showTriggers(triggers)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same ArrayList object, so a replay shows whatever that list contains
     * at replay time.
     */
    override fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        val command = ShowActionsToPerformCommand(actions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showActionsToPerform(actions)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null range is recorded like any other value and replaces an earlier range, so a replay
     * passes null to the view.
     */
    override fun showTimeRange(duration: Pair<Int, Int>?) {
        val command = ShowTimeRangeCommand(duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showTimeRange(duration)
        }
        viewCommands.afterApply(command)
    }

    /**
     * UpdateScheduleCommand and ShowEmptyScheduleCommand are different classes, so one of each can
     * be queued, and whichever was called last is replayed last. For example, updateSchedule and
     * then showEmptySchedule replays as update, then empty.
     */
    override fun updateSchedule(schedule: Schedule) {
        val command = UpdateScheduleCommand(schedule)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateSchedule(schedule)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptySchedule() {
        val command = ShowEmptyScheduleCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showEmptySchedule()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: a call made while detached opens the screen once on attach, and a call that
     * already opened it is not repeated.
     */
    override fun showAddTriggerScreen(addedDevices: List<String>) {
        val command = ShowAddTriggerScreenCommand(addedDevices)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddTriggerScreen(addedDevices)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showTriggers, this command is dropped after use, so a re-created view does not
     * receive these devices again.
     */
    override fun showAddedTriggers(devices: List<Triple<SmartDevice, ConditionType?, Int?>>) {
        val command = ShowAddedTriggersCommand(devices)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddedTriggers(devices)
        }
        viewCommands.afterApply(command)
    }

    override fun showAddedActions(actionsWithoutValue: ArrayList<Pair<AutomatorAction, Int?>>) {
        val command = ShowAddedActionsCommand(actionsWithoutValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddedActions(actionsWithoutValue)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both id lists travel in one command and reach the view together, in the same order as the
     * parameters.
     */
    override fun showAddActionsToPerformScreen(alreadyAddedDeviceIds: ArrayList<String>, alreadyAddedSceneIds: ArrayList<String>) {
        val command = ShowAddActionsToPerformScreenCommand(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddActionsToPerformScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        }
        viewCommands.afterApply(command)
    }

    override fun navigateToScheduleBottomSheet(schedule: Schedule) {
        val command = NavigateToScheduleBottomSheetCommand(schedule)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.navigateToScheduleBottomSheet(schedule)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the dialog both run once; if both are called while detached, they stay
     * queued and run in call order on attach.
     */
    override fun showOperationDialog(msg: Int) {
        val command = ShowOperationDialogCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showOperationDialog(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int is forwarded unchanged; what it refers to is up to the view.
     */
    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation runs once, so a re-created view does not navigate again.
     */
    override fun navigateToAllMacros() {
        val command = NavigateToAllMacrosCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.navigateToAllMacros()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Start and end pickers are separate one-shot commands; each call reaches the attached views
     * once.
     */
    override fun pickStartTimeRange() {
        val command = PickStartTimeRangeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.pickStartTimeRange()
        }
        viewCommands.afterApply(command)
    }

    override fun pickEndTimeRange() {
        val command = PickEndTimeRangeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.pickEndTimeRange()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag names the view method, and the strategy class passed here is what viewCommands
     * consults in beforeApply and afterApply.
     */
    open inner class ShowMacroTitleCommand(
            val title: String
    ) : ViewCommand<EditCreateAutomationView>("showMacroTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showMacroTitle(title)
        }
    }

    open inner class ShowTriggersCommand(
            val triggers: List<Trigger>
    ) : ViewCommand<EditCreateAutomationView>("showTriggers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showTriggers(triggers)
        }
    }

    open inner class ShowActionsToPerformCommand(
            val actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ) : ViewCommand<EditCreateAutomationView>("showActionsToPerform", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showActionsToPerform(actions)
        }
    }

    /**
     * duration stays nullable end to end; apply hands it to the view as stored.
     */
    open inner class ShowTimeRangeCommand(
            val duration: Pair<Int, Int>?
    ) : ViewCommand<EditCreateAutomationView>("showTimeRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showTimeRange(duration)
        }
    }

    open inner class UpdateScheduleCommand(
            val schedule: Schedule
    ) : ViewCommand<EditCreateAutomationView>("updateSchedule", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.updateSchedule(schedule)
        }
    }

    /**
     * Carries no data, so two queued calls would be identical; AddToEndSingle keeps at most one of
     * them.
     */
    open inner class ShowEmptyScheduleCommand(
    ) : ViewCommand<EditCreateAutomationView>("showEmptySchedule", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showEmptySchedule()
        }
    }

    /**
     * addedDevices is stored as passed, and apply reuses it unchanged even when it runs later, on
     * attach.
     */
    open inner class ShowAddTriggerScreenCommand(
            val addedDevices: List<String>
    ) : ViewCommand<EditCreateAutomationView>("showAddTriggerScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showAddTriggerScreen(addedDevices)
        }
    }

    /**
     * The nullable condition and Int in each Triple are kept as given; no value is filled in.
     */
    open inner class ShowAddedTriggersCommand(
            val devices: List<Triple<SmartDevice, ConditionType?, Int?>>
    ) : ViewCommand<EditCreateAutomationView>("showAddedTriggers", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showAddedTriggers(devices)
        }
    }

    open inner class ShowAddedActionsCommand(
            val actionsWithoutValue: ArrayList<Pair<AutomatorAction, Int?>>
    ) : ViewCommand<EditCreateAutomationView>("showAddedActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showAddedActions(actionsWithoutValue)
        }
    }

    /**
     * Stores both id lists by reference; apply passes them back in the same parameter order.
     */
    open inner class ShowAddActionsToPerformScreenCommand(
            val alreadyAddedDeviceIds: ArrayList<String>,
            val alreadyAddedSceneIds: ArrayList<String>
    ) : ViewCommand<EditCreateAutomationView>("showAddActionsToPerformScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showAddActionsToPerformScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        }
    }

    open inner class NavigateToScheduleBottomSheetCommand(
            val schedule: Schedule
    ) : ViewCommand<EditCreateAutomationView>("navigateToScheduleBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.navigateToScheduleBottomSheet(schedule)
        }
    }

    /**
     * Takes the same Int shape as ShowErrorCommand but is a distinct class with its own tag.
     */
    open inner class ShowOperationDialogCommand(
            val msg: Int
    ) : ViewCommand<EditCreateAutomationView>("showOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showOperationDialog(msg)
        }
    }

    /**
     * Takes no arguments; a queued hide runs after any queued show that was called before it.
     */
    open inner class HideDialogCommand(
    ) : ViewCommand<EditCreateAutomationView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.hideDialog()
        }
    }

    open inner class ShowErrorCommand(
            val msg: Int
    ) : ViewCommand<EditCreateAutomationView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.showError(msg)
        }
    }

    open inner class NavigateToAllMacrosCommand(
    ) : ViewCommand<EditCreateAutomationView>("navigateToAllMacros", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.navigateToAllMacros()
        }
    }

    open inner class PickStartTimeRangeCommand(
    ) : ViewCommand<EditCreateAutomationView>("pickStartTimeRange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.pickStartTimeRange()
        }
    }

    /**
     * Like the start picker, it carries no data and runs once.
     */
    open inner class PickEndTimeRangeCommand(
    ) : ViewCommand<EditCreateAutomationView>("pickEndTimeRange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateAutomationView) {
            view.pickEndTimeRange()
        }
    }
}
