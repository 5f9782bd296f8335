/*
 * Shows the parental-control devices as list rows: a loading row while waiting, then one row per
 * device, or else an empty row or an error row. loadDevices runs a single collection job; it
 * starts on attach and on retry and is cancelled from the progress dialog.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices

import com.zenlavo.parentalcontrol.model.device.Device
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter

/**
 * Home-network devices, online ones first (the repository sorts them).
 */
class ParentalControlDevicesPresenter @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: ParentalControlRouter
) : BasePresenter<ParentalControlDevicesView>() {

    /**
     * Holds the running collection so that a new load or a cancel can stop it.
     */
    private var loadJob: Job? = null

    override fun attachView(view: ParentalControlDevicesView?) {
        super.attachView(view)
        loadDevices()
    }

    private fun loadDevices() {
        // Cancelling the previous job first leaves at most one collection writing to the view.
        loadJob?.cancel()
        loadJob = launchForeground {
            viewState.showDevices(listOf(ParentalControlDeviceListItem.LoadingProgress))
            // REFRESH_TIME_MS goes to the interactor as refreshTime. Each emitted list replaces
            // all rows: an empty list becomes a single Empty row, and two devices become two
            // Device rows.
            getDevicesInteractor.execute(refreshTime = REFRESH_TIME_MS).catchIfNeed { isNothingLoaded, e ->
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                // An error row replaces the list only when nothing has been loaded yet; otherwise
                // the last device rows stay and only the message appears.
                if (isNothingLoaded) viewState.showDevices(listOf(ParentalControlDeviceListItem.Error))
            }.collect { devices ->
                viewState.showDevices(
                    if (devices.isEmpty()) listOf(ParentalControlDeviceListItem.Empty)
                    else devices.map { ParentalControlDeviceListItem.Device(it) }
                )
            }
        }
    }

    fun onDeviceInfoClick(device: Device) {
        router.openDeviceControlFlow(device)
    }

    fun onRetryLoadDevicesClicked() = loadDevices()

    fun onCancelProgressDialog() {
        // Stops the running collection and hides the progress indicator.
        loadJob?.cancel()
        viewState.showProgress(false)
    }

    companion object {
        private const val REFRESH_TIME_MS = 10000L
    }
}
