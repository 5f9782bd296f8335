/*
 * Runs the Wi‑Fi step of gateway setup: it validates the SSID and password typed into the view,
 * writes accepted values to the config interactor, and saves them when the user finishes. Three
 * validity flags hold the latest check of each field. Every change handler recomputes its flag(s),
 * then calls updateUI, which derives both the finish button state and the move-back permission
 * from all three flags together. Stored configs flow back into the view through the observation
 * started on first attach. One save job at a time is tracked so it can be restarted or cancelled
 * from the progress dialog.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter

class WlanSetupPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configInteractor: ISetupGatewayConfigInteractor,
    private val moveInteractor: ISetupGatewayMoveInteractor,
    private val router: SetupGatewayRouter
) : BasePresenter<WlanSetupView>() {

    /**
     * Each flag starts false, so finishing and moving back stay disabled until every field has
     * passed validation at least once.
     */
    private var isSsidValid: Boolean = false
    private var isPasswordValid: Boolean = false
    private var isPasswordConfirmValid: Boolean = false
    private var saveJob: Job? = null

    /**
     * Each config emission overwrites both fields in the view, including values the user has just
     * typed.
     */
    override fun onFirstViewAttach() {
        launch {
            configInteractor.observeConfigs().collect {
                viewState.showSsid(it.wlanSSID)
                viewState.showPassword(it.wlanPassword)
            }
        }
    }

    fun onWlanSsidChanged(ssid: String?) {
        isSsidValid = Validator.validateSSID(ssid)
        // Only a valid SSID reaches the interactor, so the stored config keeps the last valid
        // value while the field shows an error.
        if (this.isSsidValid) {
            viewState.setSsidError(null)
            configInteractor.setWlanSSID(ssid)
        } else viewState.setSsidError(resourceProvider.getString(R.string.ssid_validation_error))

        updateUI()
    }

    fun onWlanPasswordChanged(password: String?, passwordConfirm: String?) {
        isPasswordValid = Validator.validateWLANPassword(password)
        // Because && binds tighter than ||, this reads (valid and equal) or (both null). For
        // example, password "abc12345" with confirm "abc1234" gives false.
        isPasswordConfirmValid = Validator.validateWLANPassword(password) &&
                password == passwordConfirm ||
                password == null && password == passwordConfirm

        if (isPasswordValid && isPasswordConfirmValid) {
            viewState.setPasswordError(null)
            viewState.setPasswordConfirmError(null)
            configInteractor.setWlanPassword(password)
        } else if (!isPasswordValid || !isPasswordConfirmValid) {
            viewState.setPasswordError(resourceProvider.getString(R.string.wlan_password_validation_error))
        }

        updateUI()
    }

    fun onConfirmWlanPasswordChanged(password: String?, passwordConfirm: String?) {
        // This mirrors the check in onWlanPasswordChanged, but validates the confirmation text
        // instead of the password.
        isPasswordConfirmValid = Validator.validateWLANPassword(passwordConfirm) &&
                passwordConfirm == password ||
                passwordConfirm == null && passwordConfirm == password

        if (isPasswordConfirmValid) {
            viewState.setPasswordError(null)
            viewState.setPasswordConfirmError(null)
            // The stored value comes from the password argument, so both fields must be passed in
            // their current form.
            configInteractor.setWlanPassword(password)
        } else viewState.setPasswordConfirmError(resourceProvider.getString(R.string.wlan_password_validation_error))

        updateUI()
    }

    fun onFinishSetupClicked() {
        // Cancelling the previous job first means a repeated tap restarts the save rather than
        // running two saves at once.
        saveJob?.cancel()

        saveJob = launch {
            try {
                viewState.showProgress()

                configInteractor.saveConfigs()

                viewState.showMessage(resourceProvider.getString(R.string.success_update_router_settings))
                // The router navigates back only after saveConfigs returns without throwing.
                router.goBack()
            } catch (e: Exception) {
                Timber.e(e)
                viewState.showError(
                    resourceProvider.getString(
                        R.string.could_not_edit_configurations,
                        resourceProvider.getString(R.string.app_brand_name)
                    )
                )
            } finally {
                // In finally, so the progress indicator is hidden on success, on failure and on
                // cancellation.
                viewState.hideProgress()
            }
        }
    }

    fun onCancelProgressDialog() {
        saveJob?.cancel()
    }

    private fun updateUI() {
        // The button and the move-back permission always get the same value, the AND of all three
        // flags.
        viewState.setFinishButtonEnabled(isSsidValid && isPasswordValid && isPasswordConfirmValid)

        // Run as a coroutine in the presenter's scope, so the caller returns before the interactor
        // has been updated.
        launch {
            moveInteractor.setCanMoveBack(isSsidValid && isPasswordValid && isPasswordConfirmValid)
        }
    }
}
