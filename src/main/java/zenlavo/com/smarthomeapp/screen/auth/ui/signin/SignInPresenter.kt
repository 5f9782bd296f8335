/*
 * Validates sign-in input, runs the sign-in request and reports through the Moxy viewState while
 * navigating with the auth router. The fragment runs both validators on each login click and calls
 * signIn only when both return true. signIn keeps its coroutine Job so a repeat call or a
 * cancelled progress dialog can stop it. On success the router opens gateway management; other
 * failures hide progress and show a readable message.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.validateAsEmail
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.base.exceptions.JobCancellationException
import zenlavo.com.smarthomeapp.utils.readableMessage

@InjectViewState
class SignInPresenter @Inject constructor(
    private val signInInteractor: ISignInInteractor,
    private val resourceProvider: ResourceProvider,
    @OAuth
    private val authRouter: AuthRouter
): BasePresenter<SignInView>() {

    /**
     * Set only by a non-blank check; a blank input returns false without changing these.
     */
    private var isEmailValid = false
    private var isPasswordValid = false
    /**
     * Sign-in coroutine in flight, or null before the first call.
     */
    private var signInJob: Job? = null

    /**
     * Every path sends setEmailValidationError, with a message for blank or badly formed input and
     * null when valid.
     */
    fun onEmailChanged(email: String): Boolean {
        when {
            email.isBlank() -> {
                viewState.setEmailValidationError(resourceProvider.getString(
                    R.string.signin_error_empty_email))
                return false
                }
            else -> {
                isEmailValid = email.validateAsEmail()
                viewState.setEmailValidationError(when {
                    isEmailValid -> null
                    else -> resourceProvider.getString(R.string.signin_error_invaild_email)
                })
            }
        }
        return isEmailValid
        }

    /**
     * Blank input gives the empty-password message and false; any other input clears the error and
     * returns true.
     */
    fun onPasswordChanged(password: String): Boolean {
        when {
            password.isBlank() -> {
                viewState.setPasswordValidationError(resourceProvider.getString(
                    R.string.signin_error_empty_password))
                return false
            }
            else -> {
                isPasswordValid = password.isNotBlank()
                viewState.setPasswordValidationError(when {
                    isPasswordValid -> null
                    else -> resourceProvider.getString(R.string.signin_error_empty_password)
                })
            }
        }
        return isPasswordValid
    }

    fun signIn(email: String, password: String) {
        // Stops an earlier attempt before starting a new one.
        signInJob?.cancel()
        signInJob = launch {
            viewState.showProgress(null)
            try {
                // Skips the request if the job was cancelled before this point.
                if (!isActive) return@launch
                signInInteractor.execute(email, password)
                // Reached only when execute returns without throwing.
                authRouter.openGatewaysManagement()
                viewState.hideProgress()
            } catch (e: Exception) {
                // A JobCancellationException is ignored, so a cancelled attempt neither shows an
                // error nor hides progress here.
                when(e) {
                    is JobCancellationException -> {}
                    else -> {
                        viewState.hideProgress()
                        e.printStackTrace()
                        viewState.showError(e.readableMessage(resourceProvider))
                    }
                }
            }
        }
    }

    fun onBackPressed() =
        authRouter.openMainAuthScreen()

    fun onSignUpClicked() =
        authRouter.openSignUpScreen()

    fun onForgotPasswordPressed() =
        authRouter.openResetPasswordScreen()

    /**
     * A null job, before any sign-in, makes this a no-op.
     */
    fun onCancelProgressDialog() {
        signInJob?.cancel()
    }

}
