package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.UserNotConfirmedException
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.utils.readableMessage

/**
 * Waits until the new account's e-mail is confirmed: it retries signing in with the credentials
 * given at sign-up and, once the server accepts them, opens gateway management as a redirect from
 * sign-up.
 */
@InjectViewState
class WaitingMailPresenter @Inject constructor(
    private val waitingMailParams: WaitingMailParams,
    private val signInInteractor: ISignInInteractor,
    @OAuth private val authRouter: AuthRouter,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<WaitingMailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        waitingMailParams.description?.let { viewState.showDescription(it) }
        // The loop has no attempt limit: it stops only on success or when its coroutine is
        // cancelled.
        launch {
            while (true) {
                // Waits before the first try as well, so attempts start 5 s after attach and
                // repeat every 5 s.
                delay(SIGN_IN_RETRY_MS)
                try {
                    // An unconfirmed account throws UserNotConfirmedException and is retried
                    // silently; any other error is shown and retried too.
                    signInInteractor.execute(waitingMailParams.email, waitingMailParams.password)
                    authRouter.openGatewaysManagement(isRedirectFromSignUp = true)
                    // Only a successful sign-in ends the loop.
                    return@launch
                } catch (e: UserNotConfirmedException) {
                    // still waiting for the confirmation link to be opened
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewState.showMessage(e.readableMessage(resourceProvider))
                }
            }
        }
    }

    fun onBackPressed() {
        authRouter.openSignInScreen()
    }

    companion object {
        private const val SIGN_IN_RETRY_MS = 5_000L
    }
}
