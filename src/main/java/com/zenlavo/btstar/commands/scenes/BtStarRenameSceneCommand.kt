/*
 * Renames a scene by setting the new title on the passed SmartScene and then sending the whole
 * scene in a SetSceneRequest; the reply value is dropped.
 */
package com.zenlavo.btstar.commands.scenes

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.SetSceneRequest
import com.zenlavo.gateway.commands.scenes.RenameSceneCommand
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable

class BtStarRenameSceneCommand(smartScene: SmartScene, newName: String,
                                     private val requestSender: RequestSender
) : RenameSceneCommand(smartScene, newName) {
    override fun execute(): Completable {
        // The title is changed on the caller's object before the request, so it keeps the new name
        // even if the send later fails.
        scene.title = newName
        return requestSender.sendRequest(SetSceneRequest(scene)).ignoreElement()  ?: Completable.error(Exception("There is no specified macro: ${scene.sceneId}"))
    }
}
