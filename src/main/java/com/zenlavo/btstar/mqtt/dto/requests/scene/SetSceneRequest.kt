/*
 * Builds the request that updates an existing scene, copying its title, ID, type and actions into
 * BaseSceneRequest under the updatescene operation.
 */
package com.zenlavo.btstar.mqtt.dto.requests.scene

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseSceneRequest
import com.zenlavo.gateway.model.scene.SmartScene

/**
 * The scene's own sceneId is passed, so the update targets that scene rather than a new ID.
 */
class SetSceneRequest(
    scene: SmartScene
) :
    BaseSceneRequest(
        AutomatorRequestsEnum.updatescene.name,
        scene.title,
        scene.sceneId,
        scene.type,
        scene.automatorActions
    ) {

    /**
     * Keeps the source scene for callers. Transient, so Gson leaves it out of the JSON.
     */
    @Transient
    val scene : SmartScene = scene

}
