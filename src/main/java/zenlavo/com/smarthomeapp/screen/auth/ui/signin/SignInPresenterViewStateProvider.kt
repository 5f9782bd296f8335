/*
 * Gives Moxy a new SignInView$$State each time it needs the view state for SignInPresenter.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SignInPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `SignInView$$State`()
}
