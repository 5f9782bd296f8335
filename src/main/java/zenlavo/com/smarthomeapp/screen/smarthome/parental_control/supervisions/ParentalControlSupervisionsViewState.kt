/*
 * Relays each view call from the presenter to every attached view and records it in Moxy's command
 * queue, so a view that attaches later receives what it missed. Every method wraps its arguments
 * in a command object and hands it to the queue strategy first. It then applies the command
 * directly to each attached view and lets the strategy finish. The strategy classes named in the
 * commands repeat those chosen by the annotations on the interface: progress, messages and chart
 * changes are one-shot, while data and devices keep only their latest value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.SupervisionOverviewModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class `ParentalControlSupervisionsView$$State`: MvpViewState<ParentalControlSupervisionsView>(),
    ParentalControlSupervisionsView {

    override fun showProgress(progress: Boolean) {
        val command: ViewCommand<ParentalControlSupervisionsView> = ShowProgressCommand(progress)
        // beforeApply lets the command's strategy update the queue before any view sees it; a
        // one-shot command is queued, and an add-to-end-single command replaces an earlier command
        // of the same type.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is applied when a view attaches;
        // afterApply is skipped here.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(progress)
        }

        // For one-shot commands this removes the command again after delivery, so re-attaching
        // does not repeat the progress change.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<ParentalControlSupervisionsView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showData(model: SupervisionOverviewModel) {
        val command: ViewCommand<ParentalControlSupervisionsView> = ShowDataCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showData(model)
        }

        viewCommands.afterApply(command)
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        val command: ViewCommand<ParentalControlSupervisionsView> = ShowDevicesCommand(devices)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDevices(devices)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingCharts() {
        val command: ViewCommand<ParentalControlSupervisionsView> = ShowLoadingChartsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingCharts()
        }

        viewCommands.afterApply(command)
    }

    override fun clearCharts() {
        val command: ViewCommand<ParentalControlSupervisionsView> = ClearChartsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearCharts()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowProgressCommand(val progress: Boolean): ViewCommand<ParentalControlSupervisionsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.showProgress(progress)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<ParentalControlSupervisionsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.showMessage(message)
        }
    }

    /**
     * Add-to-end-single: a newer showData replaces this one in the queue, so a re-created view
     * gets only the latest overview.
     */
    inner class ShowDataCommand(val model: SupervisionOverviewModel): ViewCommand<ParentalControlSupervisionsView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.showData(model)
        }
    }

    inner class ShowDevicesCommand(val devices: List<SupervisionDeviceListItem>): ViewCommand<ParentalControlSupervisionsView>("showDevices", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.showDevices(devices)
        }
    }

    /**
     * Carries no arguments, so it holds no state; like clearCharts below, it is one-shot.
     */
    inner class ShowLoadingChartsCommand: ViewCommand<ParentalControlSupervisionsView>("showLoadingCharts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.showLoadingCharts()
        }
    }

    inner class ClearChartsCommand: ViewCommand<ParentalControlSupervisionsView>("clearCharts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentalControlSupervisionsView) {
            view.clearCharts()
        }
    }
}
