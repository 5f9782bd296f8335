/*
 * Declares the screen contract for picking actions: the device and scene lists and the delay are
 * kept and replayed to a re-attached view, while the scene limit and error messages are delivered
 * once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import java.util.ArrayList
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime

@AddToEndSingle
interface AddActionsView : MvpView {
    fun showAllDevices(aDevices: ArrayList<SmartDevice>)
    fun showAllScenes(aScenes: ArrayList<SmartScene>)
    fun showDelay(delay: DelayTime)
    @OneExecution
    fun setAllowedNumberOfScenes(maxValue: Int)
    @OneExecution
    fun showError(msg: Int)
}
