/*
 * showError is delivered once and not replayed; the scene limit, the device list and the scene
 * list each keep only their latest call, which is replayed to each newly attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Scene-or-device picker for an automation.
 */
@OneExecution
interface AddSceneOrDeviceView : MvpView {

    @AddToEndSingle
    fun setAllowedNumberOfScenes(maxValue: Int)

    @AddToEndSingle
    fun showAllDevices(devices: ArrayList<SmartDevice>)

    @AddToEndSingle
    fun showAllScenes(scenes: ArrayList<SmartScene>)

    fun showError(error: Int)
}
