/*
 * Shows the devices row and the threats list for the chosen device, kept current by a devices flow
 * that each view attach or retry starts again. Every devices emission is stored in the two models,
 * the remembered selection is applied again, and both lists are redrawn. Device and threat clicks
 * redraw from the models without loading. Reporting a false positive and asking for a report each
 * run once, with progress shown around the call and a message giving its outcome.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractor
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.model.CyberThreatsDevicesModel
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.model.CyberThreatsModel

/**
 * Threats log of all devices or of the selected one; a threat can be reported as a false positive
 * and a security report asked for by e-mail.
 */
class ThreatsPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val accountManagerWrapper: AccountManagerWrapper,
    private val getDevicesInteractor: GetDevicesInteractor,
    private val reportWrongThreatInteractor: ReportWrongThreatInteractor,
    private val getSecurityReportInteractor: GetSecurityReportInteractor,
    private val router: CyberSecurityRouter
) : BasePresenter<ThreatsView>() {

    /**
     * Hold the last loaded devices and threats, so clicks can redraw from them between emissions.
     */
    private val devicesModel = CyberThreatsDevicesModel()
    private val threatsModel = CyberThreatsModel()

    /**
     * Null selects all devices.
     */
    private var selectedDevice: Device? = null
    /**
     * The running devices collection. A new load cancels it first, so an attach or retry replaces
     * it rather than adding a second collector.
     */
    private var loadJob: Job? = null

    /**
     * Only records the choice; the models and the lists pick it up on the next devices emission.
     */
    fun setSelectedDevice(device: Device) {
        selectedDevice = device
    }

    override fun attachView(view: ThreatsView?) {
        super.attachView(view)
        // Each attach restarts the load, so a returning view gets fresh data.
        loadThreats()
    }

    private fun loadThreats() {
        loadJob?.cancel()
        loadJob = launchForeground {
            viewState.showThreats(listOf(ThreatsListItem.LoadingProgress))
            // On failure a message is always shown. The error item replaces the loading row only
            // when the callback reports that nothing was loaded.
            getDevicesInteractor.execute(refreshTime = REFRESH_TIME_MS).catchIfNeed { isNothingLoaded, e ->
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                if (isNothingLoaded) viewState.showThreats(listOf(ThreatsListItem.Error))
            }.collect { devices ->
                devicesModel.refreshDevices(devices)
                // Applied again after each refresh so the models keep the presenter's selection,
                // where null means all devices.
                devicesModel.changeSelectedDevice(selectedDevice)
                threatsModel.refreshThreats(devices)
                showState()
            }
        }
    }

    private fun showState() {
        viewState.showDevices(devicesModel.getListItems())
        // Both lists come from the models; the threats list is narrowed to the selected device, or
        // covers all devices when it is null.
        viewState.showThreats(threatsModel.getThreatsOfDevice(selectedDevice))
    }

    fun onDeviceClicked(device: Device?) {
        selectedDevice = device
        devicesModel.changeSelectedDevice(device)
        showState()
    }

    fun onThreatClicked(device: Device?, threat: Threat) {
        // The clicked threat's device is passed to find that threat, while the redraw still uses
        // the current selection.
        threatsModel.changeThreatExpandState(device, threat)
        viewState.showThreats(threatsModel.getThreatsOfDevice(selectedDevice))
    }

    fun onRetryLoadThreatsClicked() = loadThreats()

    fun reportAsFalsePositive(device: Device, threat: Threat) {
        launch {
            // Progress is hidden in the finally block, so it ends on success and on failure alike.
            viewState.showProgress(true)
            try {
                reportWrongThreatInteractor.execute(device, threat)
                viewState.showMessage(resourceProvider.getString(R.string.successful_changes_message))
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun onRequestReportClicked(deviceId: Long) {
        launch {
            viewState.showProgress(true)
            try {
                getSecurityReportInteractor.execute(deviceId)
                viewState.showMessage(resourceProvider.getString(R.string.successful_changes_message))
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * The account's name, or null when there is no account.
     */
    fun getUserEmail(): String? = accountManagerWrapper.getAccount()?.name

    fun onBackPressed() = router.goBack()

    companion object {
        // Passed to the devices interactor as its refresh time: 5000 ms, five seconds.
        private const val REFRESH_TIME_MS = 5000L
    }
}
