/*
 * Moxy view state for the device history screen, standing in for the real view in front of the
 * presenter. Each call becomes a command object; its strategy places it in the queue, every
 * attached view receives it, and then the strategy prunes the queue. Commands on
 * AddToEndSingleStrategy stay queued, one per command class, so a view that attaches later gets
 * the latest chart, events, device header, loading text and period selection again. OneExecution
 * commands are kept only until a view has received them once. Every override follows the same four
 * steps in the same order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.device.SensorUnit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `DeviceHistoryView$$State` : MvpViewState<DeviceHistoryView>(), DeviceHistoryView {

    /**
     * Takes no arguments; OneExecutionStateStrategy drops it from the queue once it has been
     * applied.
     */
    inner class ClearChartCommand() :
        ViewCommand<DeviceHistoryView>("clearChart", OneExecutionStateStrategy::class.java) {
        /**
         * Runs when a view attaches while this command is still queued; live views are called
         * directly by the override below.
         */
        override fun apply(view: DeviceHistoryView) {
            view.clearChart()
        }
    }

    override fun clearChart() {
        val viewCommand = ClearChartCommand()
        // Must come before the view check, because this is what records the command; a call made
        // while no view is attached is kept and replayed on attach instead of being lost.
        viewCommands.beforeApply(viewCommand)

        // With no view attached, afterApply is skipped too, so even a one-shot command stays
        // queued until the first view receives it.
        if (hasNotView()) return

        // Attached views are called directly here, not through the queue.
        views.forEach { it.clearChart() }
        // The strategy's post-delivery step: OneExecution removes clearChart from the queue here,
        // so a later attach does not clear the chart a second time.
        viewCommands.afterApply(viewCommand)
    }

    inner class HideAppBarCommand() :
        ViewCommand<DeviceHistoryView>("hideAppBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.hideAppBar()
        }
    }

    override fun hideAppBar() {
        val viewCommand = HideAppBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideAppBar() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each period selection is its own command class, and AddToEndSingle removes only earlier
     * entries of the same class. Example: selectToday(p1) then selectOneWeek(p2) leaves both
     * queued, and a re-attached view receives them in that order; a further selectToday(p3)
     * removes the p1 entry and appends p3, giving selectOneWeek(p2), selectToday(p3).
     */
    inner class SelectOneMonthCommand(@JvmField val period: HistoryPeriod) :
        ViewCommand<DeviceHistoryView>("selectOneMonth", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.selectOneMonth(period)
        }
    }

    override fun selectOneMonth(period: HistoryPeriod) {
        val viewCommand = SelectOneMonthCommand(period)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.selectOneMonth(period) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SelectOneWeekCommand(@JvmField val period: HistoryPeriod) :
        ViewCommand<DeviceHistoryView>("selectOneWeek", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.selectOneWeek(period)
        }
    }

    override fun selectOneWeek(period: HistoryPeriod) {
        val viewCommand = SelectOneWeekCommand(period)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.selectOneWeek(period) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SelectTodayCommand(@JvmField val period: HistoryPeriod) :
        ViewCommand<DeviceHistoryView>("selectToday", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.selectToday(period)
        }
    }

    override fun selectToday(period: HistoryPeriod) {
        val viewCommand = SelectTodayCommand(period)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.selectToday(period) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SelectYesterdayCommand(@JvmField val period: HistoryPeriod) :
        ViewCommand<DeviceHistoryView>("selectYesterday", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.selectYesterday(period)
        }
    }

    override fun selectYesterday(period: HistoryPeriod) {
        val viewCommand = SelectYesterdayCommand(period)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.selectYesterday(period) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SetProgressCommand(@JvmField val visible: Boolean) :
        ViewCommand<DeviceHistoryView>("setProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.setProgress(visible)
        }
    }

    /**
     * Example with no view attached: setProgress(true) then setProgress(false) queues both,
     * because OneExecution does not replace earlier entries, and the next view receives true then
     * false before each entry is removed.
     */
    override fun setProgress(visible: Boolean) {
        val viewCommand = SetProgressCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setProgress(visible) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * sensorUnit may be null and is passed to the view unchanged.
     */
    inner class ShowChartCommand(@JvmField val values: List<Entry>, @JvmField val period: HistoryPeriod, @JvmField val sensorUnit: SensorUnit?) :
        ViewCommand<DeviceHistoryView>("showChart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.showChart(values, period, sensorUnit)
        }
    }

    /**
     * Only the latest chart stays queued: after two showChart calls, a view that attaches receives
     * one showChart, with the second call's values, period and unit.
     */
    override fun showChart(values: List<Entry>, period: HistoryPeriod, sensorUnit: SensorUnit?) {
        val viewCommand = ShowChartCommand(values, period, sensorUnit)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showChart(values, period, sensorUnit) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Kept as the single latest entry, so a recreated view gets the device image, name and battery
     * level back without the presenter calling again.
     */
    inner class ShowDeviceCommand(@JvmField val deviceImage: Int, @JvmField val deviceName: String, @JvmField val batteryLevelValue: Int) :
        ViewCommand<DeviceHistoryView>("showDevice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.showDevice(deviceImage, deviceName, batteryLevelValue)
        }
    }

    override fun showDevice(deviceImage: Int, deviceName: String, batteryLevelValue: Int) {
        val viewCommand = ShowDeviceCommand(deviceImage, deviceName, batteryLevelValue)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDevice(deviceImage, deviceName, batteryLevelValue) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot: an error raised while no view is attached still reaches the next view, but only
     * once.
     */
    inner class ShowErrorCommand(@JvmField val error: Int) :
        ViewCommand<DeviceHistoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowEventsCommand(@JvmField val period: HistoryPeriod, @JvmField val readingsStates: List<DeviceHistoryState>, @JvmField val minimumValue: Float, @JvmField val averageValue: Float, @JvmField val maximumValue: Float) :
        ViewCommand<DeviceHistoryView>("showEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.showEvents(period, readingsStates, minimumValue, averageValue, maximumValue)
        }
    }

    /**
     * All five values travel in one command, so a replay restores the event list together with the
     * minimum, average and maximum from the same call.
     */
    override fun showEvents(period: HistoryPeriod, readingsStates: List<DeviceHistoryState>, minimumValue: Float, averageValue: Float, maximumValue: Float) {
        val viewCommand = ShowEventsCommand(period, readingsStates, minimumValue, averageValue, maximumValue)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showEvents(period, readingsStates, minimumValue, averageValue, maximumValue) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowLoadingTextCommand(@JvmField val msg: Int) :
        ViewCommand<DeviceHistoryView>("showLoadingText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeviceHistoryView) {
            view.showLoadingText(msg)
        }
    }

    /**
     * Only the latest msg stays queued, replacing any earlier showLoadingText entry.
     */
    override fun showLoadingText(msg: Int) {
        val viewCommand = ShowLoadingTextCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showLoadingText(msg) }
        viewCommands.afterApply(viewCommand)
    }
}
