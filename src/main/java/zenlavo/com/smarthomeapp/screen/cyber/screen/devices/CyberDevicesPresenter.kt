/*
 * Loads network devices through GetDevicesInteractor, turns each emitted list into rows for the
 * view, and routes clicks to the threats and rename screens. Loading starts on every attach and on
 * every retry. Each start cancels the previous job, so only one collection runs at a time.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device

/**
 * Network devices with their health colour and threats; the "all devices" row comes first.
 */
class CyberDevicesPresenter @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: CyberSecurityRouter
) : BasePresenter<CyberDevicesView>() {

    /**
     * The current loading job, kept so that a new load or a cancelled progress dialog can stop it.
     */
    private var loadJob: Job? = null

    override fun attachView(view: CyberDevicesView?) {
        super.attachView(view)
        loadDevices()
    }

    private fun loadDevices() {
        loadJob?.cancel()
        loadJob = launchForeground {
            // The list first collapses to a single loading row, so a retry after an error shows
            // the spinner in place of the error row.
            viewState.showDevices(listOf(CyberDevicesListItem.LoadingProgress))
            getDevicesInteractor.execute(refreshTime = REFRESH_TIME_MS).catchIfNeed { isNothingLoaded, e ->
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                // If earlier data already reached the view, its rows stay and only the message
                // appears; otherwise the list becomes a single error row.
                if (isNothingLoaded) viewState.showDevices(listOf(CyberDevicesListItem.Error))
            }.collect { devices ->
                viewState.showDevices(devices.toListItems())
            }
        }
    }

    /**
     * Example: [AllDevices] gives the all-devices row plus Empty; [AllDevices, Device, Device]
     * gives the same three rows; an empty list gives just Empty.
     */
    private fun List<CyberDeviceType>.toListItems(): List<CyberDevicesListItem> {
        val items = mapNotNull {
            when (it) {
                is AllDevices -> CyberDevicesListItem.AllDevices(it)
                is Device -> CyberDevicesListItem.Device(it)
            }
        }
        // Only the "all devices" row means no device is known.
        return if (items.none { it is CyberDevicesListItem.Device }) items + CyberDevicesListItem.Empty else items
    }

    fun onDeviceClicked(device: CyberDeviceType) {
        // The all-devices entry is not a Device, so it opens the threats screen with null.
        router.openThreatsScreen((device as? Device)?.device)
    }

    fun onDeviceLongClicked(device: CyberDeviceType) {
        // Long clicks on the all-devices entry are ignored.
        if (device is Device) router.openRenameDeviceScreen(device.device)
    }

    fun onRetryLoadDevicesClicked() = loadDevices()

    fun onCancelProgressDialog() {
        loadJob?.cancel()
    }

    fun onBackPressed() = router.goBack()

    companion object {
        private const val REFRESH_TIME_MS = 5000L
    }
}
