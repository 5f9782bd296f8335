/*
 * Loads a camera's clock, time zone and NTP settings into editable state, lets the view change
 * them, and writes them back to the camera. On first attach it reads the settings on the camera
 * dispatcher under a timeout, resolves a time zone from the reported offset, and stores the
 * calendar, NTP flag and server before showing them on the main thread. The picker callbacks then
 * change calendar, currentTimeZone, isNtpSyncEnabled and ntpServer. saveData sends either the
 * phone's clock at save time or those edited values. A failed load shows a message and leaves the
 * screen, while a failed save shows an error and stays.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime

import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.model.CameraTimeZone
import com.zenlavo.smartcamera.new_.VStarCamera
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.defaultNtpServer
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter

class CameraDateTimeSettingsPresenter @Inject constructor(
        private val deviceId: String,
        private val cameraManager: VStarCameraManager,
        private val resourceProvider: ResourceProvider,
        private val router: CameraSettingsRouter,
        private val cameraDispatcher: CoroutineDispatcher
) : BasePresenter<CameraDateTimeSettingsView>() {

    companion object {
        /**
         * Ten seconds, used for both the load and the save; on expiry withTimeout throws a
         * CancellationException subclass, which the Exception catch blocks handle like any other
         * failure.
         */
        private const val READ_DATA_TIMEOUT = 10_000L
    }

    private var isNtpSyncEnabled = false

    /**
     * The cast runs on first access, inside the load's try block, so a camera of another type ends
     * in the load-error path.
     */
    private val camera: VStarCamera by lazy {
        cameraManager.getCamera(deviceId) as VStarCamera
    }

    private var calendar = Calendar.getInstance()

    /**
     * Starts true, but a successful load sets it to false, so saves send the edited calendar
     * unless the user checks the device option again.
     */
    private var useThisDeviceDateTime = true

    private val timezones by lazy { resourceProvider.getStrings(R.array.cam_timezones) }
    /**
     * Remains GMT when no zone matches the camera's offset.
     */
    private var currentTimeZone = TimeZone.getTimeZone("GMT")

    private val ntpServers by lazy { resourceProvider.getStrings(R.array.fragment_camera_date_ntp_servers) }
    /**
     * Empty until the load fills it from the camera or the default server.
     */
    private var ntpServer = ""

    override fun onFirstViewAttach() {
        viewState.showProgress(true)
        launch(cameraDispatcher) {
            try {
                withTimeout(READ_DATA_TIMEOUT) {
                    val dateTimeSettings = camera.getDateTimeSettings()

                    // Only an exact match on offset finds a camera zone; otherwise the first JVM
                    // zone with that raw offset is used, and if none exists the zone stays GMT. The
                    // camera's offset is in seconds with the sign reversed; raw offsets are in ms.
                    val cameraTimeZone = CameraTimeZone.values().find { it.offset == dateTimeSettings.timeOffset }
                    val zoneId = cameraTimeZone?.stringRepresentation
                            ?: TimeZone.getAvailableIDs(-dateTimeSettings.timeOffset * 1000).firstOrNull()

                    if (zoneId != null) {
                        currentTimeZone = TimeZone.getTimeZone(zoneId)
                    }

                    calendar = Calendar.getInstance(currentTimeZone).apply {
                        timeInMillis = dateTimeSettings.timeInMillis
                    }

                    isNtpSyncEnabled = dateTimeSettings.isNtpSyncEnabled
                    ntpServer = dateTimeSettings.ntpServer ?: camera.defaultNtpServer()

                    withContext(Dispatchers.Main) {
                        showInitialDate()
                    }
                    dateTimeSettings
                }
            } catch (e: Exception) {
                Timber.e(e)
                withContext(Dispatchers.Main) {
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                    // A failed load closes the screen instead of leaving it with unfilled fields.
                    router.goBack()
                }
            } finally {
                // Runs after both success and the catch, so the progress indicator is always
                // hidden when the coroutine ends.
                withContext(Dispatchers.Main) {
                    viewState.showProgress(false)
                }
            }
        }
    }

    fun useCurrentDeviceSettings(checked: Boolean) {
        if (checked) {
            // Checking resets to the phone's current time in its default zone. Unchecking keeps
            // whatever the calendar already holds.
            calendar = Calendar.getInstance()
        }
        useThisDeviceDateTime = checked
        viewState.showCalendarTime(calendar)
        viewState.useCurrentDeviceSettings(checked)
    }

    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Hour and minute are kept; the month is zero-based, matching calendar[Calendar.MONTH] as
        // passed to the date picker.
        calendar.set(year, monthOfYear, dayOfMonth)
        viewState.showCalendarTime(calendar)
    }

    fun updateTime(hourOfDay: Int, minute: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        viewState.showCalendarTime(calendar)
    }

    fun onTimeClick() {
        viewState.showTimePicker(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
    }

    fun onDateClick() {
        viewState.showDatePicker(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    fun onSelectedTimeZone(selectedIndex: Int) {
        // The same index is used on CameraTimeZone.values() and on the timezones array, so both
        // must list the zones in the same order.
        currentTimeZone = TimeZone.getTimeZone(CameraTimeZone.values()[selectedIndex].stringRepresentation).also {
            calendar.timeZone = it
        }
        viewState.showCalendarTime(calendar)
        viewState.showTimeZone(timezones[selectedIndex])
    }

    fun onTimezoneClick() {
        viewState.showTimeZonePickDialog(timezones, currentTimeZoneIndex)
    }

    fun setNtpSyncEnabled(checked: Boolean) {
        isNtpSyncEnabled = checked
        viewState.showNtpSyncEnabled(checked)
    }

    fun onNtpServerClick() {
        // Passes -1 when the current server is not in the list.
        viewState.showNtpServerPickDialog(ntpServers, ntpServers.indexOf(ntpServer))
    }

    fun onSelectNtpServer(selectedIndex: Int) {
        ntpServer = ntpServers[selectedIndex]
        viewState.showNtpServer(ntpServer)
    }

    fun saveData() {
        viewState.showProgress(true)
        launch {
            try {
                withTimeout(READ_DATA_TIMEOUT) {
                    if (useThisDeviceDateTime) {
                        // Reads the clock at save time rather than the calendar shown earlier.
                        // rawOffset excludes daylight saving, and the sign is reversed, so UTC+2
                        // gives -7_200_000.
                        val currentCal = Calendar.getInstance()
                        val dateTimeSettings = CameraDateTimeSettings(
                                timeInMillis = currentCal.timeInMillis,
                                timeOffset = -currentCal.timeZone.rawOffset,
                                isNtpSyncEnabled = isNtpSyncEnabled,
                                ntpServer = ntpServer
                        )
                        camera.setDateTimeSettings(dateTimeSettings)
                    } else {
                        // Sends the edited calendar's instant together with the raw offset of the
                        // zone selected in the picker.
                        val dateTimeSettings = CameraDateTimeSettings(
                                timeInMillis = calendar.timeInMillis,
                                timeOffset = -currentTimeZone.rawOffset,
                                isNtpSyncEnabled = isNtpSyncEnabled,
                                ntpServer = ntpServer
                        )
                        camera.setDateTimeSettings(dateTimeSettings)
                    }
                    withContext(Dispatchers.Main) {
                        showSetSuccess()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                withContext(Dispatchers.Main) {
                    // Unlike a failed load, a failed save keeps the screen open so the user can
                    // retry.
                    showSetDateError()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    viewState.showProgress(false)
                }
            }
        }
    }

    fun onBackPressed() {
        router.goBack()
    }

    private fun showInitialDate() {
        viewState.showProgress(false)
        viewState.showCalendarTime(calendar)
        // When no camera zone matches, the index is -1 and the zone's own ID is shown instead.
        viewState.showTimeZone(timezones.getOrElse(currentTimeZoneIndex) { currentTimeZone.id })
        viewState.showNtpSyncEnabled(isNtpSyncEnabled)
        viewState.showNtpServer(ntpServer)
        // Turns off the device-clock option after loading, so the camera's values are what a save
        // sends unless the user changes it.
        viewState.useCurrentDeviceSettings(false)
        useThisDeviceDateTime = false
    }

    private fun showSetDateError() {
        viewState.showProgress(false)
        viewState.showMessage(resourceProvider.getString(R.string.fragment_camera_date_button_error))
    }

    private fun showSetSuccess() {
        viewState.showProgress(false)
        router.goBack()
    }

    /**
     * Converts the raw offset to the camera's sign-reversed seconds: UTC+3, 10_800_000 ms, becomes
     * -10_800. It gives -1 when no zone matches.
     */
    private val currentTimeZoneIndex
        get() = CameraTimeZone.values().indexOfFirst { it.offset == -currentTimeZone.rawOffset / 1000 }
}
