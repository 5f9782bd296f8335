/*
 * Implements ScheduleSetupView by turning each call into a command object and running it through
 * Moxy's command queue before it reaches the screens. Every method repeats one sequence: build a
 * command holding the arguments, pass it to viewCommands.beforeApply, stop if no view is attached,
 * call the same method on each attached view, then pass the command to afterApply. The inner
 * command classes hold the arguments and repeat the call in apply when the queue later delivers a
 * stored command to a view. All commands use OneExecutionStateStrategy, so each is kept only until
 * one delivery.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import com.zenlavo.gateway.model.macro.WeekDay
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts both as the MvpViewState that owns the views list and the queue and as a ScheduleSetupView,
 * so callers can treat it as the screen itself.
 */
open class `ScheduleSetupView$$State` : MvpViewState<ScheduleSetupView>(),
    ScheduleSetupView {

    /**
     * beforeApply must come first: under OneExecutionStateStrategy it stores the command, and the
     * early return below leaves it stored while no view is attached, so the call is not lost.
     */
    override fun show12HourFormatScreen() {
        val command = Show12HourFormatScreenCommand()
        viewCommands.beforeApply(command)

        // Example: if show12HourFormatScreen runs before any view attaches, the command stays
        // queued and its apply runs once on attach; without this return, afterApply would drop it
        // undelivered.
        if (hasNotView()) return

        // views can hold more than one attached view; each gets the same call in iteration order.
        for (view in views) {
            view.show12HourFormatScreen()
        }

        // Once at least one view has been served, afterApply lets the strategy remove the command,
        // so it does not replay on a later attach.
        viewCommands.afterApply(command)
    }

    override fun show24HourFormatScreen() {
        val command = Show24HourFormatScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.show24HourFormatScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The argument is captured in the command before delivery, so a queued updateFromHour(7)
     * replays 7 on attach; no range check is made here.
     */
    override fun updateFromHour(fromHour: Int) {
        val command = UpdateFromHourCommand(fromHour)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateFromHour(fromHour)
        }

        viewCommands.afterApply(command)
    }


    override fun updateToHour(toHour: Int) {
        val command = UpdateToHourCommand(toHour)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateToHour(toHour)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Minute values pass through unchanged in both update methods, so any Int, negative or above
     * 59, reaches the view as given.
     */
    override fun updateFromMinute(fromMinute: Int) {
        val command = UpdateFromMinuteCommand(fromMinute)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateFromMinute(fromMinute)
        }

        viewCommands.afterApply(command)
    }

    override fun updateToMinute(toMinute: Int) {
        val command = UpdateToMinuteCommand(toMinute)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateToMinute(toMinute)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each select call makes a new command, so several queued selections stay separate: a Monday
     * and a Friday selection issued before attach are both replayed, in the order they were
     * queued, when the view attaches.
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

    /**
     * Like the other single-day methods it takes no argument, so the command records only which
     * method to repeat.
     */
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
     * The command keeps the very set reference it is given, so a change to that set before a
     * queued command replays would show in the replay.
     */
    override fun updateWeekDays(weekDays: Set<WeekDay>) {
        val command = UpdateWeekDaysCommand(weekDays)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateWeekDays(weekDays)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command names its method through the tag string and fixes the strategy class. apply is
     * the replay path used when the queue delivers a stored command, and it calls the view
     * directly without another pass through the queue.
     */
    open inner class Show12HourFormatScreenCommand : ViewCommand<ScheduleSetupView>("show12HourFormatScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.show12HourFormatScreen()
        }
    }

    open inner class Show24HourFormatScreenCommand : ViewCommand<ScheduleSetupView>("show24HourFormatScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.show24HourFormatScreen()
        }
    }

    open inner class UpdateFromHourCommand(@JvmField val fromHour: Int)
        : ViewCommand<ScheduleSetupView>("updateFromHour",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.updateFromHour(fromHour)
        }
    }

    open inner class UpdateToHourCommand(@JvmField val toHour: Int)
        : ViewCommand<ScheduleSetupView>("updateToHour",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.updateToHour(toHour)
        }
    }

    open inner class UpdateFromMinuteCommand(@JvmField val fromMinute: Int)
        : ViewCommand<ScheduleSetupView>("updateFromMinute",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.updateFromMinute(fromMinute)
        }
    }

    open inner class UpdateToMinuteCommand(@JvmField val toMinute: Int)
        : ViewCommand<ScheduleSetupView>("updateToMinute",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.updateToMinute(toMinute)
        }
    }

    /**
     * Commands without arguments like this one differ only by their class and tag.
     */
    open inner class SelectEveryDayCommand : ViewCommand<ScheduleSetupView>("selectEveryDay",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectEveryDay()
        }
    }

    open inner class SelectMondayCommand : ViewCommand<ScheduleSetupView>("selectMonday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectMonday()
        }
    }

    open inner class SelectTuesdayCommand : ViewCommand<ScheduleSetupView>("selectTuesday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectTuesday()
        }
    }

    open inner class SelectWednesdayCommand : ViewCommand<ScheduleSetupView>("selectWednesday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectWednesday()
        }
    }

    open inner class SelectThursdayCommand : ViewCommand<ScheduleSetupView>("selectThursday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectThursday()
        }
    }

    open inner class SelectFridayCommand : ViewCommand<ScheduleSetupView>("selectFriday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectFriday()
        }
    }

    open inner class SelectSaturdayCommand : ViewCommand<ScheduleSetupView>("selectSaturday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectSaturday()
        }
    }

    open inner class SelectSundayCommand : ViewCommand<ScheduleSetupView>("selectSunday",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.selectSunday()
        }
    }

    /**
     * Holds the week-day set for replay; apply hands the same instance to the view.
     */
    open inner class UpdateWeekDaysCommand(@JvmField val weekDays: Set<WeekDay>)
        : ViewCommand<ScheduleSetupView>("updateWeekDays",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleSetupView) {
            view.updateWeekDays(weekDays)
        }
    }
}
