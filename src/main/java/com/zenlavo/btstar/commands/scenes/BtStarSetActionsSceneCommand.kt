/*
 * Replaces a scene's actions by writing the new action and target-state pairs into the passed
 * SmartScene and sending the whole scene to the hub with SetSceneRequest. The result completes or
 * fails with the request, and the reply value itself is dropped.
 */
package com.zenlavo.btstar.commands.scenes

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.SetSceneRequest
import com.zenlavo.gateway.commands.scenes.SetActionsCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable
import kotlin.Pair
import java.util.ArrayList

class BtStarSetActionsSceneCommand(scene: SmartScene,
                                   actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
                                   private val requestSender: RequestSender
) : SetActionsCommand(scene, actions) {
    override fun execute(): Completable {
        // The passed scene is changed before sending, so the caller's object holds the new actions
        // even if the request fails.
        scene.automatorActions = actions
        return requestSender.sendRequest(SetSceneRequest(scene)).ignoreElement()
                ?: Completable.error(Exception("There is no specified scene: ${scene.sceneId}"))
    }
}
