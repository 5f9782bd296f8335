/*
 * Forwards addBottomNavigationFragment to the attached views through Moxy's command queue, under
 * the one-execution strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SmartHomeFlowView$$State` : MvpViewState<SmartHomeFlowView>(), SmartHomeFlowView {

    override fun addBottomNavigationFragment() {
        val command = AddBottomNavigationFragmentCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command queued by beforeApply stays queued and is applied
        // once when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.addBottomNavigationFragment()
        }

        // Under the one-execution strategy this removes the command, so later reattaches do not
        // run it again.
        viewCommands.afterApply(command)
    }

    inner class AddBottomNavigationFragmentCommand :
        ViewCommand<SmartHomeFlowView>("addBottomNavigationFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SmartHomeFlowView) {
            view.addBottomNavigationFragment()
        }
    }

}
