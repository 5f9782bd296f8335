/*
 * Validates the change-password form field by field and runs the password change in a coroutine.
 * It reports back through the Moxy view state and leaves the screen through MainRouter. Each
 * on...Changed method stores the last non-blank value, sets or clears that field's error, and
 * returns whether the field passed, so the caller can chain them. The confirmation check compares
 * against the stored new password, so onNewPasswordChanged has to be called first with the current
 * value.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.validateAsPassword
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter

@InjectViewState
class ChangePasswordPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val changePasswordInteractor: IChangePasswordInteractor,
    private val router: MainRouter
) : BasePresenter<ChangePasswordView>() {

    private var oldPassword: String? = null
    /**
     * Starts as an empty String rather than null, so the confirmation check fails until a
     * non-blank new password has been stored.
     */
    private var newPassword: String = ""
    private var newPasswordConfirm: String? = null
    private var isOldPasswordValid = false
    private var isNewPasswordValid = false
    private var isNewPasswordConfirmValid = false

    fun onOldPasswordChanged(password: String): Boolean {
        // A blank value only shows the blank error and returns false. The previously stored value
        // is left untouched.
        if (password.isBlank()) {
            viewState.setOldPasswordValidationError(
                resourceProvider.getString(R.string.change_password_blank_error)
            )
            return false
        } else {
            oldPassword = password
            isOldPasswordValid = password.isBlank().not()
            viewState.setOldPasswordValidationError(
                if (isOldPasswordValid) null
                else resourceProvider.getString(R.string.changepass_error_invalid_password)
            )
            return isOldPasswordValid
        }
    }

    fun onNewPasswordChanged(password: String): Boolean {
        if (password.isBlank()) {
            viewState.setNewPasswordValidationError(
                resourceProvider.getString(R.string.change_new_password_blank_error)
            )
            return false
        } else {
            newPassword = password
            isNewPasswordValid = validateAsPassword(password)
            viewState.setNewPasswordValidationError(
                if (isNewPasswordValid) null
                else resourceProvider.getString(R.string.changepass_error_invalid_password)
            )
            return isNewPasswordValid
        }
    }

    fun onNewPasswordConfirmChanged(password: String): Boolean {
        if (password.isBlank()) {
            viewState.setNewPasswordConfirmValidationError(
                resourceProvider.getString(R.string.change_confirmation_password_blank_error)
            )
            return false
        } else {
            newPasswordConfirm = password
            // Valid only when both stored values are non-empty and equal. For example, new
            // "Secret123" with confirm "Secret123" passes, while confirm "Secret12" shows the
            // mismatch error.
            isNewPasswordConfirmValid = if ((newPassword == newPasswordConfirm)
                && newPassword.isNotEmpty()
                && newPasswordConfirm.isNullOrEmpty().not()
                && newPassword == newPasswordConfirm
            ) true else false
            viewState.setNewPasswordConfirmValidationError(
                if (isNewPasswordConfirmValid.not())
                    resourceProvider.getString(R.string.confirmation_password_error)
                else null
            )
            return isNewPasswordConfirmValid
        }
    }

    fun changePassword(password: String, newPassword: String) {
        // Identical old and new passwords are rejected before any progress is shown or the
        // interactor is called.
        if (password == newPassword) {
            viewState.showError(
                resourceProvider.getString(R.string.old_pass_new_pass_matches)
            )
            return
        }
        viewState.showProgress(resourceProvider.getString(R.string.processing))
        launch {
            try {
                // The new password is passed as both the second and the third argument.
                changePasswordInteractor.execute(
                    password,
                    newPassword,
                    newPassword
                )
                viewState.apply {
                    hideProgress()
                    onPasswordChanged()
                }
                router.goBack()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.apply {
                    hideProgress()
                    showError(resourceProvider.getString(R.string.unable_to_change_password))
                }
            }
        }
    }

    fun onBackPressed() {
        router.goBack()
    }

}
