/*
 * Implements CurtainControlView by wrapping each call in a command, recording it in viewCommands
 * under its strategy, then forwarding it to every attached view. With no view attached the command
 * is only recorded, so a view that attaches later still receives it. Each command replays the call
 * with its saved argument.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CurtainControlView$$State` : MvpViewState<CurtainControlView>(), CurtainControlView {
    override fun showClosedCurtain() {
        val command = ShowClosedCurtainCommand()
        // Recording comes before the hasNotView check, so calls made while no view is attached are
        // kept for later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showClosedCurtain()
        }
        // Lets the strategy act after delivery; for ShowErrorCommand the one-execution strategy
        // drops it, so the toast is not repeated on reattach.
        viewCommands.afterApply(command)
    }

    override fun showOpenCurtain(width: Int) {
        val command = ShowOpenCurtainCommand(width)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showOpenCurtain(width)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowClosedCurtainCommand
        : moxy.viewstate.ViewCommand<CurtainControlView>("showClosedCurtain",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainControlView?) {
            view?.showClosedCurtain()
        }
    }

    inner class ShowOpenCurtainCommand(val width: Int)
        : moxy.viewstate.ViewCommand<CurtainControlView>("showOpenCurtain",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainControlView?) {
            view?.showOpenCurtain(width)
        }
    }

    inner class ShowErrorCommand(val msg: Int)
        : moxy.viewstate.ViewCommand<CurtainControlView>("showError",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainControlView?) {
            view?.showError(msg)
        }
    }
}
