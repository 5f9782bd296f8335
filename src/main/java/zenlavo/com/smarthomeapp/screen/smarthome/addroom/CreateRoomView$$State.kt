/*
 * Relays the room screen's four commands to the attached views through Moxy's view state. Each
 * uses OneExecutionStateStrategy. A call made while no view is attached waits in viewCommands and
 * runs once when one attaches. A call that has reached a view is removed rather than replayed
 * later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `CreateRoomView$$State` : MvpViewState<CreateRoomView>(), CreateRoomView {

    inner class HideDialogCommand() :
        ViewCommand<CreateRoomView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreateRoomView) {
            view.hideDialog()
        }
    }

    override fun hideDialog() {
        val viewCommand = HideDialogCommand()
        viewCommands.beforeApply(viewCommand)

        // The command stays queued without afterApply, so it is the pending execution that a newly
        // attached view receives.
        if (hasNotView()) return

        views.forEach { it.hideDialog() }
        // Removes the command, so a hidden dialog or a completed navigation is not repeated after
        // re-attach.
        viewCommands.afterApply(viewCommand)
    }

    inner class NavigateToIconFragmentCommand() :
        ViewCommand<CreateRoomView>("navigateToIconFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreateRoomView) {
            view.navigateToIconFragment()
        }
    }

    override fun navigateToIconFragment() {
        val viewCommand = NavigateToIconFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.navigateToIconFragment() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(@JvmField val message: Int) :
        ViewCommand<CreateRoomView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreateRoomView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A separate class from ShowMessageCommand, so both can be queued together and run in call
     * order.
     */
    inner class ShowOperationalDialogCommand(@JvmField val msg: Int) :
        ViewCommand<CreateRoomView>("showOperationalDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreateRoomView) {
            view.showOperationalDialog(msg)
        }
    }

    override fun showOperationalDialog(msg: Int) {
        val viewCommand = ShowOperationalDialogCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOperationalDialog(msg) }
        viewCommands.afterApply(viewCommand)
    }
}
