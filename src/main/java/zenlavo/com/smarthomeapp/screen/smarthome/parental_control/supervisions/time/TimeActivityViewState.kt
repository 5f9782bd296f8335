/*
 * Records each call on the time activity view as a command and forwards it to the attached views,
 * so the presenter can call the view whether or not one is on screen. Every method follows the
 * same order: build the command, let viewCommands queue it by its strategy, stop if no view is
 * attached, call each attached view, then let the strategy clean up. Messages, loading, progress,
 * refresh and chart hiding are delivered once. Time data, devices and the internet action persist
 * and are re-applied on each attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time

import com.github.mikephil.charting.data.BarEntry
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class `TimeActivityView$$State`
    : MvpViewState<TimeActivityView>(), TimeActivityView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // Queueing happens before the view check; reordering these lines would lose calls made
        // while the screen is detached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves a one-shot command waiting in the queue
        // for the next attached view.
        if (hasNotView()) return

        // views may hold several views; each receives the same arguments.
        views.forEach {
            it.showMessage(message)
        }

        // Here OneExecutionStateStrategy removes the message, so it is not shown again after a
        // view reattaches.
        viewCommands.afterApply(command)
    }

    override fun hideRefresh() {
        val command = HideRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideRefresh()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(progress)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showTimeData(chartEntries: List<BarEntry>, activities: List<TimeActivityListItem>) {
        val command = ShowTimeDataCommand(chartEntries, activities)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showTimeData(chartEntries, activities)
        }

        viewCommands.afterApply(command)
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        val command = ShowDevicesCommand(devices)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDevices(devices)
        }

        viewCommands.afterApply(command)
    }

    // The nullable status is stored in the command as given, and AddToEndSingleStrategy keeps only
    // the newest one. After showTimeAction(A) then showTimeAction(null), a reattached view
    // receives only null.
    override fun showTimeAction(internetStatus: InternetStatus?) {
        val command = ShowTimeActionCommand(internetStatus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showTimeAction(internetStatus)
        }

        viewCommands.afterApply(command)
    }

    override fun hideChartAndLabel() {
        val command = HideChartAndLabelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideChartAndLabel()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<TimeActivityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showMessage(message)
        }
    }

    inner class HideRefreshCommand
        : ViewCommand<TimeActivityView>("hideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.hideRefresh()
        }
    }

    inner class ShowProgressCommand(val progress: Boolean)
        : ViewCommand<TimeActivityView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showProgress(progress)
        }
    }

    inner class ShowLoadingCommand
        : ViewCommand<TimeActivityView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showLoading()
        }
    }

    // Stays queued after it runs, so every view attaching later gets the last chart and activity
    // list without another presenter call.
    inner class ShowTimeDataCommand(val chartEntries: List<BarEntry>, val activities: List<TimeActivityListItem>)
        : ViewCommand<TimeActivityView>("showTimeData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showTimeData(chartEntries, activities)
        }
    }

    inner class ShowDevicesCommand(val devices: List<SupervisionDeviceListItem>)
        : ViewCommand<TimeActivityView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showDevices(devices)
        }
    }

    // Uses the same replace-and-keep strategy as the data commands, so the latest internet status
    // survives reattachment.
    inner class ShowTimeActionCommand(val internetStatus: InternetStatus?)
        : ViewCommand<TimeActivityView>("showTimeAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.showTimeAction(internetStatus)
        }
    }

    // One-shot like the other hide and state commands, so it is replayed only if issued while no
    // view was attached.
    inner class HideChartAndLabelCommand
        : ViewCommand<TimeActivityView>("hideChartAndLabel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TimeActivityView) {
            view.hideChartAndLabel()
        }
    }

}
