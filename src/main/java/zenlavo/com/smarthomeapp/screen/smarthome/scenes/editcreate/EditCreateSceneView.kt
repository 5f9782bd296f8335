/*
 * Declares the calls a presenter makes on the scene edit/create screen, each tagged with the Moxy
 * strategy that decides whether the call is replayed when a view attaches or is recreated.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene

import java.util.ArrayList

import kotlin.Pair

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Methods without their own annotation inherit this strategy, so they are delivered once and are
 * not replayed.
 */
@OneExecution
interface EditCreateSceneView : MvpView {

    @AddToEndSingle
    fun showScene(scene: SmartScene)

    @AddToEndSingle
    fun showInSceneActions(actionDevices: ArrayList<Pair<AutomatorAction, DeviceTargetState>>)

    @AddToEndSingle
    fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>)

    fun showError(msg: Int)

    fun showSceneTypes()

    fun navigateToAllScenes()

    fun showOperationDialog(msg: Int)
    fun hideDialog()
    fun setSceneType(type: SceneType)
    fun showAddActionsScreen(alreadyAddedDeviceIds: ArrayList<String>, alreadyAddedSceneIds: ArrayList<String>)
}
