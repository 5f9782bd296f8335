/*
 * Sits in front of every attached BottomNavigationView. Each showInternetStatus call is wrapped in
 * a command, recorded through viewCommands, and forwarded to the views present at that moment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BottomNavigationView$$State` : MvpViewState<BottomNavigationView>(), BottomNavigationView {

    override fun showInternetStatus(isConnected: Boolean) {
        val command = ShowInternetStatusCommand(isConnected)
        viewCommands.beforeApply(command)
        // With no view attached the call stops here. beforeApply has already recorded the command,
        // but afterApply is never reached for it.
        if (hasNotView()) return
        for (view in views) view.showInternetStatus(isConnected)
        viewCommands.afterApply(command)
    }

    inner class ShowInternetStatusCommand internal constructor(val isConnected: Boolean) :
        ViewCommand<BottomNavigationView>("showInternetStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showInternetStatus(isConnected)
        }
    }
}
