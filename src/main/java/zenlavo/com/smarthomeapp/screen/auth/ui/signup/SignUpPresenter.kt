/*
 * Validates the sign-up fields one at a time. Each check records a flag, pushes an error message
 * or null to the view and returns whether the field passed. The password and confirmation checks
 * share state: the last entered password and confirmation are kept so that either check can
 * compare them, and both end by refreshing the confirmation error. signUp shows progress and runs
 * the interactor in a coroutine. On success it opens the waiting main screen with the same
 * credentials, on failure it shows a readable error, and either way it hides progress. The
 * remaining two actions only route to the sign-in or main auth screen.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup

import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.validateAsEmail
import zenlavo.com.smarthomeapp.helpers.utils.validateAsPassword
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.utils.readableMessage

@InjectViewState
class SignUpPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val signUpInteractor: ISignUpInteractor,
    @OAuth private val router: AuthRouter,
) : BasePresenter<SignUpView>() {

    private var isEmailValid = false
    private var isNameValid = false
    private var isFamilyNameValid = false
    private var isPasswordValid = false
    private var isPasswordConfirmValid = false
    private var email = ""
    private var password = ""
    /**
     * Stays null until a non-blank confirmation is entered, and showValidationMessage reports a
     * mismatch only after that.
     */
    private var passwordConfirm: String? = null

    fun onEmailChanged(email: String): Boolean {
        // A blank address keeps the previously stored email and reports the empty-field message
        // rather than the format one.
        if (email.isBlank()) {
            viewState.setEmailValidationError(resourceProvider.getString(R.string.signup_error_empty_email))
            isEmailValid = false
            return false
        }
        this.email = email
        isEmailValid = email.validateAsEmail()
        viewState.setEmailValidationError(
            if (isEmailValid) {
                null
            } else {
                resourceProvider.getString(R.string.signup_error_invalid_email)
            }
        )
        return isEmailValid
    }

    fun onNameChanged(name: String): Boolean {
        isNameValid = name.isNotBlank()
        viewState.setNameValidationError(
            if (isNameValid) {
                null
            } else {
                resourceProvider.getString(R.string.empty_name_error)
            }
        )
        return isNameValid
    }

    fun onFamilyNameChanged(familyName: String): Boolean {
        isFamilyNameValid = familyName.isNotBlank()
        viewState.setFamilyNameValidationError(
            if (isFamilyNameValid) {
                null
            } else {
                resourceProvider.getString(R.string.signup_error_invalid_family_name)
            }
        )
        return isFamilyNameValid
    }

    fun onPasswordChanged(password: String): Boolean {
        // Stored before any check, so a later confirmation is compared against this value even if
        // it is blank or too short.
        this.password = password
        if (password.isBlank()) {
            viewState.setPasswordValidationError(resourceProvider.getString(R.string.signup_error_empty_password))
            isPasswordValid = false
            return false
        } else if (password.length < PASSWORD_MIN_LENGTH) {
            viewState.setPasswordValidationError(resourceProvider.getString(R.string.signup_enter_valid_password))
            isPasswordValid = false
            return false
        }
        isPasswordValid = this.password.validateAsPassword()
        viewState.setPasswordValidationError(
            if (isPasswordValid) {
                null
            } else {
                resourceProvider.getString(R.string.signup_enter_valid_password)
            }
        )
        // Re-checks the stored confirmation against the new password, so editing the password
        // alone can raise or clear the mismatch error.
        isPasswordConfirmValid = passwordConfirm.validateAsPassword() && this.password == passwordConfirm
        showValidationMessage()
        return isPasswordValid
    }

    fun onPasswordConfirmChanged(password: String): Boolean {
        if (password.isBlank()) {
            viewState.setPasswordConfirmValidationError(resourceProvider.getString(R.string.signup_error_empty_confirmation_password))
            isPasswordConfirmValid = false
            return false
        }
        passwordConfirm = password
        // Only equality with the last password given to onPasswordChanged counts here. For
        // example, password "abcd1234" and confirmation "abcd1235" give false and the mismatch
        // message.
        isPasswordConfirmValid = this.password == password
        showValidationMessage()
        return isPasswordConfirmValid
    }

    private fun showValidationMessage() {
        viewState.setPasswordConfirmValidationError(
            if (passwordConfirm != null && !isPasswordConfirmValid) {
                resourceProvider.getString(R.string.signup_error_confirm_doesnt_match)
            } else {
                null
            }
        )
    }

    fun signUp(email: String, password: String, name: String, familyName: String) {
        viewState.showProgress(resourceProvider.getString(R.string.processing))
        launch {
            try {
                signUpInteractor.execute(
                    firstName = name,
                    lastName = familyName,
                    email = email,
                    password = password
                )
                // Passes the just-registered credentials on to the next screen, and is reached
                // only if execute returns without throwing.
                router.openWaitingMainScreen(email, password)
            }catch (e: Exception){
                e.printStackTrace()
                viewState.showError(e.readableMessage(resourceProvider))
            }finally {
                // Runs on both success and failure, so the dialog opened before launch is always
                // dismissed.
                viewState.hideProgress()
            }
        }
    }

    fun onLoginPressed() {
        router.openSignInScreen()
    }

    fun onBackPressed() {
        router.openMainAuthScreen()
    }

    companion object {
        private const val PASSWORD_MIN_LENGTH = 8
    }
}
