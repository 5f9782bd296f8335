/*
 * Drives the supervision overview screen. Each time a view attaches, it starts two coroutine jobs:
 * one collects the device list into SupervisionDevicesModel, and the other collects today's
 * overview for currentDeviceId, mapped through PcModelsMapper into chart data. Selecting a device
 * updates the model, switches currentDeviceId and restarts the overview load, and the navigation
 * methods pass the same id on to the router. Both jobs are held in fields, so a restart cancels
 * the previous collection first.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import com.zenlavo.parentalcontrol.api.model.date_time.Today
import com.zenlavo.parentalcontrol.model.device.Device
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.deviceTypeAll
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.PcModelsMapper
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models.SupervisionDevicesModel

/**
 * Today's supervision overview (time bars, social pie, web top list) of all devices or of the
 * selected one.
 */
class ParentalControlSupervisionsPresenter @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val getSupervisionOverviewInteractor: GetSupervisionOverviewInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: ParentalControlRouter
) : BasePresenter<ParentalControlSupervisionsView>() {

    /**
     * Keeps the device list and the selection across loadDevices and onDeviceClicked, and both of
     * them render from it.
     */
    private val devicesModel = SupervisionDevicesModel()

    /**
     * Null stands for all devices.
     */
    private var currentDeviceId: Long? = null
    private var devicesJob: Job? = null
    private var overviewJob: Job? = null

    /**
     * Both loads restart on every attach, so returning to the screen fetches devices and the
     * overview again.
     */
    override fun attachView(view: ParentalControlSupervisionsView?) {
        super.attachView(view)
        loadDevices()
        loadOverview()
    }

    private fun loadDevices() {
        // Cancelling the previous job keeps two device collections from emitting into the view at
        // once after repeated attaches.
        devicesJob?.cancel()
        devicesJob = launchForeground {
            getDevicesInteractor.execute().catchIfNeed { _, e ->
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
            }.collect { devices ->
                viewState.showDevices(devicesModel.refreshData(devices))
            }
        }
    }

    private fun loadOverview() {
        overviewJob?.cancel()
        overviewJob = launchForeground {
            viewState.showLoadingCharts()
            // currentDeviceId is read when the job starts, so it must be set before loadOverview
            // is called, as onDeviceClicked does.
            getSupervisionOverviewInteractor.execute(currentDeviceId, Today).catchIfNeed { isNothingLoaded, e ->
                e.printStackTrace()
                // Charts are cleared only when the handler's first argument is true; otherwise the
                // existing charts stay and only the message appears.
                if (isNothingLoaded) viewState.clearCharts()
                viewState.showMessage(resourceProvider.getString(R.string.failed_load_data))
            }.collect { overview ->
                viewState.showData(PcModelsMapper.mapSupervisionOverview(overview, resourceProvider))
            }
        }
    }

    fun onDeviceClicked(device: Device) {
        devicesModel.changeSelectedDevice(device)
        viewState.showDevices(devicesModel.getListItems())
        // The all-devices entry maps to null, which requests the overview across devices; any
        // other type passes its own deviceId.
        currentDeviceId = if (device.deviceType == deviceTypeAll) null else device.deviceId
        viewState.clearCharts()
        loadOverview()
    }

    fun navigateToTimeActivityScreen() = router.openTimeActivityScreen(currentDeviceId)

    fun navigateToSocialActivityScreen() = router.openSocialActivityScreen(currentDeviceId)

    fun navigateToWebActivityScreen() = router.openWebActivityScreen(currentDeviceId)

    /**
     * Stops the pending overview load and hides the progress indicator; the charts are left as
     * they are.
     */
    fun onCancelProgressDialog() {
        overviewJob?.cancel()
        viewState.showProgress(false)
    }

    fun onBackPressed() = router.goBack()
}
