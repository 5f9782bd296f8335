/*
 * Forwards each AllSchedulesView call to every attached view and also records it as a Moxy
 * command, so it can be replayed to views that attach later. Each method builds a command and lets
 * the queue's strategy record it. It returns early when no view is attached; otherwise it calls
 * the views directly and then lets the strategy clean up. showSchedules uses
 * AddToEndSingleStrategy, and every other method uses OneExecutionStateStrategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import com.zenlavo.gateway.model.schedule.SmartSchedule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" suffix
class `AllSchedulesView$$State` : MvpViewState<AllSchedulesView>(), AllSchedulesView {

    /**
     * AddToEndSingleStrategy drops any earlier command tagged "showSchedules" before appending the
     * new one. So if two calls arrive while no view is attached, only the second list stays
     * queued, and a view that attaches later receives just that latest list.
     */
    override fun showSchedules(schedules: ArrayList<SmartSchedule>) {
        val command = ShowSchedulesCommand(schedules)
        // beforeApply must run before the hasNotView check so that the command is queued even when
        // no view is attached and can be replayed on attach; moving it below the return would lose
        // calls made while detached.
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showSchedules(schedules)
        }
        // afterApply is reached only after live delivery, because the early return above skips it,
        // so a command issued while detached stays in the queue.
        viewCommands?.afterApply(command)
    }

    /**
     * The strategy matches commands by this tag string, so it has to stay distinct from the other
     * commands' tags.
     */
    inner class ShowSchedulesCommand(val schedules: ArrayList<SmartSchedule>) : ViewCommand<AllSchedulesView>("showSchedules",
        AddToEndSingleStrategy::class.java) {
        /**
         * apply runs only when the queue replays this command to a view that attaches later; live
         * calls go straight through views?.forEach.
         */
        override fun apply(view: AllSchedulesView) {
            view.showSchedules(schedules)
        }
    }

    /**
     * With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it. A
     * hide sent to attached views is therefore not replayed after they reattach, while one sent
     * while detached is delivered once on attach.
     */
    override fun hideOperationDialog() {
        val command = HideOperationDialogCommand()
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.hideOperationDialog()
        }
        viewCommands?.afterApply(command)
    }

    inner class HideOperationDialogCommand : ViewCommand<AllSchedulesView>("hideOperationDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.hideOperationDialog()
        }
    }

    /**
     * msg reaches each view, and the queued command, as the same Int without any conversion.
     */
    override fun showOperationDialog(msg: Int) {
        val command = ShowOperationDialogCommand(msg)
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showOperationDialog(msg)
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowOperationDialogCommand(val msg: Int) : ViewCommand<AllSchedulesView>("showOperationDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showOperationDialog(msg)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showMessage(message)
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<AllSchedulesView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showMessage(message)
        }
    }

    override fun hideSchedulesScreen() {
        val command = HideSchedulesScreenCommand()
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.hideSchedulesScreen()
        }
        viewCommands?.afterApply(command)
    }

    inner class HideSchedulesScreenCommand : ViewCommand<AllSchedulesView>("hideSchedulesScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.hideSchedulesScreen()
        }
    }

    override fun showSchedulesScreen() {
        val command = ShowSchedulesScreenCommand()
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showSchedulesScreen()
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowSchedulesScreenCommand : ViewCommand<AllSchedulesView>("showSchedulesScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showSchedulesScreen()
        }
    }

    /**
     * The queued command holds this schedule until a view attaches and receives it, when the call
     * was made while detached.
     */
    override fun showConfirmationFragment(schedule: SmartSchedule) {
        val command = ShowConfirmationFragmentCommand(schedule)
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showConfirmationFragment(schedule)
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowConfirmationFragmentCommand(val schedule: SmartSchedule) : ViewCommand<AllSchedulesView>("showConfirmationFragment",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showConfirmationFragment(schedule)
        }
    }

    /**
     * The command stores both zones in the same order, currentTimeZone first, so a replay calls
     * the view with the identical pair.
     */
    override fun showChangeTimeZoneSuggestMessage(currentTimeZone: String, routerTimeZone: String) {
        val command = ShowChangeTimeZoneSuggestMessageCommand(currentTimeZone, routerTimeZone)
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showChangeTimeZoneSuggestMessage(currentTimeZone, routerTimeZone)
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowChangeTimeZoneSuggestMessageCommand(val currentTimeZone: String, val routerTimeZone: String) :
        ViewCommand<AllSchedulesView>("showChangeTimeZoneSuggestMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showChangeTimeZoneSuggestMessage(currentTimeZone, routerTimeZone)
        }
    }

    override fun hideChangeTimeZoneMessage() {
        val command = HideChangeTimeZoneMessageCommand()
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.hideChangeTimeZoneMessage()
        }
        viewCommands?.afterApply(command)
    }

    inner class HideChangeTimeZoneMessageCommand : ViewCommand<AllSchedulesView>("hideChangeTimeZoneMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.hideChangeTimeZoneMessage()
        }
    }

    /**
     * Like every method here except showSchedules, this is delivered once and not kept for views
     * that attach afterwards.
     */
    override fun showSelectActionView() {
        val command = ShowSelectActionViewCommand()
        viewCommands?.beforeApply(command)
        if (hasNotView()) return
        views?.forEach {
            it.showSelectActionView()
        }
        viewCommands?.afterApply(command)
    }

    inner class ShowSelectActionViewCommand : ViewCommand<AllSchedulesView>("showSelectActionView",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllSchedulesView) {
            view.showSelectActionView()
        }
    }

}
