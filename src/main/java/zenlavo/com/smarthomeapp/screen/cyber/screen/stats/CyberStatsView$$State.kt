/*
 * Sits between the presenter and the attached views and records each call as a command before
 * delivering it. beforeApply stores the command under its strategy even when no view is attached,
 * so a view that attaches later still receives it; afterApply runs only after live views have been
 * called. AddToEndSingle keeps only the newest showStats and showProgress, while showMessage uses
 * OneExecution, so a message is delivered once and not replayed.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import com.zenlavo.cybersecurity.model.security.StatsSecurity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CyberStatsView$$State` : MvpViewState<CyberStatsView>(), CyberStatsView {

    inner class ShowStatsCommand(val stats: StatsSecurity) :
        ViewCommand<CyberStatsView>("showStats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CyberStatsView) {
            view.showStats(stats)
        }
    }

    override fun showStats(stats: StatsSecurity) {
        val command = ShowStatsCommand(stats)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for replay and afterApply is skipped.
        if (hasNotView())
            return

        for (view in views) {
            view.showStats(stats)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val progress: Boolean) :
        ViewCommand<CyberStatsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CyberStatsView) {
            view.showProgress(progress)
        }
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress(progress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CyberStatsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CyberStatsView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
}
