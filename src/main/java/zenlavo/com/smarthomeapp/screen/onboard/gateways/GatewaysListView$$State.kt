/*
 * Implements GatewaysListView for Moxy by turning each view call into a ViewCommand object and
 * passing it through the shared viewCommands queue before handing it to the attached views. Every
 * method keeps the same order: beforeApply lets the command's strategy record it, then, if any
 * view is attached, the call is made on each view and afterApply lets the strategy update the
 * queue. All commands use OneExecutionStateStrategy except showUsername, which uses
 * AddToEndSingleStrategy. The inner command classes hold the arguments, so a queued call can be
 * replayed later through apply.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.http.model.GatewayDetails

/**
 * Extends MvpViewState to get the views list and the command queue, and also implements the
 * interface, so the presenter's viewState can be used as a GatewaysListView.
 */
class `GatewaysListView$$State` : MvpViewState<GatewaysListView>(), GatewaysListView {

    override fun showConnectionError(errorMessage: Int) {
        ShowConnectionErrorCommand(errorMessage).apply {
            // The strategy sees the command before any view does; under OneExecutionStateStrategy
            // the command is added to the queue here.
            viewCommands.beforeApply(this)

            // With no view attached, afterApply is skipped, so the command stays queued and is
            // applied to the next view that attaches.
            if (hasNotView()) return

            // Each attached view gets the same call with the same argument.
            views.forEach { it.showConnectionError(errorMessage) }

            // For a one-execution command this removes it from the queue, so it is not replayed to
            // a view that attaches later.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the argument so a queued call can be replayed; the tag string matches the interface
     * method name.
     */
    inner class ShowConnectionErrorCommand(
        val errorMessage: Int,
    ) : ViewCommand<GatewaysListView>(
        "showConnectionError",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: GatewaysListView) {
            view.showConnectionError(errorMessage)
        }
    }

    override fun showProgress(message: String) {
        ShowProgressCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showProgress(message) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the message text for replay when showProgress runs while no view is attached.
     */
    inner class ShowProgressCommand(
        val message: String,
    ) : ViewCommand<GatewaysListView>(
        "showProgress",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: GatewaysListView) {
            view.showProgress(message)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideProgress() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Has no arguments to keep, so apply only calls hideProgress.
     */
    inner class HideProgressCommand
        : ViewCommand<GatewaysListView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GatewaysListView) {
            view.hideProgress()
        }
    }

    /**
     * The command keeps the same list reference that is passed to every view, so a replay delivers
     * the list from the original call.
     */
    override fun showGateways(gateways: List<GatewayDetails>) {
        ShowGatewaysCommand(gateways).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showGateways(gateways) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowGatewaysCommand(
        val gateways: List<GatewayDetails>,
    ) : ViewCommand<GatewaysListView>(
        "showGateways",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: GatewaysListView) {
            view.showGateways(gateways)
        }
    }

    /**
     * Sent from the finally block in getGateways, whatever the outcome of the load.
     */
    override fun hideRefresh() {
        HideRefreshCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideRefresh() }

            viewCommands.afterApply(this)
        }
    }

    inner class HideRefreshCommand
        : ViewCommand<GatewaysListView>("hideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GatewaysListView) {
            view.hideRefresh()
        }
    }

    /**
     * A message sent while no view is attached is queued and shown once to the next view, then
     * removed by afterApply.
     */
    override fun showError(message: String) {
        ShowErrorCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showError(message) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowErrorCommand(
        val message: String,
    ) : ViewCommand<GatewaysListView>(
        "showError",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: GatewaysListView) {
            view.showError(message)
        }
    }

    /**
     * Sent at the start of each list load, before hideGateways.
     */
    override fun showProgressBar() {
        ShowProgressBarCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showProgressBar() }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowProgressBarCommand
        : ViewCommand<GatewaysListView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GatewaysListView) {
            view.showProgressBar()
        }
    }

    override fun hideProgressBar() {
        HideProgressBarCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideProgressBar() }

            viewCommands.afterApply(this)
        }
    }

    inner class HideProgressBarCommand
        : ViewCommand<GatewaysListView>("hideProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GatewaysListView) {
            view.hideProgressBar()
        }
    }

    override fun hideGateways() {
        HideGatewaysCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideGateways() }

            viewCommands.afterApply(this)
        }
    }

    inner class HideGatewaysCommand
        : ViewCommand<GatewaysListView>("hideGateways", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GatewaysListView) {
            view.hideGateways()
        }
    }

    /**
     * Same flow as the others, but under AddToEndSingleStrategy afterApply leaves the command in
     * the queue.
     */
    override fun showUsername(firstName: String, lastName: String) {
        ShowUsernameCommand(firstName, lastName).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showUsername(firstName, lastName) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier showUsername command, so only
     * the latest name pair stays queued and it is replayed to each newly attached view.
     */
    inner class ShowUsernameCommand(
        val firstName: String,
        val lastName: String,
    ) : ViewCommand<GatewaysListView>(
        "showUsername",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: GatewaysListView) {
            view.showUsername(firstName, lastName)
        }
    }
}
