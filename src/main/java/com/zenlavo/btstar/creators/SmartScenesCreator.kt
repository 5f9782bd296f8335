/*
 * Builds SmartSceneImpl objects from scene DTOs by base64-decoding each scene's script, pulling
 * out the embedded rule JSON and turning each entry of its actions array into an action triple. A
 * triple holds an ActionType, a key string (the device or scene address, or the delay text for
 * sleeps) and a DeviceTargetState built from the shape of the JSON value. Every scene shares the
 * injected CommandFactory. Parsing errors are not caught, so one malformed script aborts the whole
 * create call.
 */
package com.zenlavo.btstar.creators

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenlavo.btstar.http.utils.convertJsonArrayToList
import com.zenlavo.btstar.http.utils.decodeFromBase64
import com.zenlavo.btstar.http.utils.detectSceneType
import com.zenlavo.btstar.model.scene.SmartSceneImpl
import com.zenlavo.btstar.mqtt.dto.responses.scenes.Scene
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.TargetState

class SmartScenesCreator(private val commandFactory: CommandFactory) {
    /**
     * Keeps the input order and skips scenes whose uuid is empty; an empty input gives an empty
     * list.
     */
    fun create(dtoScenes: List<Scene>): List<SmartSceneImpl> {
        val scenes = mutableListOf<SmartSceneImpl>()
        if (dtoScenes.isNotEmpty()) {
            dtoScenes.forEach { scene ->
                if (scene.uuid.isNotEmpty()) {
                    scenes.add(createSmartScene(scene))
                }
            }
        }
        return scenes
    }

    /**
     * The scene starts with an empty action list, which the loop below fills in script order; a
     * null sceneIcon reaches detectSceneType as an empty string, while a null script throws.
     */
    private fun createSmartScene(scene: Scene): SmartSceneImpl {
        val smartScene = SmartSceneImpl(
            commandFactory,
            ArrayList<Pair<AutomatorAction, DeviceTargetState>>(),
            detectSceneType(scene.sceneIcon ?: ""),
            scene.uuid,
            scene.name
        )
        // The scene script is a base64 encoded rule; the JSON sits between "rule = '" and "'\n"
        val script = decodeFromBase64(scene.script!!).substringAfter("rule = '").substringBefore("'\n")
        // The extracted text must be a JSON object holding an "actions" array; entries of that
        // array that are not objects are skipped.
        val jsonObject = JsonParser.parseString(script).asJsonObject
        val actions = jsonObject.getAsJsonArray("actions")

        for (i in 0 until actions.size()) {
            val action = actions.get(i)
            if (action is JsonObject) {
                val jsonObj = action.asJsonObject
                // Every action object must carry "address", "value" and "setType", including sleep
                // entries whose address is not used.
                val address = jsonObj.get("address").asString
                val value = jsonObj.get("value")
                val setType = jsonObj.get("setType").asString

                if (setType == "sleep") {
                    // A sleep with a text value keeps that text as both key and StringState; any
                    // other primitive, such as a boolean, is dropped.
                    if (value is JsonPrimitive) {
                        if (value.isString) {
                            smartScene.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DELAY,
                                    value.asString,
                                    DeviceTargetState(TargetState.StringState(value.asString))
                                )
                            )
                        } else if (value.isNumber) {
                            // A numeric delay is truncated to Int, so 1500 gives the key "1500"
                            // with IntState(1500), and 2.5 would give "2" with IntState(2).
                            smartScene.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DELAY,
                                    value.asInt.toString(),
                                    DeviceTargetState(TargetState.IntState(value.asInt))
                                )
                            )
                        }
                    }
                } else if (setType == "runScene") {
                    // runScene targets the scene at address, and its value must be readable as a
                    // string.
                    smartScene.innerActionsToPerform.add(
                        Triple(
                            ActionType.SCENE,
                            address,
                            DeviceTargetState(TargetState.StringState(value.asString))
                        )
                    )
                } else {
                    // Other setTypes are device commands, and the JSON shape of value picks the
                    // TargetState: array to ListState, text to StringState, number to IntState,
                    // object to IntState plus duration; null and boolean values add nothing.
                    if (value is JsonArray) {
                        smartScene.innerActionsToPerform.add(
                            Triple(
                                ActionType.DEVICE,
                                address,
                                DeviceTargetState(TargetState.ListState(convertJsonArrayToList(value.asJsonArray)))
                            )
                        )
                    } else if (value is JsonPrimitive) {
                        if (value.isString) {
                            smartScene.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(TargetState.StringState(value.asString))
                                )
                            )
                        } else if (value.isNumber) {
                            smartScene.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(TargetState.IntState(value.asInt))
                                )
                            )
                        }
                    } else if (value is JsonObject) {
                        // An object value needs integer "value" and "duration" fields, so
                        // {"value":1,"duration":30} gives IntState(1) with a duration of 30.
                        val obj = value.asJsonObject
                        val state = obj["value"].asInt
                        val duration = obj["duration"].asInt
                        smartScene.innerActionsToPerform.add(
                            Triple(
                                ActionType.DEVICE,
                                address,
                                DeviceTargetState(TargetState.IntState(state), duration)
                            )
                        )
                    }
                }
            }
        }

        return smartScene
    }
}
