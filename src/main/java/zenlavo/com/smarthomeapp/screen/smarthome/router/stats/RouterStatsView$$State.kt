/*
 * Moxy view state for RouterStatsView: every method wraps its arguments in a command, lets the
 * queue apply the command's strategy, forwards the call to each attached view, then lets the
 * strategy finish. Add-to-end-single commands (SIM ready, router config, internet status, mesh
 * topology) replace any queued command with the same tag and stay queued, so a newly attached view
 * is restored to the latest value of each. One-execution commands (cell data, refreshing, both
 * progress forms, messages) run once, either now or on the next attach if no view is present, and
 * then leave the queue.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

import com.smarthome.routerutil.model.MeshNetwork
import com.smarthome.routerutil.model.SysConfig

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData

class `RouterStatsView$$State` : MvpViewState<RouterStatsView>(), RouterStatsView {
    override fun showCellDataScreen(data: List<CellListData>) {
        val command = ShowCellDataScreenCommand(data)
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued: a one-execution command waits for the next
        // attach, and the afterApply step is skipped.
        if (hasNotView()) return

        for (view in views) {
            view.showCellDataScreen(data)
        }
        viewCommands.afterApply(command)
    }

    override fun showSimStatusReady() {
        val command = ShowSimStatusReadyCommand()
        viewCommands.beforeApply(command)

        // Even without a view, beforeApply has already queued the SIM-ready command, so it is
        // replayed on attach.
        if (hasNotView()) return

        for (view in views) {
            view.showSimStatusReady()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The SysConfig parameter is named it; it is stored in the command's it field and passed back
     * unchanged on replay.
     */
    override fun showRouterConfig(it: SysConfig) {
        val command = ShowRouterConfigCommand(it)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRouterConfig(it)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest status survives in the queue: a true sent after a false replaces the false,
     * so a view attaching later sees true.
     */
    override fun showInternetStatus(isConnected: Boolean) {
        val command = ShowInternetStatusCommand(isConnected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showInternetStatus(isConnected)
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing(show: Boolean) {
        val command = ShowRefreshingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two showProgress overloads map to separate command classes, ShowProgressCommand and
     * ShowProgress2Command, but both use the showProgress tag.
     */
    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean, message: String) {
        val command = ShowProgress2Command(progress, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(progress, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * On replay the stored isFirstAttach value is passed exactly as recorded; it is not recomputed
     * for the new attach.
     */
    override fun showMeshTopology(data: MeshNetwork, isFirstAttach: Boolean, routerTitle: String) {
        val command = ShowMeshTopologyCommand(data, isFirstAttach, routerTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMeshTopology(data, isFirstAttach, routerTitle)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the cell list only until one view has received it; after that the command leaves the
     * queue.
     */
    inner class ShowCellDataScreenCommand(
        val data: List<CellListData>
    ) : ViewCommand<RouterStatsView>("showCellDataScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showCellDataScreen(data)
        }
    }

    inner class ShowSimStatusReadyCommand : ViewCommand<RouterStatsView>("showSimStatusReady", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showSimStatusReady()
        }
    }

    inner class ShowRouterConfigCommand(
        val it: SysConfig
    ) : ViewCommand<RouterStatsView>("showRouterConfig", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showRouterConfig(it)
        }
    }

    inner class ShowInternetStatusCommand(
        val isConnected: Boolean
    ) : ViewCommand<RouterStatsView>("showInternetStatus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showInternetStatus(isConnected)
        }
    }

    inner class ShowRefreshingCommand(
        val show: Boolean
    ) : ViewCommand<RouterStatsView>("showRefreshing", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showRefreshing(show)
        }
    }

    inner class ShowProgressCommand(
        val progress: Boolean
    ) : ViewCommand<RouterStatsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showProgress(progress)
        }
    }

    /**
     * Its tag string equals ShowProgressCommand's; both are one-execution, so each instance is
     * removed after it runs.
     */
    inner class ShowProgress2Command(
        val progress: Boolean, val message: String
    ) : ViewCommand<RouterStatsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showProgress(progress, message)
        }
    }

    /**
     * Stays queued after it runs, so every later attach redraws the last topology with these same
     * three values.
     */
    inner class ShowMeshTopologyCommand(
        val data: MeshNetwork, val isFirstAttach: Boolean, val routerTitle: String
    ) : ViewCommand<RouterStatsView>("showMeshTopology", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showMeshTopology(data, isFirstAttach, routerTitle)
        }
    }

    /**
     * A message is shown once; a view that attaches later does not see it again.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<RouterStatsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterStatsView) {
            view.showMessage(message)
        }
    }
}
