/*
 * Dagger subcomponent that injects the sign-in, sign-up, password-reset and auth flow fragments
 * from one graph. That graph holds a single OAuthModule instance, so every fragment it injects
 * gets navigation objects backed by the same Cicerone. It also hands out the waiting-mail child
 * factory and is built through a no-argument Factory.
 */
package zenlavo.com.smarthomeapp.screen.auth.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent

@OAuth
@Subcomponent(modules = [OAuthModule::class])
interface AuthComponent {

    fun inject(signInFragment: SignInFragment)
    fun inject(signUpFragment: SignUpFragment)

    fun inject(resetPasswordFragment: ResetPasswordFragment)
    fun inject(oAuthFlowFragment: AuthFragment)
    fun inject(authFlowFragment: AuthFlowFragment)

    fun plusWaitingMailComponent(): WaitingMailComponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthComponent
    }
}
