/*
 * Supplies ResetPasswordPresenter with a ResetPasswordView$$State, which its viewState calls pass
 * through before reaching attached views.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResetPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResetPasswordView$$State`()
    }
}
