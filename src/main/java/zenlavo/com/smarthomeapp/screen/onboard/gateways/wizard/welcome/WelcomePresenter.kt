/*
 * Handles the welcome screen's logic: it routes start and skip taps through GatewayWizardRouter
 * and runs avatar selection, saving the chosen picture through AvatarPreferences and telling
 * WelcomeView what to show. The camera path is kept in currentPath between the request and the
 * camera result.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome

import android.net.Uri

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter

class WelcomePresenter @Inject constructor(
    private val preferences: AvatarPreferences,
    private val router: GatewayWizardRouter
) : BasePresenter<WelcomeView>() {

    /**
     * Null until onCameraClick runs; onCameraPictureTaken does nothing while it is null.
     */
    private var currentPath: String? = null

    fun onStartClick() {
        router.openConnectGatewayScreen()
    }

    /**
     * Leaves the wizard for the screen that opened it.
     */
    fun onSkipTutorialClick() {
        router.finishFlow()
    }

    fun onAvatarClick() {
        viewState.showBottomSheet()
    }

    fun onCameraClick() {
        val uri = preferences.getUriForCameraPicture()
        currentPath = uri.toString()
        viewState.onTakePicture(uri)
    }

    fun onCameraPictureTaken() {
        currentPath?.let {
            preferences.saveAvatarPath(it)
            viewState.showUserAvatar(it)
        }
    }

    fun onStorageClick() {
        viewState.showStorageBottomSheet()
    }

    fun onPictureSelected(uri: Uri) {
        preferences.saveAvatarFromStorage(uri)

        // Reads the path back from preferences instead of using the picked URI, and shows nothing
        // if none is stored.
        preferences.getAvatarPath()
            ?.let {
                viewState.showUserAvatar(it)
            }

    }

    fun onInitScreen() {
        preferences.getAvatarPath()
            ?.let {
                viewState.showUserAvatar(it)
            }
            ?: viewState.showEmptyUserAvatar()
    }

}
