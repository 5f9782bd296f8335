/*
 * Drives the screen for choosing which security devices are secured. On first attach it shows the
 * non-lost SecurityDevice items from the device stream, or an empty state, and keeps them as a
 * baseline. The view reports edits as a map from device id to the desired secured flag. That map
 * is compared with the baseline to switch between the save and close buttons. On save, one update
 * is started per entry, and the screen closes once all of them complete.
 */
package zenlavo.com.smarthomeapp.screen.settings.security

import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class SetupSecurityDevicesPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val devicesProvider: DevicesProvider,
    private val resourceProvider: ResourceProvider,
    private val router: SettingsRouter
) : BasePresenter<SecurityDevicesView>() {

    /**
     * Baseline from the latest emission. It stays empty until the first emission arrives, so
     * before then every edit counts as a change.
     */
    private var sourceDevicesList = listOf<SecurityDevice>()
    /**
     * Blocks a second save while updates are running. It is set when the first update subscribes
     * and cleared on an error, so saving can be retried.
     */
    private var saveInProgress = false

    override fun onFirstViewAttach() {
        // Debounce waits until emissions pause for one second, so a burst of device changes
        // produces a single list update.
        devicesProvider.observeDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { devices -> devices.filterNot { it.isLost } }
            .map { devices -> devices.filterIsInstance<SecurityDevice>() }
            .doOnSubscribe { viewState.showProgressBar() }
            .doOnError {
                viewState.hideProgressBar()
                viewState.showError(resourceProvider.getString(R.string.unable_to_load_devices_error))
            }
            .subscribe({ devices ->
                sourceDevicesList = devices

                if (devices.isEmpty()) {
                    viewState.showEmptyState()
                    viewState.hideProgressBar()
                } else {
                    viewState.showDevices(devices)
                    viewState.hideProgressBar()
                }
            }, {}).addToDisposeBag()
    }

    override fun attachView(view: SecurityDevicesView?) {
        super.attachView(view)
        // The drawer is locked on every attach and unlocked on every detach, so it stays closed
        // while this screen is shown.
        drawerController.lock()
    }

    override fun detachView(view: SecurityDevicesView) {
        super.detachView(view)
        drawerController.unlock()
    }

    fun onDevicesChanged(changedDevices: Map<String, Boolean>) {
        if (wasDevicesChanged(changedDevices)) {
            viewState.showSaveButton()
        } else {
            viewState.showCloseButton()
        }
    }

    // True if any entry differs from the loaded secure state or refers to an unknown device
    private fun wasDevicesChanged(changedDevices: Map<String, Boolean>): Boolean {
        // Example: if the baseline has device a secured, {a=true} gives false and shows the close
        // button. {a=false} gives true, and so does {b=true} when b is not in the baseline.
        return changedDevices.any { (id, secured) ->
            val sourceDevice = sourceDevicesList.firstOrNull { (it as? SmartDevice)?.id == id }
            sourceDevice?.isSecured != secured
        }
    }

    fun onSaveButtonClicked(changedDevices: Map<String, Boolean>) {
        if (saveInProgress) return

        // When no entry differs from the baseline, the method returns without any feedback to the
        // view.
        if (!wasDevicesChanged(changedDevices)) return

        var savedDevicesCount = 0

        changedDevices.forEach { (id, secured) ->
            val device = devicesProvider.devices.firstOrNull { id == it.id } as? SecurityDevice

            device?.updateSecureState(secured)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Only while no update has completed does subscribing set the guard and show
                    // progress.
                    if (savedDevicesCount == 0) {
                        saveInProgress = true
                        viewState.showProgressBar()
                    }
                }
                ?.doOnError {
                    viewState.hideProgressBar()
                    viewState.showError(resourceProvider.getString(R.string.unable_to_save_changes))

                    saveInProgress = false
                }
                ?.doOnComplete {
                    // Leave the screen once every device update has completed
                    if (++savedDevicesCount == changedDevices.size) {
                        // Example: for a map of three entries, the third completion raises the
                        // counter to 3. Only then does it show the message, hide progress and go
                        // back.
                        viewState.showMessage(resourceProvider.getString(R.string.successful_changes_message))
                        viewState.hideProgressBar()
                        router.goBack()
                    }
                }
                ?.subscribe({}, {})
        }
    }

    /**
     * Leaves the screen without saving any pending edits.
     */
    fun onBackPressed() {
        router.goBack()
    }
}
