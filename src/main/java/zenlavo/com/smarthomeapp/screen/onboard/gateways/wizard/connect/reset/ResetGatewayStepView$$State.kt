/*
 * Moxy view state for the reset-and-name step. Each ResetGatewayStepView call becomes a command
 * that is recorded with beforeApply, run on each attached view, and removed with afterApply. Under
 * OneExecutionStateStrategy, calls made while no view is attached stay queued and run once, in
 * order, on the next attach.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ResetGatewayStepView$$State` : MvpViewState<ResetGatewayStepView>(), ResetGatewayStepView {

    /**
     * Captures the countdown value at call time, so each queued tick replays with its own number.
     */
    inner class ShowCheckingGatewaysCountdownCommand(
        val timer: Int,
    ) : ViewCommand<ResetGatewayStepView>("showCheckingGatewaysCountdown", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.showCheckingGatewaysCountdown(timer)
        }
    }

    /**
     * Every tick is a separate command: if ticks 10, 9 and 8 arrive while detached, the view later
     * receives all three in that order.
     */
    override fun showCheckingGatewaysCountdown(timer: Int) {
        val command = ShowCheckingGatewaysCountdownCommand(timer)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showCheckingGatewaysCountdown(timer)
        }

        viewCommands.afterApply(command)
    }

    inner class HideCheckingGatewaysCountdownCommand : ViewCommand<ResetGatewayStepView>("hideCheckingGatewaysCountdown", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.hideCheckingGatewaysCountdown()
        }
    }

    /**
     * A hide queued after the ticks runs after them on replay, so the countdown ends hidden.
     */
    override fun hideCheckingGatewaysCountdown() {
        val command = HideCheckingGatewaysCountdownCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideCheckingGatewaysCountdown()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ResetGatewayStepView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.showProgress()
        }
    }

    /**
     * Showing and hiding progress are independent commands; nothing here matches a show with its
     * hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ResetGatewayStepView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyStateCommand : ViewCommand<ResetGatewayStepView>("showEmptyState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.showEmptyState()
        }
    }

    /**
     * The empty state is one-shot too, so a view that attaches after it has already run does not
     * see it again.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message is nullable and reaches the view exactly as given.
     */
    inner class ShowErrorCommand(
        val message: String?,
    ) : ViewCommand<ResetGatewayStepView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.showError(message)
        }
    }

    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSetGatewayNameStepCommand : ViewCommand<ResetGatewayStepView>("showSetGatewayNameStep", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ResetGatewayStepView) {
            view.showSetGatewayNameStep()
        }
    }

    /**
     * A step change requested while detached is applied once when the view returns, not repeated
     * on later attaches.
     */
    override fun showSetGatewayNameStep() {
        val command = ShowSetGatewayNameStepCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showSetGatewayNameStep()
        }

        viewCommands.afterApply(command)
    }
}
