/*
 * Stands between the presenter and its views. Each BottomNavigationView call is wrapped in a
 * command, recorded in the command queue, then forwarded to every attached view. Commands with
 * OneExecutionStateStrategy are dropped from the queue once delivered. AddToEndSingleStrategy
 * commands replace any earlier command of their class and stay to be replayed on the next attach.
 * So a recreated view gets back the latest internet and gateway indicators, but not tab
 * selections, messages or progress that already reached a view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `BottomNavigationView$$State` : MvpViewState<BottomNavigationView>(), BottomNavigationView {

    /**
     * The id is held in the command so that a delivery after attach repeats the exact call.
     */
    inner class SelectBottomNavigationItemCommand(@JvmField val id: Int) :
        ViewCommand<BottomNavigationView>("selectBottomNavigationItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.selectBottomNavigationItem(id)
        }
    }

    override fun selectBottomNavigationItem(id: Int) {
        val viewCommand = SelectBottomNavigationItemCommand(id)
        viewCommands.beforeApply(viewCommand)

        // With no view attached, afterApply is skipped and the command stays queued, so Moxy
        // applies it when a view attaches and a one-shot call made while detached still arrives
        // once.
        if (hasNotView()) return

        views.forEach { it.selectBottomNavigationItem(id) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowInternetStatusCommand(@JvmField val isConnected: Boolean) :
        ViewCommand<BottomNavigationView>("showInternetStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showInternetStatus(isConnected)
        }
    }

    /**
     * Example: showInternetStatus(false) and then showInternetStatus(true) while detached leave
     * only the true command queued, so the new view sees a single update.
     */
    override fun showInternetStatus(isConnected: Boolean) {
        val viewCommand = ShowInternetStatusCommand(isConnected)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showInternetStatus(isConnected) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowSmartHomeStatusCommand(@JvmField val isConnected: Boolean) :
        ViewCommand<BottomNavigationView>("showSmartHomeStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showSmartHomeStatus(isConnected)
        }
    }

    override fun showSmartHomeStatus(isConnected: Boolean) {
        val viewCommand = ShowSmartHomeStatusCommand(isConnected)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showSmartHomeStatus(isConnected) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<BottomNavigationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showMessage(message)
        }
    }

    /**
     * Several messages sent while detached are each queued and shown once, in order, on the next
     * attach.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand(@JvmField val progress: Boolean) :
        ViewCommand<BottomNavigationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showProgress(progress)
        }
    }

    override fun showProgress(progress: Boolean) {
        val viewCommand = ShowProgressCommand(progress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress(progress) }
        viewCommands.afterApply(viewCommand)
    }
}
