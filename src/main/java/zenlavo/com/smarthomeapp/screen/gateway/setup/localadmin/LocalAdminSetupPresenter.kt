/*
 * Validates the local admin password step and stores an accepted password in the shared wizard
 * configs. When it first attaches, it shows any admin password already in the configs. Each text
 * change sets or clears the view error and publishes whether the wizard may move forward.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin

import javax.inject.Inject
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor

class LocalAdminSetupPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configsInteractor: ISetupGatewayConfigInteractor,
    private val moveInteractor: ISetupGatewayMoveInteractor
) : BasePresenter<LocalAdminSetupView>() {

    override fun onFirstViewAttach() {
        launch {
            // Collects for as long as the presenter's coroutine scope lives, so a later config
            // update with a password is pushed to the view again.
            configsInteractor.observeConfigs().collect { configs ->
                configs.adminPassword?.let { viewState.showAdminPassword(it) }
            }
        }
    }

    fun onAdminPasswordChanged(password: String?) {
        val isValid = Validator.validateLocalAdminPassword(password)
        if (!isValid) {
            viewState.setError(resourceProvider.getString(R.string.admin_password_validation_error))
        } else {
            viewState.setError(null)
            // The password is written only after validation passes; invalid input leaves the
            // stored value as it was.
            configsInteractor.setAdminPassword(password!!)
        }

        // Forward permission is published for valid and invalid input alike, so the wizard follows
        // the current text rather than the last valid one.
        launch {
            moveInteractor.setCanMoveForward(canMove = isValid)
        }
    }
}
