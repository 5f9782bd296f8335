/*
 * Builds an automator request for a macro, generating a Lua script that is Base64-encoded into the
 * payload. The constructor parameters are transient, so Gson serializes only uuid, json and script
 * plus the base fields. The init block sets app and operation, copies uid to uuid, builds the
 * Macro summary, and then encodes the script. The script getter joins several parts in order: the
 * header with the rule JSON, an optional duration block, one block per trigger, one block per
 * non-delay action, and a fixed runner that drives the action coroutines.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.configureActionForDuration
import com.zenlavo.btstar.http.utils.configureActionForTriggers
import com.zenlavo.btstar.http.utils.configureActionsToPerformWithDelay
import com.zenlavo.btstar.http.utils.configureSendingNotification
import com.zenlavo.btstar.http.utils.getOverallFormattedDate
import com.zenlavo.btstar.http.utils.getTriggers
import com.zenlavo.btstar.http.utils.setAutomatorActionsToPerform
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.btstar.mqtt.dto.responses.macro.Macro
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.AutomatorAction.DeviceAction
import com.zenlavo.gateway.model.AutomatorAction.SceneAction
import com.zenlavo.gateway.model.AutomatorAction.SpecialAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger

abstract class BaseMacroRequest(@Transient val op: String,
                                @Transient val title: String,
                                @Transient val uid: String,
                                @Transient val isEnabled: Boolean,
                                @Transient val triggers: List<Trigger>,
                                @Transient val actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
                                @Transient val duration: Pair<Int, Int>?) : BaseRequest<GeneralResponse>() {

    @SerializedName("uuid")
    val uuid: String
    @SerializedName("json")
    val json: Macro
    @SerializedName("script")
    val script: String

    /**
     * Transient so Gson leaves it out of the payload; it only names the type the reply is parsed
     * into.
     */
    @Transient
    override val responseClass = GeneralResponse::class.java

    init {
        app = AutomatorRequestsEnum.automator.name
        operation = op
        uuid = uid

        // The enabled flag becomes 1 or 0, and with no duration both date slots are empty strings.
        json = Macro("",
                if (isEnabled) 1 else 0, if (duration != null) getOverallFormattedDate(duration.second) else "", title, 0,
                if (duration != null) getOverallFormattedDate(duration.first) else "", 0, isUsedUnableTime(), uid, "")

        // This runs last in init because the script text embeds uuid, which is assigned above;
        // moving it earlier would embed null.
        script = encodeToBase64(request)
    }

    private fun encodeToBase64(req: String): String {
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(req.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    private val request: String
        get() {

            var request = baseRequest

            // The duration block needs both bounds to be non-negative: (-1, 300) skips it,
            // matching isUsedUnableTime returning false.
            if (duration != null) {
                // if both dates(from - to) are present
                if (duration.first >= 0 && duration.second >= 0) {
                    request += configureActionForDuration(duration)
                }
            }

            // One snippet is added per trigger in list order; an empty list adds nothing.
            triggers.forEach {
                request += configureActionForTriggers(it)
            }

            // These lines come after the trigger blocks, so the task is stopped and marked started
            // before the action table is declared.
            request += "common.stopTask(uuid)\n" +
                    "common.markStart(uuid)\n" +
                    "local myActionsCount = 0\n" +
                    "local myActions = {}\n"

            // This is -1 for an empty list, so the loop body never runs and only the runner code
            // follows.
            val lastActionIndex = actionsToPerform.size - 1

            // A delay action becomes the sleep of the following non-delay action
            actionsToPerform.forEachIndexed { index, actionItem ->
                if (actionItem.first !is SpecialAction.DelayAction) {
                    request += configureActionsToPerformWithDelay(actionItem)
                } else {
                    // Trace for [Delay 5, Device A, Delay 2, Delay 3, Scene B]: A gets sleep 5
                    // before it is emitted at the next index, Delay 2 is dropped because a delay
                    // follows it, and B gets sleep 3. A delay at the last index is dropped. The
                    // sleep is written into the caller's action objects, while the rule JSON was
                    // already built by baseRequest.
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

            // The runner first sleeps for each entry's sleep value and resumes its job coroutine
            // once, in order. The while loop then keeps resuming any coroutine still suspended and
            // returns only when a full pass finds none.
            request += "function runActions()\n" +
                    "-- local lastSleep = 0\n" +
                    "for i = 1, myActionsCount do\n" +
                    "common.sleep(myActions[i][\"sleep\"])\n" +
                    "coroutine.resume(myActions[i][\"job\"])\n" +
                    "end\n" +
                    "end\n" +
                    "runActions()\n" +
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

    /**
     * The script returns at once unless enable is 1, and the rule line wraps the JSON in single
     * quotes, which is why the title gets Lua escaping.
     */
    private val baseRequest: String
        get() = "uuid = '" + uuid + "'\n" +
                "\n" +
                "enable = " + setEnable() + "\n" +
                "\n" +
                "require(\"common\")\n" +
                "local myTriggersCount = 0\n" +
                "local myTriggers = {}\n" +
                "if not (enable == 1) then\n" +
                "-- running, so exit\n" +
                "return\n" +
                "end\n" +
                "\n" +
                "rule = '" + configureJsonRule() + "'\n" +
                "\n"

    private fun configureJsonRule(): String {
        // The title is escaped for Lua, the helpers join the trigger and action lists into arrays,
        // and the enable value comes from setEnable, so it matches the header.
        return ("{\"name\":" + toLuaQuotedJsonString(title) + ",\"enable\":" + setEnable() + ",\"triggers\":["
                + getTriggers(triggers) + "],\"actions\":["
                + setAutomatorActionsToPerform(actionsToPerform)
                + "],\"notify\":[], \"sendNotification\": " + configureSendingNotification(duration)).trimIndent()
    }

    private fun toLuaQuotedJsonString(value: String): String {
        // Gson quotes the title, and the backslashes are then doubled: for the title a"b, Gson
        // gives "a\"b", doubling gives "a\\"b", and the Lua literal reads back as "a\"b".
        return Gson().toJson(value).replace("\\", "\\\\").replace("'", "\\'")
    }

    private fun setEnable(): String {
        // addrule yields 1 only when enabled and updaterule yields 1 or 0; addrule while disabled,
        // or any other op, yields an empty string.
        return when {
            op == AutomatorRequestsEnum.addrule.name && isEnabled -> "1"
            op == AutomatorRequestsEnum.updaterule.name -> {
                if (isEnabled) "1" else "0"
            }
            else -> ""
        }
    }

    /**
     * This is true only when a duration exists and both bounds are non-negative, the same test
     * that gates the duration block.
     */
    private fun isUsedUnableTime(): Boolean {
        return if (duration != null) {
            duration.first >= 0 && duration.second >= 0
        } else {
            false
        }
    }
}
