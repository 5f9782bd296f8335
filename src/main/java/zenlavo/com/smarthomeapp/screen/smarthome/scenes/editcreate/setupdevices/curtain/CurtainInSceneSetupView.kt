/*
 * Declares what a curtain setup screen in a scene can display. The one-execution strategy delivers
 * each call to a view once and does not keep it for later re-attachments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CurtainInSceneSetupView : MvpView {
    fun showOpeningCurtain(width: Int)
    fun showClosedCurtain()
    fun showOpenedCurtain()
    fun showHalfOpenedCurtain()
    fun showError(@StringRes msg: Int)
    fun showCurtainTitle(title: String)
}
