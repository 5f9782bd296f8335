/*
 * Records each view call as a Moxy command and forwards it to every attached view, so calls made
 * while no view is attached can be replayed later. Each method builds its command and passes it
 * through the queue's beforeApply. It returns early if no view is attached. Otherwise it calls
 * every view and then notifies the queue through afterApply.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ConfigureCameraView$$State` : MvpViewState<ConfigureCameraView>(), ConfigureCameraView {

    /**
     * Under AddToEndSingleStrategy only the latest showCode stays queued, so a view that
     * reattaches gets the current code once.
     */
    inner class ShowCodeCommand(val code: String) : ViewCommand<ConfigureCameraView>("showCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfigureCameraView) {
            mvpView.showCode(code)
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is dropped once it reaches a view, so progress
     * changes and messages are not replayed after delivery.
     */
    inner class ShowProgressCommand(val progress: Boolean) : ViewCommand<ConfigureCameraView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfigureCameraView) {
            mvpView.showProgress(progress)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ConfigureCameraView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfigureCameraView) {
            mvpView.showMessage(message)
        }
    }

    override fun showCode(code: String) {
        val command = ShowCodeCommand(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showCode(code) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showProgress(progress) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }
}
