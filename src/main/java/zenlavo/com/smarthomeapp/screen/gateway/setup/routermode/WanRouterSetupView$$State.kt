/*
 * Queues and forwards every WanRouterSetupView call the presenter makes. Each override wraps its
 * arguments in a command and passes it to viewCommands.beforeApply. It then calls the same method
 * on every attached view and finally calls afterApply. When no view is attached it returns after
 * beforeApply, so the command waits in the queue to be replayed on attach. Each command's strategy
 * decides what stays queued. Error commands use OneExecutionStateStrategy and run once. Show
 * commands use AddToEndSingleStrategy, which keeps only the latest command of the same name.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import com.smarthome.routerutil.model.RouterMode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `WanRouterSetupView$$State` : MvpViewState<WanRouterSetupView>(), WanRouterSetupView {

    override fun setSsidError(message: String?) {
        val currentCommand = SetSsidErrorCommand(message)
        viewCommands.beforeApply(currentCommand)

        // This early return skips afterApply. The queued command is later applied to a view
        // through its apply method when one attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setSsidError(message)
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun setPasswordError(message: String?) {
        val currentCommand = SetPasswordErrorCommand(message)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setPasswordError(message)
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun showSsid(ssid: String?) {
        val currentCommand = ShowSsidCommand(ssid)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSsid(ssid)
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun showSsidPassword(password: String?) {
        val currentCommand = ShowSsidPasswordCommand(password)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSsidPassword(password)
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun showRouterMode(routerMode: RouterMode?) {
        val currentCommand = ShowRouterModeCommand(routerMode)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showRouterMode(routerMode)
        }
        viewCommands.afterApply(currentCommand)
    }

    /**
     * The name string passed to ViewCommand is what the strategies use to match commands of the
     * same kind.
     */
    inner class SetSsidErrorCommand(
        val message: String?
    ) : ViewCommand<WanRouterSetupView>("setSsidError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WanRouterSetupView) {
            view.setSsidError(message)
        }
    }

    inner class SetPasswordErrorCommand(
        val message: String?
    ) : ViewCommand<WanRouterSetupView>("setPasswordError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WanRouterSetupView) {
            view.setPasswordError(message)
        }
    }

    /**
     * With AddToEndSingleStrategy, a newer ShowSsidCommand replaces an older one, so a reattached
     * view sees only the last SSID.
     */
    inner class ShowSsidCommand(
        val ssid: String?
    ) : ViewCommand<WanRouterSetupView>("showSsid", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WanRouterSetupView) {
            view.showSsid(ssid)
        }
    }

    inner class ShowSsidPasswordCommand(
        val password: String?
    ) : ViewCommand<WanRouterSetupView>("showSsidPassword", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WanRouterSetupView) {
            view.showSsidPassword(password)
        }
    }

    inner class ShowRouterModeCommand(
        val routerMode: RouterMode?
    ) : ViewCommand<WanRouterSetupView>("showRouterMode", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WanRouterSetupView) {
            view.showRouterMode(routerMode)
        }
    }
}
