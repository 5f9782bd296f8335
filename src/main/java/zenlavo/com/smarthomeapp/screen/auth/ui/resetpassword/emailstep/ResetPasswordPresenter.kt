/*
 * Validates the reset email and asks the reset interactor for a reset code, reporting progress,
 * errors and success through the Moxy view state. On success it routes to sign-in, and Back routes
 * to the main auth screen.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.validateAsEmail
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.utils.readableMessage

@InjectViewState
class ResetPasswordPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val resetPasswordInteractor: IPasswordResetInteractor,
    @OAuth private val router: AuthRouter
) : BasePresenter<ResetPasswordView>() {

    /**
     * Holds the outcome of the latest onEmailChanged call; it is false until one is made.
     */
    private var isEmailValid: Boolean = false

    fun onEmailChanged(email: String): Boolean {
        // Blank input such as "  " gets its own message and returns false, while any non-blank
        // text is checked by validateAsEmail.
        if (email.isBlank()) {
            viewState.setEmailValidationError(
                resourceProvider.getString(R.string.reset_error_blank_email)
            )
            isEmailValid = false
            return isEmailValid
        }

        isEmailValid = email.validateAsEmail()

        // Passing null clears an error left by an earlier failed check.
        viewState.setEmailValidationError(
            if (isEmailValid) null
            else resourceProvider.getString(R.string.reset_error_invalid_email)
        )

        return isEmailValid
    }

    fun requestResetCode(email: String) {
        viewState.showProgress(resourceProvider.getString(R.string.processing))
        
        // The presenter itself serves as the coroutine scope here. finally hides the progress on
        // success and failure alike, so the dialog shown above is dismissed either way.
        launch {
            try {
                resetPasswordInteractor.execute(email)
                viewState.onRequestCompleted()
                router.openSignInScreen()
            } catch (throwable: Exception) {
                viewState.showError(throwable.readableMessage(resourceProvider))
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onBackPressed() {
        router.openMainAuthScreen()
    }
}
