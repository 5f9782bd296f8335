/*
 * Forwards each WebActivityView call to every attached view while recording it as a command, so
 * Moxy can hold or replay it. Every method follows the same steps: wrap the arguments in a
 * command, hand it to viewCommands.beforeApply, stop if no view is attached, apply it to each
 * view, then call afterApply. The command's strategy class decides what happens to it.
 * AddToEndSingle commands stay in the queue, replace older ones with the same tag, and are
 * reapplied when a view attaches. OneExecution commands wait only until they are first delivered.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class `WebActivityView$$State` : MvpViewState<WebActivityView>(),
    WebActivityView {

    override fun showWebData(
        chartEntries: List<WebChartListItem>,
        activities: List<WebActivityListItem>
    ) {
        val command = ShowWebDataCommand(
            chartEntries,
            activities
        )
        // The command is queued before delivery, so a call made while no view is attached is not
        // lost. The strategy decides whether an older command with the same tag is replaced.
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and reaches the view when one next
        // attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWebData(chartEntries, activities)
        }
        // Lets the strategy drop the command once it has been delivered; AddToEndSingle commands
        // such as this one remain for later attaches.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(
            message
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideRefresh() {
        val command = HideRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideRefresh()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(
            progress
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        val command = ShowDevicesCommand(
            devices
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDevices(devices)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideChartAndLabel() {
        val command = HideChartAndLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideChartAndLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds both lists so a re-attached view gets the same chart and activity data. The tag
     * "showWebData" marks it for replacement by the next showWebData call.
     */
    inner class ShowWebDataCommand(
        val chartEntries: List<WebChartListItem>,
        val activities: List<WebActivityListItem>
    ) : ViewCommand<WebActivityView>(
        "showWebData",
        AddToEndSingleStrategy::class.java

    ) {
        override fun apply(view: WebActivityView) {
            view.showWebData(chartEntries, activities)
        }
    }

    /**
     * Like the other one-shot commands below, a message is shown at most once and is never shown
     * again after the view is recreated.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<WebActivityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.showMessage(message)
        }
    }

    inner class HideRefreshCommand :
        ViewCommand<WebActivityView>("hideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.hideRefresh()
        }
    }

    inner class ShowProgressCommand(
        val progress: Boolean
    ) : ViewCommand<WebActivityView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.showProgress(progress)
        }
    }

    /**
     * Tag "showDevices": only the latest device list is kept for replay.
     */
    inner class ShowDevicesCommand(
        val devices: List<SupervisionDeviceListItem>
    ) : ViewCommand<WebActivityView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.showDevices(devices)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<WebActivityView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.showLoading()
        }
    }

    inner class HideChartAndLabelCommand : ViewCommand<WebActivityView>("hideChartAndLabel",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebActivityView) {
            view.hideChartAndLabel()
        }
    }
}
