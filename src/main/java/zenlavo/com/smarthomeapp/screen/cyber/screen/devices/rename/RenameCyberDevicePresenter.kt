/*
 * Presenter for renaming a cyber-security device. It rejects blank names on the spot. Otherwise it
 * runs the rename interactor in a coroutine, reports progress and errors through the view state,
 * and then navigates back through the router.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename

import com.zenlavo.cybersecurity.model.device.Device

import javax.inject.Inject

import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter

class RenameCyberDevicePresenter @Inject constructor(
    private val renameDeviceInteractor: RenameDeviceInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: CyberSecurityRouter
) : BasePresenter<RenameCyberDeviceView>() {

    fun renameDevice(device: Device, newName: String) {
        // Blank covers both empty and whitespace-only names such as "   ". Such names show an
        // error message and never reach the interactor or the router.
        if (newName.isBlank()) {
            viewState.showMessage(resourceProvider.getString(R.string.incorrect_device_name))
            return
        }

        launch {
            viewState.showProgress(true)
            try {
                renameDeviceInteractor.execute(device.id, newName)
            } catch (e: Exception) {
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_rename_device))
            } finally {
                // Runs after both success and failure. The spinner is hidden and the screen closes
                // even when the rename threw and an error message was just shown.
                viewState.showProgress(false)
                router.goBack()
            }
        }
    }

    fun onBackPressed() = router.goBack()
}
