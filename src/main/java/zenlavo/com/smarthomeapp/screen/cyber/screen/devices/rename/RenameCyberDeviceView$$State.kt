/*
 * View state that relays the rename screen's two commands, message and progress, to every attached
 * view, and holds them while no view is attached. Each call wraps its argument in a command,
 * registers it with the command queue, and applies it directly when views exist.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RenameCyberDeviceView$$State` : MvpViewState<RenameCyberDeviceView>(), RenameCyberDeviceView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // Under OneExecutionStateStrategy the command is queued here. The early return on
        // hasNotView leaves it queued, so it is applied once when a view attaches. After direct
        // delivery, afterApply removes it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<RenameCyberDeviceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RenameCyberDeviceView) = view.showMessage(message)
    }

    inner class ShowProgressCommand internal constructor(val progress: Boolean) :
        ViewCommand<RenameCyberDeviceView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RenameCyberDeviceView) = view.showProgress(progress)
    }
}
