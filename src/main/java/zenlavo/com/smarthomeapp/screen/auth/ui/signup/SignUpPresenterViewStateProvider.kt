/*
 * Hands Moxy a new `SignUpView$$State` each time it requests the presenter's view state.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpView$$State`()
    }

}
