/*
 * Implements the analytics view interface as a Moxy view state that sits between the presenter and
 * any attached views. Each call wraps its arguments in a command, registers it with the command
 * queue, forwards the call to every attached view and then lets the queue's strategy finish with
 * it. Commands left in the queue are applied to views when they attach, which is how output
 * survives a missing or re-created screen.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

// Moxy finds the view state by the "$$State" suffix of the view name
open class `ParentalControlAnalyticsView$$State` : MvpViewState<ParentalControlAnalyticsView>(),
    ParentalControlAnalyticsView {

    /**
     * Captures the arguments so the call can be replayed later through apply.
     */
    inner class ShowProgressCommand(
            val progress: Boolean
    ) : ViewCommand<ParentalControlAnalyticsView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ParentalControlAnalyticsView) {
            view.showProgress(progress)
        }

    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        // Queued before the view check, so a call made with no view attached is still kept and
        // delivered once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progress)
        }

        // Under the one-execution strategy this removes the command once delivered, so it is not
        // shown again on re-attach.
        viewCommands.afterApply(command)
    }

    /**
     * Named with 1 to set the two-argument overload apart; it shares the showProgress tag with the
     * one-argument command.
     */
    inner class ShowProgress1Command(
            val progress: Boolean,
            val message: String
    ) : ViewCommand<ParentalControlAnalyticsView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ParentalControlAnalyticsView) {
            view.showProgress(progress, message)
        }

    }

    override fun showProgress(progress: Boolean, message: String) {
        val command = ShowProgress1Command(progress, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progress, message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDevicesCommand(
            val devices: List<SupervisionDeviceListItem>
    ) : ViewCommand<ParentalControlAnalyticsView>(
            "showDevices",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ParentalControlAnalyticsView) {
            view.showDevices(devices)
        }

    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        val command = ShowDevicesCommand(devices)
        // The add-to-end-single strategy drops any earlier showDevices command here and keeps this
        // one, so only the newest list is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDevices(devices)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
            val message: String
    ) : ViewCommand<ParentalControlAnalyticsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ParentalControlAnalyticsView) {
            view.showMessage(message)
        }

    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

}
