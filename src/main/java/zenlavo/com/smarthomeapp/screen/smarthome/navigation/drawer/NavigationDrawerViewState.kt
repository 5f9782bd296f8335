/*
 * Serves as the presenter's viewState for the drawer. Each call is wrapped in a ViewCommand tagged
 * with the method name. The command passes through the queue's strategy in beforeApply and is then
 * delivered to every attached view. Commands kept in the queue are replayed by Moxy when a view
 * attaches. Under AddToEndSingle, an earlier command with the same tag is removed and the new one
 * goes to the end. OneExecution commands are dropped after they are delivered.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictions

class `NavigationDrawerView$$State` : MvpViewState<NavigationDrawerView>(), NavigationDrawerView {

    override fun selectMenuItem(item: NavigationDrawerView.MenuItem) {
        val command: ViewCommand<NavigationDrawerView> = SelectMenuItemCommand(item)
        // The strategy updates the queue before the views are checked, so the command is kept even
        // when no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached, the call only waits in the queue until a view attaches.
        // afterApply is skipped in that case.
        if (hasNotView()) return

        for (view in views) {
            view.selectMenuItem(item)
        }
        // afterApply lets the strategy act once delivery is done. For OneExecution, this is where
        // the message leaves the queue.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<NavigationDrawerView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide have different tags, so both can sit in the queue at once. The sequence show,
     * hide, show leaves [hide, show], and replaying it ends with the dialog shown.
     */
    override fun showProgressDialog() {
        val command: ViewCommand<NavigationDrawerView> = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command: ViewCommand<NavigationDrawerView> = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun onUserDetailsReceived(userName: String, lastName: String) {
        val command: ViewCommand<NavigationDrawerView> = OnUserDetailsReceivedCommand(userName, lastName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onUserDetailsReceived(userName, lastName)
        }
        viewCommands.afterApply(command)
    }

    override fun showDisconnectDialog() {
        val command: ViewCommand<NavigationDrawerView> = ShowDisconnectDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDisconnectDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingle, so a logout dialog requested while the view was gone is shown
     * once the view attaches.
     */
    override fun showLogoutDialog() {
        val command: ViewCommand<NavigationDrawerView> = ShowLogoutDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLogoutDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun updateRestrictions(restrictions: GatewayRestrictions, isCap: Boolean) {
        val command: ViewCommand<NavigationDrawerView> = UpdateRestrictionsCommand(restrictions, isCap)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateRestrictions(restrictions, isCap)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments so that a later replay repeats the original call exactly.
     * The string passed to ViewCommand is the tag that AddToEndSingle uses to find and replace the
     * earlier command.
     */
    inner class SelectMenuItemCommand(val item: NavigationDrawerView.MenuItem) :
        ViewCommand<NavigationDrawerView>("selectMenuItem",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.selectMenuItem(item)
        }
    }

    /**
     * Built with OneExecutionStateStrategy, matching the OneExecution annotation on showMessage.
     */
    inner class ShowMessageCommand( val message: String) :
        ViewCommand<NavigationDrawerView>("showMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressDialogCommand :
        ViewCommand<NavigationDrawerView>("showProgressDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<NavigationDrawerView>("hideProgressDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.hideProgressDialog()
        }
    }

    inner class OnUserDetailsReceivedCommand(val userName: String,val lastName: String) :
        ViewCommand<NavigationDrawerView>("onUserDetailsReceived",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.onUserDetailsReceived(userName, lastName)
        }
    }

    inner class ShowDisconnectDialogCommand :
        ViewCommand<NavigationDrawerView>("showDisconnectDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.showDisconnectDialog()
        }
    }

    inner class ShowLogoutDialogCommand :
        ViewCommand<NavigationDrawerView>("showLogoutDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.showLogoutDialog()
        }
    }

    /**
     * Replay uses the restrictions and isCap captured at call time, not their current values.
     */
    inner class UpdateRestrictionsCommand(val restrictions: GatewayRestrictions, val isCap: Boolean) :
        ViewCommand<NavigationDrawerView>("updateRestrictions",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) {
            view.updateRestrictions(restrictions, isCap)
        }
    }
}
