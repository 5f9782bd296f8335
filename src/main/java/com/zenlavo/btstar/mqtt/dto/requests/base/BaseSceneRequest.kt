/*
 * Builds an automator request for a scene, with no triggers, whose Lua script is Base64-encoded
 * into the payload. The constructor parameters are transient, so only uuid, json and script plus
 * the base fields reach Gson. The init block sets app and operation, copies uid to uuid, builds
 * the Scene summary from the device ids found in the actions, and stores the encoded script from
 * generateOverallRequest. The script is a header that is always enabled and declares the action
 * table, followed by one block per non-delay action and a fixed coroutine runner.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.configureActionsToPerformWithDelay
import com.zenlavo.btstar.http.utils.encodeToBase64Format
import com.zenlavo.btstar.http.utils.setAutomatorActionsToPerform
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.btstar.mqtt.dto.responses.scenes.DeviceIds
import com.zenlavo.btstar.mqtt.dto.responses.scenes.Scene
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.AutomatorAction.DeviceAction
import com.zenlavo.gateway.model.AutomatorAction.SceneAction
import com.zenlavo.gateway.model.AutomatorAction.SpecialAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType

abstract class BaseSceneRequest(@Transient val op: String, @Transient val title: String, @Transient val uid: String, @Transient val type: SceneType,
                                @Transient val actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) : BaseRequest<GeneralResponse>() {

    @SerializedName("uuid")
    val uuid: String
    @SerializedName("json")
    val json: Scene
    @SerializedName("script")
    val script: String

    /**
     * Transient so Gson leaves it out; it only names the reply type.
     */
    @Transient
    override val responseClass = GeneralResponse::class.java

    /**
     * Collects the device id of each DeviceAction in list order, keeping duplicates. Scene and
     * special actions add nothing, so a scene of only delays gets an empty list.
     */
    private val devicesIds: List<DeviceIds>
        get() {
            val list: MutableList<DeviceIds> = ArrayList()
            actionsToPerform.forEach {
                val action = it.first
                if (action is DeviceAction) {
                    val id = action.device.id
                    list.add(DeviceIds(id))
                }
            }
            return list
        }

    /**
     * Unlike the macro header, enable is fixed at 1, so the early return never runs, and the stop,
     * mark and action-table lines sit in the header since no trigger blocks come between them.
     */
    private val baseRequest: String
        get() = ("uuid = '" + uuid + "'\n"
                + "\n"
                + "enable = 1\n"
                + "\n"
                + "require(\"common\")\n"
                + "local myTriggersCount = 0\n"
                + "local myTriggers = {}\n"
                + "if not (enable == 1) then\n"
                + "-- running, so exit\n"
                + "return\n"
                + "end\n"
                + "rule = '" + configureJsonRule() + "'\n"
                + "common.stopTask(uuid)\n"
                + "common.markStart(uuid)\n"
                + "local myActionsCount = 0\n"
                + "local myActions = {}\n")

    /**
     * For scenes, triggers is always an empty array and enable is always 1.
     */
    private fun configureJsonRule(): String {
        return ("{\"name\":" + toLuaQuotedJsonString(title) + ",\"enable\":1,\"triggers\":[],\"actions\":["
                + setAutomatorActionsToPerform(actionsToPerform)
                + "],\"notify\":[], \"sendNotification\": " + configureSendingNotification()).trimIndent()
    }

    /**
     * Gson quotes the title, then the backslashes are doubled so the single-quoted Lua literal
     * reads back as the same JSON string.
     */
    private fun toLuaQuotedJsonString(value: String): String {
        return Gson().toJson(value).replace("\\", "\\\\").replace("'", "\\'")
    }

    /**
     * Fixed notification and time-window fragment; it takes no input, so every scene gets the same
     * values.
     */
    private fun configureSendingNotification(): String {
        return ("""{"ifttt":{"enable":0,"key":["YOUR_IFTTT_KEY"]}},"startTime":"2019-08-11T20:00:00.599Z","endTime":"2019-08-12T19:59:59.599Z","useEnableTime":false,"enableTimeText":""}""")
    }

    init {
        app = AutomatorRequestsEnum.automator.name
        operation = op
        uuid = uid
        // The summary reads devicesIds, which walks actionsToPerform; that list is already set
        // because constructor properties are initialized before this block.
        json = Scene(1, "", "",
                title, 0, 1, false,
                uid, "", devicesIds,
                type.name, "")

        // This is the last step because the script embeds uuid, which is assigned above.
        script = encodeToBase64Format(generateOverallRequest())
    }

    private fun generateOverallRequest(): String {

        // The header is built first, so its rule JSON is produced before the loop below changes
        // any action's sleep.
        var request: String = baseRequest

        // This is -1 for an empty list, so no action blocks are emitted.
        val lastActionIndex = actionsToPerform.size - 1

        // A delay action becomes the sleep of the following non-delay action
        actionsToPerform.forEachIndexed { index, actionItem ->
            if (actionItem.first !is SpecialAction.DelayAction) {
                request += configureActionsToPerformWithDelay(actionItem)
            } else {
                // Delays fold as in the macro script: [Delay 4, Device A] gives A sleep 4,
                // consecutive delays keep only the last, and a trailing delay is dropped. The
                // sleep is stored on the caller's action object.
                val sleep = (actionItem.first as SpecialAction.DelayAction).delay.toInt()
                if (index < lastActionIndex) {
                    if (actionsToPerform[index + 1].first !is SpecialAction.DelayAction) {
                        if (actionsToPerform[index + 1].first is SceneAction) {
                            (actionsToPerform[index + 1].first as SceneAction).sleep = sleep
                        }
                        if (actionsToPerform[index + 1].first is DeviceAction) {
                            (actionsToPerform[index + 1].first as DeviceAction).sleep = sleep
                        }
                    }
                }
            }
        }

        // The runner sleeps and resumes each job once in order, then loops, resuming suspended
        // coroutines until a pass finds none.
        request += "function runActions()\n" +
                "-- local lastSleep = 0\n" +
                "for i = 1, myActionsCount do\n" +
                "common.sleep(myActions[i][\"sleep\"])\n" +
                "coroutine.resume(myActions[i][\"job\"])\n" +
                "end\n" +
                "end\n" +
                "runActions()" +
                "while (true)\n" +
                "do\n" +
                "local allComplete = true\n" +
                "for i = 1,myActionsCount do\n" +
                "if coroutine.status(myActions[i][\"job\"]) == 'suspended' then\n" +
                "coroutine.resume(myActions[i][\"job\"])\n" +
                "allComplete = false\n" +
                "end\n" +
                "end\n" +
                "if allComplete then\n" +
                "print('all complete')\n" +
                "return\n" +
                "end\n" +
                "end\n"


        return request
    }
}
