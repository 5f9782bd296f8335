/*
 * Stands between the presenter and any attached ExcludeZwaveView. Each call builds a command and
 * lets the command queue record it according to its strategy. It then applies the command to every
 * attached view, returning early if none is attached. The queued commands let a view that attaches
 * later be brought up to date.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ExcludeZwaveView$$State` : MvpViewState<ExcludeZwaveView>(), ExcludeZwaveView {

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)
        // With no view attached the call stops here, so the command survives only as beforeApply
        // kept it.
        if (hasNotView()) return
        views.forEach { it.showEmptyState() }
        viewCommands.afterApply(command)
    }

    override fun showExcludeCountDown(i: Int) {
        val command = ShowExcludeCountDownCommand(i)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExcludeCountDown(i) }
        viewCommands.afterApply(command)
    }

    override fun finishExcluding() {
        val command = FinishExcludingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishExcluding() }
        viewCommands.afterApply(command)
    }

    override fun showError(i: Int) {
        val command = ShowErrorCommand(i)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(i) }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: the command is kept until it is delivered once to a view, then
     * dropped, so a re-attached view does not replay it.
     */
    inner class ShowEmptyStateCommand :
        ViewCommand<ExcludeZwaveView>("showEmptyState", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: ExcludeZwaveView) {
            viewt.showEmptyState()
        }
    }

    /**
     * Add-to-end-single strategy: an older queued countdown command is replaced, so a re-attached
     * view sees only the latest timer value.
     */
    inner class ShowExcludeCountDownCommand(val timer: Int) :
        ViewCommand<ExcludeZwaveView>(
            "showExcludeCountDown",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewt: ExcludeZwaveView) {
            viewt.showExcludeCountDown(timer)
        }
    }

    inner class FinishExcludingCommand :
        ViewCommand<ExcludeZwaveView>("finishExcluding", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: ExcludeZwaveView) {
            viewt.finishExcluding()
        }
    }

    inner class ShowErrorCommand(val msg: Int) :
        ViewCommand<ExcludeZwaveView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: ExcludeZwaveView) {
            viewt.showError(msg)
        }
    }

}
