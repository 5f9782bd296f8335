/*
 * Queues and forwards each call the presenter makes on the schedule edit/create view. Each
 * override wraps its arguments in a command and hands it to the command queue through beforeApply.
 * If a view is attached, it then invokes the same method on every attached view and calls
 * afterApply so the command's strategy can trim the queue. Commands left in the queue are replayed
 * through their apply method on views that attach later, which carries state across periods with
 * no view. The strategy class on each command decides what stays queued: the three list-showing
 * commands keep only their newest instance, and the rest run once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab

import java.util.ArrayList

import kotlin.Pair

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `EditCreateScheduleView$$State` : MvpViewState<EditCreateScheduleView>(), EditCreateScheduleView {
    /**
     * Queued under AddToEndSingle, so an earlier showActionsToPerform command still in the queue
     * is dropped and a view that attaches later sees only this latest list.
     */
    override fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        val command = ShowActionsToPerformCommand(actions)
        // beforeApply comes before the no-view check so the command is recorded even when nothing
        // is attached; without it the call would be lost for views that attach later.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so the command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return

        // Every attached view gets the same list instance, and the command stores that reference
        // rather than a copy, so changing the list afterwards also changes what a replay shows.
        for (view in views) {
            view.showActionsToPerform(actions)
        }
        // For AddToEndSingle nothing is removed here, so the command remains available for replay.
        viewCommands.afterApply(command)
    }

    /**
     * The Int in each pair is nullable, and nulls pass unchanged to the views and into the queued
     * command.
     */
    override fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>) {
        val command = ShowAddedActionsCommand(addedDevices)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddedActions(addedDevices)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both id lists are held by the command, so a view attaching later still opens the add-actions
     * screen with these ids; a newer call replaces this queued one.
     */
    override fun showAddActionsToPerformScreen(alreadyAddedDevicesIds: ArrayList<String>, alreadyAddedScenesIds: ArrayList<String>) {
        val command = ShowAddActionsToPerformScreenCommand(alreadyAddedDevicesIds, alreadyAddedScenesIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddActionsToPerformScreen(alreadyAddedDevicesIds, alreadyAddedScenesIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once: after delivery, afterApply removes the command, so a recreated view gets the
     * title again only if the presenter calls this anew.
     */
    override fun showScheduleTitle(title: String) {
        val command = ShowScheduleTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showScheduleTitle(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int message goes unchanged to each view; while no view is attached, the command keeps it
     * for delivery on the next attach.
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

    /**
     * If showOperationDialog and hideDialog are both queued while detached, both are added to the
     * end of the queue, so a reattaching view gets them in call order and the dialog ends hidden.
     */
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
     * Like the dialog calls, an error queued while detached is shown once on the next attach and
     * then removed.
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
     * Because this runs once, returning to a recreated screen does not repeat the navigation;
     * called while detached, it fires on the next attach.
     */
    override fun navigateToAllSchedules() {
        val command = NavigateToAllSchedulesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.navigateToAllSchedules()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each day-selection command is one-execution, so several calls made while detached replay in
     * call order on the next attached view and are then discarded.
     */
    override fun selectEveryDay() {
        val command = SelectEveryDayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectEveryDay()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-forward order as selectEveryDay.
     */
    override fun selectWeekdays() {
        val command = SelectWeekdaysCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectWeekdays()
        }
        viewCommands.afterApply(command)
    }

    override fun selectWeekends() {
        val command = SelectWeekendsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectWeekends()
        }
        viewCommands.afterApply(command)
    }

    override fun selectCustomDays() {
        val command = SelectCustomDaysCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectCustomDays()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Monday through Sunday follow the same pattern; nothing here ties these calls to the mode
     * chosen by selectEveryDay, selectWeekdays, selectWeekends or selectCustomDays.
     */
    override fun selectMonday() {
        val command = SelectMondayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectMonday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectTuesday() {
        val command = SelectTuesdayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectTuesday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectWednesday() {
        val command = SelectWednesdayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectWednesday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectThursday() {
        val command = SelectThursdayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectThursday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectFriday() {
        val command = SelectFridayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectFriday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectSaturday() {
        val command = SelectSaturdayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectSaturday()
        }
        viewCommands.afterApply(command)
    }

    override fun selectSunday() {
        val command = SelectSundayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectSunday()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so only the fact that the call happened is queued or delivered.
     */
    override fun selectTimeRange() {
        val command = SelectTimeRangeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.selectTimeRange()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The crontab object is held by the command until delivered; it reaches the views attached now
     * or, if none are attached, the first view to attach.
     */
    override fun showSchedules(scheduleCrontab: ScheduleCrontab) {
        val command = ShowSchedulesCommand(scheduleCrontab)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSchedules(scheduleCrontab)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list for replay; AddToEndSingleStrategy makes a newer command of this kind replace
     * it in the queue.
     */
    open inner class ShowActionsToPerformCommand(
            val actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ) : ViewCommand<EditCreateScheduleView>("showActionsToPerform", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when it replays to a newly attached view, so it must make the same
         * call as the override above for live and replayed delivery to match.
         */
        override fun apply(view: EditCreateScheduleView) {
            view.showActionsToPerform(actions)
        }
    }

    /**
     * Also under AddToEndSingle, so only the newest added-actions list survives in the queue.
     */
    open inner class ShowAddedActionsCommand(
            val addedDevices: ArrayList<Pair<AutomatorAction, Int?>>
    ) : ViewCommand<EditCreateScheduleView>("showAddedActions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.showAddedActions(addedDevices)
        }
    }

    /**
     * Keeps both id lists together, so a replay always passes a matching pair from one call.
     */
    open inner class ShowAddActionsToPerformScreenCommand(
            val alreadyAddedDevicesIds: ArrayList<String>,
            val alreadyAddedScenesIds: ArrayList<String>
    ) : ViewCommand<EditCreateScheduleView>("showAddActionsToPerformScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.showAddActionsToPerformScreen(alreadyAddedDevicesIds, alreadyAddedScenesIds)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the three list commands above, so it is dropped once
     * applied.
     */
    open inner class ShowScheduleTitleCommand(
            val title: String
    ) : ViewCommand<EditCreateScheduleView>("showScheduleTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.showScheduleTitle(title)
        }
    }

    /**
     * Stores the message Int until a view receives it.
     */
    open inner class ShowOperationDialogCommand(
            val msg: Int
    ) : ViewCommand<EditCreateScheduleView>("showOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.showOperationDialog(msg)
        }
    }

    /**
     * Has no fields; each call still creates its own command instance to queue.
     */
    open inner class HideDialogCommand(
    ) : ViewCommand<EditCreateScheduleView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.hideDialog()
        }
    }

    /**
     * One-execution, so a shown error is never replayed to a later view.
     */
    open inner class ShowErrorCommand(
            val msg: Int
    ) : ViewCommand<EditCreateScheduleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.showError(msg)
        }
    }

    /**
     * Removed from the queue after it runs, so the navigation happens once.
     */
    open inner class NavigateToAllSchedulesCommand(
    ) : ViewCommand<EditCreateScheduleView>("navigateToAllSchedules", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.navigateToAllSchedules()
        }
    }

    /**
     * Each day-selection command below carries no data and is removed after one delivery.
     */
    open inner class SelectEveryDayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectEveryDay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectEveryDay()
        }
    }

    open inner class SelectWeekdaysCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectWeekdays", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectWeekdays()
        }
    }

    open inner class SelectWeekendsCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectWeekends", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectWeekends()
        }
    }

    open inner class SelectCustomDaysCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectCustomDays", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectCustomDays()
        }
    }

    /**
     * Same one-execution pattern as the mode commands above.
     */
    open inner class SelectMondayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectMonday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectMonday()
        }
    }

    open inner class SelectTuesdayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectTuesday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectTuesday()
        }
    }

    open inner class SelectWednesdayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectWednesday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectWednesday()
        }
    }

    open inner class SelectThursdayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectThursday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectThursday()
        }
    }

    open inner class SelectFridayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectFriday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectFriday()
        }
    }

    open inner class SelectSaturdayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectSaturday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectSaturday()
        }
    }

    open inner class SelectSundayCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectSunday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectSunday()
        }
    }

    /**
     * Replays selectTimeRange once, then leaves the queue.
     */
    open inner class SelectTimeRangeCommand(
    ) : ViewCommand<EditCreateScheduleView>("selectTimeRange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateScheduleView) {
            view.selectTimeRange()
        }
    }

    /**
     * Holds the crontab until one delivery completes.
     */
    open inner class ShowSchedulesCommand(
            val scheduleCrontab: ScheduleCrontab
    ) : ViewCommand<EditCreateScheduleView>("showSchedules", OneExecutionStateStrategy::class.java) {
        /**
         * Passes the stored crontab to the view unchanged.
         */
        override fun apply(view: EditCreateScheduleView) {
            view.showSchedules(scheduleCrontab)
        }
    }

}
