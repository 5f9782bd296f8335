/*
 * Changes a scene's type by setting the new SceneType on the passed SmartScene and sending the
 * whole scene in a SetSceneRequest. The returned Completable follows the outcome of that request.
 */
package com.zenlavo.btstar.commands.scenes

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.SetSceneRequest
import com.zenlavo.gateway.commands.scenes.SetSceneTypeCommand
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable

class BtStarSetSceneTypeCommand(smartScene: SmartScene,
                                      sceneType: SceneType,
                                      private val requestSender: RequestSender
) : SetSceneTypeCommand(smartScene, sceneType) {
    override fun execute(): Completable {
        // The change is made on the caller's scene first, so it stays there whether or not the
        // request succeeds.
        scene.type = sceneType
        // ignoreElement drops the reply value and keeps only success or error.
        return requestSender.sendRequest(SetSceneRequest(scene)).ignoreElement()
                ?: Completable.error(Exception("There is no specified scene: ${scene.sceneId}"))
    }
}
