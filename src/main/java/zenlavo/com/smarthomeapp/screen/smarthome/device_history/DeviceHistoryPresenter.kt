/*
 * Drives the device history screen: it loads the device named by deviceId, then fetches that
 * device's recorded states for a date range and turns them into chart points, summary values and a
 * de-duplicated event list for the view. loadData subscribes to the device stream, stores the
 * match in currentDevice, restores the selected period in the view and shows the header.
 * observeHistoryStates does nothing while currentDevice is null, so it has to follow a successful
 * load. The period field is shared by the click handlers, loadData and deep links. Each
 * subscription is disposed before it is replaced and again in onDestroy, and the navigation drawer
 * stays locked from first attach until back is pressed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.devicestate.SmartDeviceState
import com.zenlavo.gateway.providers.DeviceStatesProvider
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.toFloat
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.helpers.utils.round
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class DeviceHistoryPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val statesProvider: DeviceStatesProvider,
    private val devicesProvider: DevicesProvider,
    private val router: NavigationRouter
) :
    BasePresenter<DeviceHistoryView>() {

    /**
     * Must be assigned before the view first attaches, because loadData and proceedDeepLinkAction
     * read it and reading an unassigned lateinit property throws.
     */
    lateinit var deviceId: String
    /**
     * Set only in loadData and never cleared, so a failed lookup leaves any earlier device in
     * place.
     */
    private var currentDevice: SmartDevice? = null

    /**
     * Last chosen range; loadData pushes it back to the view so a reload keeps the user's choice.
     */
    private var period = HistoryPeriod.TODAY

    private var devicesDisposable: Disposable? = null
    private var statesDisposable: Disposable? = null

    // Repeated events with the same text inside this window (15 minutes) are skipped
    private val filterInterval = 1000 * 60 * 15

    override fun onFirstViewAttach() {
        drawerController.lock()
        loadData()
    }

    fun loadData() {
        devicesDisposable?.dispose()
        // Replaces any earlier device subscription. The emitted list itself is not read, and the
        // device is looked up by id through the provider on every emission. If nothing arrives
        // within 15 seconds, the timeout goes to the error handler, which only logs and hides
        // progress.
        devicesDisposable = devicesProvider
                .observeDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setProgress(true) }
                .subscribe({ devices ->
                    devicesProvider.getDeviceById(deviceId)?.let {
                        currentDevice = it
                        when {
                            // Binary sensors, sirens, switches and locks hide the app bar, and
                            // every other device keeps it.
                            it is BinarySensor || it.functionType == FunctionType.SIREN -> viewState.hideAppBar()
                            else -> {
                                if (currentDevice?.functionType == FunctionType.SWITCH) {
                                    viewState.hideAppBar()
                                } else if (currentDevice?.functionType == FunctionType.LOCK) {
                                    viewState.hideAppBar()
                                }
                            }
                        }

                        // Runs on every device emission, not only the first, so the view is told
                        // the stored period again each time the device list changes.
                        when (period) {
                            HistoryPeriod.YESTERDAY -> {
                                viewState.selectYesterday(period)
                            }
                            HistoryPeriod.TODAY -> {
                                viewState.selectToday(period)
                            }
                            HistoryPeriod.LAST7DAYS -> {
                                viewState.selectOneWeek(period)
                            }
                            HistoryPeriod.LAST30DAYS -> {
                                viewState.selectOneMonth(period)
                            }
                        }

                        // The !! here cannot fail, since currentDevice was assigned from the
                        // non-null lookup just above.
                        viewState.showDevice(typeToIcon(currentDevice!!.functionType),
                                currentDevice!!.title,
                                currentDevice!!.batteryLevel)
                    } ?: run {
                        viewState.showError(R.string.show_states_error)
                    }
                    viewState.setProgress(false)
                }, {
                    Timber.d("observe devices error: $it")
                    viewState.setProgress(false)
                })
    }

    /**
     * The period argument only goes to the view; it does not change the stored period field.
     */
    fun observeHistoryStates(dateFrom: Date, dateTo: Date, period: HistoryPeriod) {
        if (currentDevice == null) return

        // Null for devices that are not a Sensor, so their chart and rows carry no sensor unit.
        val sensorUnit = (currentDevice as? Sensor)?.sensorUnit
        statesDisposable?.dispose()
        statesDisposable = statesProvider
                .observeStates(currentDevice!!, dateFrom, dateTo)
                .timeout(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoadingText(R.string.loading) }
                .map {
                    // Drops states outside dateFrom..dateTo, both ends included, and orders the
                    // rest oldest first, which the event filtering below relies on.
                    it
                            .filter { smartDeviceState ->
                                smartDeviceState.timestamp.time in dateFrom.time..dateTo.time
                            }
                            .sortedBy {
                                it.timestamp.time
                            }
                }
                .subscribe({
                    // An empty result shows 0 for minimum, average and maximum instead of hiding
                    // them.
                    val minimum = formatDeviceMinimumValue(it) ?: 0f
                    val average = formatDeviceAverageValue(it) ?: 0f
                    val maximum = formatDeviceMaximumValue(it) ?: 0f
                    val valueType = getValueType(currentDevice!!)

                    // Each point's x is the timestamp as a float and its y is the value rounded to
                    // one decimal place.
                    val entries = it
                            .map { smartDeviceState ->
                                Entry(smartDeviceState.timestamp.toFloat(), smartDeviceState.value.toFloat().round(1))
                            }
                            .sortedBy {
                                it.x
                            }

                    // lastDate starts at 0, so the first state is kept whenever its timestamp is
                    // more than 15 minutes after the epoch.
                    var lastDate = 0L
                    var lastState: String? = null
                    val historyStates = it.mapNotNull { smartDeviceState ->
                        return@mapNotNull if (smartDeviceState.timestamp.time - lastDate < filterInterval && lastState.equals(smartDeviceState.binarySensorEventText, true)) {
                            null
                        } else {
                            lastDate = smartDeviceState.timestamp.time
                            lastState = smartDeviceState.binarySensorEventText
                            // The row date adds the default zone's raw offset, which ignores
                            // daylight saving, to the stored time, while chart points use the
                            // unshifted timestamp.
                            DeviceHistoryState(
                                    smartDeviceState.value,
                                    Date(smartDeviceState.timestamp.time + TimeZone.getDefault().rawOffset),
                                    smartDeviceState.binarySensorEventText,
                                    valueType,
                                    sensorUnit
                            )
                        }
                    }

                    viewState.showChart(entries, period, sensorUnit)
                    viewState.showEvents(period, historyStates, minimum, average, maximum)
                }, {
                    // Any failure, including the 15 second timeout, shows an error and empties the
                    // chart.
                    viewState.showError(R.string.show_states_error)
                    viewState.clearChart()
                })
    }

    /**
     * The empty case is handled first, so the minBy chain always finds a value. The result is
     * rounded half up to two decimals, so 3.456 becomes 3.46.
     */
    private fun formatDeviceMinimumValue(states: List<SmartDeviceState>): Float? {
        if (states.isEmpty()) {
            return null
        }

        return states.minBy { it.value }?.value?.toBigDecimal()
                ?.setScale(2, BigDecimal.ROUND_HALF_UP)?.toFloat()
    }

    /**
     * Divides each value by the count before adding it, so the running total ends as the mean. For
     * example, 1, 2 and 4 give 1/3 + 2/3 + 4/3 = 2.333, which rounds to 2.33.
     */
    private fun formatDeviceAverageValue(states: List<SmartDeviceState>): Float? {
        if (states.isEmpty()) {
            return null
        }

        return states.fold(0.0) { avg, s ->
            avg + s.value.toDouble() / states.size
        }.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)?.toFloat()
    }

    /**
     * Same rounding as the minimum, so 7.125 becomes 7.13.
     */
    private fun formatDeviceMaximumValue(states: List<SmartDeviceState>): Float? {
        if (states.isEmpty()) {
            return null
        }

        return states.maxBy { it.value }?.value?.toBigDecimal()
                ?.setScale(2, BigDecimal.ROUND_HALF_UP)?.toFloat()
    }

    /**
     * Label stored in each history row: percent for dimmers, watts for electric meters, the
     * translated unit for sensors, and empty for anything else.
     */
    private fun getValueType(smartDevice: SmartDevice): String {
        return when (smartDevice) {
            is Dimmer -> "%"
            is ElectricMeter -> "W"
            is Sensor -> translateSensorUnit(smartDevice.sensorUnit)
            else -> ""
        }
    }

    /**
     * Each click handler stores the period and echoes it to the view, and none of them fetches
     * states itself.
     */
    fun onTodayClicked() {
        period = HistoryPeriod.TODAY
        viewState.selectToday(period)
    }

    fun onYesterdayClicked() {
        period = HistoryPeriod.YESTERDAY
        viewState.selectYesterday(period)
    }

    fun onOneWeekClicked() {
        period = HistoryPeriod.LAST7DAYS
        viewState.selectOneWeek(period)
    }

    fun onOneMonthClicked() {
        period = HistoryPeriod.LAST30DAYS
        viewState.selectOneMonth(period)
    }

    fun onCancelProgressDialog() {
        onBackPressed()
    }

    /**
     * Unlocks the drawer that onFirstViewAttach locked.
     */
    fun onBackPressed() {
        router.goBack()
        drawerController.unlock()
    }

    /**
     * Stops both subscriptions so their results are no longer delivered.
     */
    override fun onDestroy() {
        super.onDestroy()
        devicesDisposable?.dispose()
        statesDisposable?.dispose()
    }

    fun proceedDeepLinkAction(action: DeepLinkAction) {
        when (action) {
            is DeepLinkAction.DeviceHistoryAction -> {
                // Only a history link for a different device resets the period to today and
                // reloads, while a link for the same id or any other action changes nothing.
                if (deviceId != action.deviceId) {
                    deviceId = action.deviceId
                    period = HistoryPeriod.TODAY
                    loadData()
                }
            }
            else -> {}
        }
    }
}
