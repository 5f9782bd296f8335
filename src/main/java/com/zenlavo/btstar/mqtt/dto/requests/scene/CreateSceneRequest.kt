/*
 * Builds the request that adds a new scene, passing its title, type and action list to
 * BaseSceneRequest under the addscene operation. The scene ID comes from generateUIDForScene, not
 * from the caller.
 */
package com.zenlavo.btstar.mqtt.dto.requests.scene

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.generateUIDForScene
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseSceneRequest
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType

/**
 * Each instance calls generateUIDForScene once, so each request carries its own fresh ID, while
 * SetSceneRequest reuses an existing one.
 */
class CreateSceneRequest(
    title: String,
    type: SceneType,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
) : BaseSceneRequest(
    AutomatorRequestsEnum.addscene.name,
    title,
    generateUIDForScene(),
    type,
    actionsToPerform
)
