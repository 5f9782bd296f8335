/*
 * Stands between the presenter and any attached TotalEnergyUsageView. Each view call is wrapped in
 * a command, queued in viewCommands, and then run on every attached view. The command's strategy
 * decides what a later-attaching view receives. A recreated fragment gets the latest showStats
 * again, but progress changes and error toasts run only once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage

import com.zenlavo.gateway.model.energy.EnergyUsage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TotalEnergyUsageView$$State` : MvpViewState<TotalEnergyUsageView>(), TotalEnergyUsageView {

    override fun showStats(usage: EnergyUsage) {
        val command = ShowStatsCommand(usage)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued from beforeApply and runs when a view
        // attaches. afterApply is skipped.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showStats(usage)
        }
        // For this AddToEndSingle command, afterApply leaves it queued, so it is replayed on the
        // next attach.
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }
        // One-execution commands are removed from the queue here, so a later attach does not run
        // them again.
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowStatsCommand(val usage: EnergyUsage) :
        ViewCommand<TotalEnergyUsageView>(
            "showStats",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: TotalEnergyUsageView) {
            view.showStats(usage)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<TotalEnergyUsageView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: TotalEnergyUsageView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TotalEnergyUsageView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: TotalEnergyUsageView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<TotalEnergyUsageView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: TotalEnergyUsageView) {
            view.showError(message)
        }
    }
}
