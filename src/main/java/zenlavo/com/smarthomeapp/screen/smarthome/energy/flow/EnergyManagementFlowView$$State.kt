/*
 * Records each addBottomNavigationFragment call as a one-execution command, so Moxy can deliver it
 * to views attached now or later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EnergyManagementFlowView$$State` : MvpViewState<EnergyManagementFlowView>(),
    EnergyManagementFlowView {
    override fun addBottomNavigationFragment() {
        val command = AddBottomNavigationFragmentCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is replayed on attach; afterApply
        // drops it once run, so it fires once.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addBottomNavigationFragment()
        }
        viewCommands.afterApply(command)
    }

    inner class AddBottomNavigationFragmentCommand :
        ViewCommand<EnergyManagementFlowView>(
            "addBottomNavigationFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EnergyManagementFlowView) {
            view.addBottomNavigationFragment()
        }
    }
}
