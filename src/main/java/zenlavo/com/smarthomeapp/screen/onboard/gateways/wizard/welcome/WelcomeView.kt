/*
 * Commands WelcomePresenter sends to the welcome screen; with OneExecutionStateStrategy each call
 * is delivered once, waiting in a queue when no view is attached.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome

import android.net.Uri

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeView : MvpView {

    fun navigateToSetAvatarFragment()

    fun skipTutorial()

    fun showBottomSheet()

    fun onTakePicture(uri: Uri)

    fun showStorageBottomSheet()

    fun showUserAvatar(path: String)

    fun showEmptyUserAvatar()

}
