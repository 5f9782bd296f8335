/*
 * Declares what a presenter can ask the scene list screen to do: show the scene list, errors,
 * messages and operation dialogs, confirm a scene deletion, and toggle the click instructions.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import com.zenlavo.gateway.model.scene.SmartScene

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AllScenesView : MvpView {
    /**
     * Only the list keeps its latest call for replay; every other call uses the interface default
     * of one-time delivery.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showScenes(scenes: ArrayList<SmartScene>)
    fun showError(msg: Int)
    fun showMessage(msg: Int)
    fun showOperationDialog(msg: Int)
    fun hideOperationDialog()
    fun hideScenesScreen()
    fun showScenesScreen()
    fun showConfirmationFragment(sceneToDelete: SmartScene)
    fun showSelectActionView()
    fun setShowClickSceneInstructions(show: Boolean)
}
