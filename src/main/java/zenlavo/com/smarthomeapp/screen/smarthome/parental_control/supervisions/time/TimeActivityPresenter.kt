/*
 * Runs the parental-control time-activity screen. On attach it locks the navigation drawer and
 * starts two flows, both with refreshTime 5000L: one for devices and one for time supervision.
 * Each flow's results are mapped into list items and pushed to the view state. The supervision
 * query reads the shared currentDeviceId and currentPeriod fields. Device and period clicks,
 * swipe-to-refresh and retry restart the supervision job, cancelling the previous one first.
 * Internet access is read into a time action or set to blocked or allowed, and setting it reloads
 * supervision. Back, or cancelling the progress dialog, unlocks the drawer and navigates back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time

import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.toDateTime
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.PcModelsMapper
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models.SupervisionDevicesModel

class TimeActivityPresenter @Inject constructor(
        private val drawerController: NavigationDrawerController,
        private val getDevicesInteractor: GetDevicesInteractor,
        private val getTimeSupervisionInteractor: GetTimeSupervisionInteractor,
        private val getInternetAccessInteractor: GetInternetAccessInteractor,
        private val blockInternetAccessInteractor: BlockInternetAccessInteractor,
        private val allowInternetAccessInteractor: AllowInternetAccessInteractor,
        private val resourceProvider: ResourceProvider,
        private val router: NavigationRouter)
    : BasePresenter<TimeActivityView>() {

    /**
     * Null means no device filter. It is set by onDeviceClicked and read each time
     * loadTimeSupervision builds its query.
     */
    var currentDeviceId: Long? = null

    /**
     * Holds the device list and the selected device. Both refreshData and getListItems produce the
     * items passed to showDevices.
     */
    private val devicesModel = SupervisionDevicesModel()
    /**
     * Only onTimePeriodClicked assigns it, and every assignment is followed by a supervision
     * reload.
     */
    var currentPeriod = Period.TODAY
        private set
    /**
     * Kept so that a reload can cancel the running supervision flow before starting a new one.
     */
    private var supervisionJob: Job? = null

    override fun attachView(view: TimeActivityView?) {
        super.attachView(view)

        // Stays locked while this screen is shown; onBackPressed is the only place here that
        // unlocks it.
        drawerController.lock()
        loadDevices()
        loadTimeSupervision()
    }

    private fun loadDevices() {
        launchForeground {
            // flowOn moves the upstream operators, including map and refreshData, onto the IO
            // dispatcher. collect still runs in the launching context, where the view is updated.
            getDevicesInteractor.execute(refreshTime = 5000L)
                    .catchIfNeed { _, _ -> viewState.showProgress(false) }
                    .map { devices ->
                        devicesModel.refreshData(devices)
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { listItems -> viewState.showDevices(devices = listItems) }
        }
    }

    private fun loadTimeSupervision() {
        viewState.showProgress(true)
        viewState.showLoading()
        // Cancelling first stops the previous device or period query from feeding the view once a
        // new load is requested.
        supervisionJob?.cancel()
        supervisionJob = launchForeground {
            getTimeSupervisionInteractor.execute(deviceId = currentDeviceId, fromDate = currentPeriod.toDateTime(), refreshTime = 5000L)
                    .catchIfNeed { _, _ ->
                        // The error row with its retry replaces the loading row, since collect
                        // never runs for a failed flow.
                        viewState.showProgress(false)
                        viewState.showTimeData(emptyList(), listOf(TimeActivityListItem.Error))
                    }
                    .map { supervision -> PcModelsMapper.mapTimeSupervision(supervision!!) }
                    .flowOn(Dispatchers.IO)
                    .collect { model ->
                        viewState.showProgress(false)
                        viewState.showTimeData(model.entries, model.activities)
                    }
        }
    }

    fun getInternetAccess(timeActivity: TimeActivity) {
        // Hub devices get no internet-access action, so no request is sent and no progress is
        // shown.
        if (timeActivity.deviceType == "Hub") return

        launch {
            viewState.showProgress(true)

            getInternetAccessInteractor.execute(timeActivity.deviceId, false)
                    .catch {
                        // Coroutine cancellation is passed over silently. Any other error hides
                        // the progress and shows a failure message.
                        if (it !is CancellationException) {
                            it.printStackTrace()

                            viewState.run {
                                showProgress(false)
                                showMessage(resourceProvider.getString(R.string.block_websites_list_failed))
                            }
                        }
                    }
                    .collect { internetAccess ->
                        viewState.showProgress(false)
                        // The current internet status decides which time action the view offers.
                        viewState.showTimeAction(internetAccess.internetStatus)
                    }
        }
    }

    fun setInternetAccess(deviceId: Long, internetStatus: InternetStatus) {
        launch {
            try {
                viewState.showProgress(true)

                // For BLOCKED, the block interactor runs, a success message is shown and
                // supervision reloads; ALLOWED does the same through the allow interactor. Any
                // other status throws and ends in the catch below with the generic failure
                // message.
                when (internetStatus) {
                    InternetStatus.BLOCKED -> {
                        blockInternetAccessInteractor.execute(deviceId)
                        viewState.showMessage(resourceProvider.getString(R.string.internet_blocked_successfully))
                        loadTimeSupervision()
                    }
                    InternetStatus.ALLOWED -> {
                        allowInternetAccessInteractor.execute(deviceId)
                        viewState.showMessage(resourceProvider.getString(R.string.internet_unblocked_successfully))
                        loadTimeSupervision()
                    }
                    else -> throw IllegalArgumentException("Unsupported internet status: $internetStatus")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.internet_access_failed))
            } finally {
                // Runs after success or failure, so this coroutine's progress indicator is hidden
                // in both cases.
                viewState.showProgress(false)
            }
        }
    }

    fun onDeviceClicked(device: Device) {
        // The "all devices" entry clears the device filter
        currentDeviceId = if (device.deviceType == "deviceTypeAll") null else device.deviceId

        // The device list is redrawn from the model, so the new selection shows before the
        // supervision data arrives.
        devicesModel.changeSelectedDevice(device)

        viewState.showDevices(devices = devicesModel.getListItems())

        loadTimeSupervision()
    }

    fun onTimePeriodClicked(period: Period) {
        // Clicking the period already selected does nothing, so no reload starts.
        if (currentPeriod != period) {
            currentPeriod = period

            loadTimeSupervision()
        }
    }

    /**
     * Restarts only the supervision load with the current device and period; the devices flow
     * keeps running.
     */
    fun onSwipedToRefresh() {
        loadTimeSupervision()
    }

    /**
     * Shown through the error row emitted when the supervision flow fails.
     */
    fun onRetryLoadActivitiesClicked() {
        loadTimeSupervision()
    }

    /**
     * Dismissing the progress dialog leaves the screen the same way as the back action.
     */
    fun onCancelProgressDialog() {
        onBackPressed()
    }

    fun onBackPressed() {
        // Undoes the lock taken in attachView before navigating away.
        drawerController.unlock()
        router.goBack()
    }
}
