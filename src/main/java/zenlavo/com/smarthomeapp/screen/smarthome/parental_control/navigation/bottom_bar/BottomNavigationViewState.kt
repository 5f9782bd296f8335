/*
 * Buffers connectivity status and forwards it to attached bottom bar views. Each call wraps the
 * flag in a command, records it in the command queue, then pushes it straight to every attached
 * view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class BottomNavigationViewState : MvpViewState<BottomNavigationView>(), BottomNavigationView {
    override fun showInternetStatus(isConnected: Boolean) {
        val command = ShowInternetStatusCommand(isConnected)
        // Queued before the no-view check so a view attached later still receives the latest
        // status, and the AddToEndSingle strategy removes earlier status commands from the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showInternetStatus(isConnected) }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed on views that attach later, carrying the flag captured when the call was made.
     */
    inner class ShowInternetStatusCommand(val isConnected: Boolean) : ViewCommand<BottomNavigationView>("showInternetStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomNavigationView) {
            view.showInternetStatus(isConnected)
        }
    }

}
