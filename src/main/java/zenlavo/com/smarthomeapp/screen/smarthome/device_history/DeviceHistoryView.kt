/*
 * Moxy view contract for one device's history screen: the presenter reports period selection,
 * chart or event data, device header and progress through it, and the interface-level
 * @OneExecution is the strategy for every method without its own annotation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.device.SensorUnit
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * History of one device: a chart or an event list for the chosen period.
 */
@OneExecution
interface DeviceHistoryView : MvpView {

    /**
     * Takes the one-shot default: delivered to a view once, then removed from the queue instead of
     * being repeated on each re-attach.
     */
    fun clearChart()

    fun hideAppBar()

    @AddToEndSingle
    fun selectOneMonth(period: HistoryPeriod)

    @AddToEndSingle
    fun selectOneWeek(period: HistoryPeriod)

    @AddToEndSingle
    fun selectToday(period: HistoryPeriod)

    @AddToEndSingle
    fun selectYesterday(period: HistoryPeriod)

    fun setProgress(visible: Boolean)

    @AddToEndSingle
    fun showChart(values: List<Entry>, period: HistoryPeriod, sensorUnit: SensorUnit?)

    @AddToEndSingle
    fun showDevice(deviceImage: Int, deviceName: String, batteryLevelValue: Int)

    fun showError(error: Int)

    @AddToEndSingle
    fun showEvents(period: HistoryPeriod, readingsStates: List<DeviceHistoryState>, minimumValue: Float, averageValue: Float, maximumValue: Float)

    @AddToEndSingle
    fun showLoadingText(msg: Int)
}
