/*
 * Gives Moxy a new ChangePasswordView$$State instance as the presenter's view state.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePasswordView$$State`()
    }
}
