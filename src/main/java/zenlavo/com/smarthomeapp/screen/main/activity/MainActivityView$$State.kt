/*
 * Sits between the presenter and the attached MainActivity views. Each addMainContainer call
 * becomes a command that is recorded in the command queue and then applied to every attached view.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainActivityView$$State` : MvpViewState<MainActivityView>(), MainActivityView {

    override fun addMainContainer() {
        val command = AddMainContainerCommand()
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the command stays queued until a view
        // attaches.
        if (hasNotView()) return

        views.forEach { it.addMainContainer() }

        viewCommands.afterApply(command)
    }

    inner class AddMainContainerCommand :
        ViewCommand<MainActivityView>("addMainContainer", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainActivityView) {
            view.addMainContainer()
        }
    }
}
