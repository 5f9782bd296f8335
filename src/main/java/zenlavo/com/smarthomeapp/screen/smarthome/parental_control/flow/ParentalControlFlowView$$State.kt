/*
 * The Moxy view state for ParentalControlFlowView. It wraps addBottomNavigationFragment in a
 * command, hands it to every attached view, and lets the one-execution strategy drop it after it
 * is applied, so a view that reattaches does not receive it again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ParentalControlFlowView$$State` : MvpViewState<ParentalControlFlowView>(), ParentalControlFlowView {

    override fun addBottomNavigationFragment() {
        val command = AddBottomNavigationFragmentCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command kept by beforeApply waits in viewCommands and is
        // applied when a view attaches. afterApply is skipped here.
        if (this.hasNotView()) {
            return
        }
        views.forEach { it.addBottomNavigationFragment() }

        viewCommands.afterApply(command)
    }

    inner class AddBottomNavigationFragmentCommand :
        ViewCommand<ParentalControlFlowView>("addBottomNavigationFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentalControlFlowView) {
            view.addBottomNavigationFragment()
        }
    }
}
