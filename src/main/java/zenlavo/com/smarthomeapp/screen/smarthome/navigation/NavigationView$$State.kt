/*
 * Sits between the navigation presenter and its views. Each NavigationView call is wrapped in a
 * command, queued with beforeApply, applied to every attached view and then passed to afterApply.
 * All six commands use OneExecutionStateStrategy, so a call made while no view is attached is
 * replayed once, to the next view that attaches. The arguments are carried in the command objects,
 * so the replay uses the same values.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state class by this name.
class `NavigationView$$State` : MvpViewState<NavigationView>(), NavigationView {

    /**
     * The string is the command's tag and matches the method it replays.
     */
    inner class AddNavigationDrawerCommand() :
        ViewCommand<NavigationView>("addNavigationDrawer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.addNavigationDrawer()
        }
    }

    override fun addNavigationDrawer() {
        val viewCommand = AddNavigationDrawerCommand()
        viewCommands.beforeApply(viewCommand)

        // With no view attached the command stays queued and afterApply is not reached, so the
        // call waits for the next attach.
        if (hasNotView()) return

        views.forEach { it.addNavigationDrawer() }
        // afterApply drops the delivered command, so a view that attaches later does not receive
        // addNavigationDrawer again.
        viewCommands.afterApply(viewCommand)
    }

    inner class SetNavDrawerOpenCommand(@JvmField val open: Boolean) :
        ViewCommand<NavigationView>("setNavDrawerOpen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.setNavDrawerOpen(open)
        }
    }

    override fun setNavDrawerOpen(open: Boolean) {
        val viewCommand = SetNavDrawerOpenCommand(open)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setNavDrawerOpen(open) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each call queues its own command. For example, setNavDrawerLocked(true) and then
     * setNavDrawerLocked(false) while detached both reach the attaching view, in that order,
     * leaving it unlocked.
     */
    inner class SetNavDrawerLockedCommand(@JvmField val locked: Boolean) :
        ViewCommand<NavigationView>("setNavDrawerLocked", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.setNavDrawerLocked(locked)
        }
    }

    override fun setNavDrawerLocked(locked: Boolean) {
        val viewCommand = SetNavDrawerLockedCommand(locked)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setNavDrawerLocked(locked) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand(@JvmField val progress: Boolean) :
        ViewCommand<NavigationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.showProgress(progress)
        }
    }

    /**
     * The boolean chooses between showing and hiding, so both directions share one command class
     * and are queued in call order.
     */
    override fun showProgress(progress: Boolean) {
        val viewCommand = ShowProgressCommand(progress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress(progress) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowReconnectAlertDialogCommand() :
        ViewCommand<NavigationView>("showReconnectAlertDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.showReconnectAlertDialog()
        }
    }

    /**
     * Showing and hiding the reconnect dialog are separate one-shot commands; if both are issued
     * while detached, the attaching view gets the show and then the hide.
     */
    override fun showReconnectAlertDialog() {
        val viewCommand = ShowReconnectAlertDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showReconnectAlertDialog() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideAlertDialogCommand() :
        ViewCommand<NavigationView>("hideAlertDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationView) {
            view.hideAlertDialog()
        }
    }

    override fun hideAlertDialog() {
        val viewCommand = HideAlertDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideAlertDialog() }
        viewCommands.afterApply(viewCommand)
    }
}
