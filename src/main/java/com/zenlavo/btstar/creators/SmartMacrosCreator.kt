/*
 * Turns macro DTOs into SmartMacroImpl objects. For each DTO it decodes the Base64 script, cuts a
 * JSON rule out of it, and reads the rule's actions, triggers and active time window. create
 * filters the DTO list and hands each entry to createSmartMacro, which builds an empty macro and
 * fills it from the parsed JSON. Helpers decode the script, map operator strings to ConditionType
 * values, and turn time strings into minutes. Parse errors and unknown operators are not caught
 * here, so they propagate out of create.
 */
package com.zenlavo.btstar.creators

import android.util.Base64
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenlavo.btstar.http.utils.convertJsonArrayToList
import com.zenlavo.btstar.http.utils.convertToDateWithTMZ
import com.zenlavo.btstar.model.macro.SmartMacroImpl
import com.zenlavo.btstar.mqtt.dto.responses.macro.Macro
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.TargetState
import java.util.ArrayList
import java.util.Date

/**
 * Creates all abstract Macro enteties
 * @see com.zenlavo.gateway.model.macro.SmartMacro
 */
class SmartMacrosCreator(
    private val commandFactory: CommandFactory
) {
    /**
     * Returns a new list in DTO order, and an empty input yields an empty list. DTOs with an empty
     * uuid are skipped. An exception while parsing any one macro aborts the whole call.
     */
    fun create(dtoMacros: List<Macro>): List<SmartMacroImpl> {
        val macros = ArrayList<SmartMacroImpl>()
        if (dtoMacros.isNotEmpty()) {
            dtoMacros.forEach { dtoMacro ->
                if (dtoMacro.uuid.isNotEmpty())
                    macros.add(createSmartMacro(dtoMacro))
            }
        }
        return macros
    }

    private fun createSmartMacro(dtoMacro: Macro): SmartMacroImpl {
        // Any non-zero enable value counts as enabled, so 1 and 2 both give true.
        val isEnabled = dtoMacro.enable != 0
        val macro = SmartMacroImpl(
            commandFactory,
            dtoMacro.uuid,
            dtoMacro.name,
            ArrayList(),
            ArrayList(),
            isEnabled,
            null,
            null
        )
        // A null script throws here, so every DTO that passes the uuid check must carry a script.
        val script = dtoMacro.script!!
        val rule = decodeScriptFromRule(script)
        // The rule is the text between the first "rule = '" and the next quote followed by a
        // newline. For a script line rule = '{"actions":[]}' the result is {"actions":[]}. If the
        // opening marker is absent, substringAfter returns the whole text.
        val ruleState = rule.substringAfter("rule = '").substringBefore("'\n")
        // Throws if the extracted text is not a JSON object.
        val json = JsonParser.parseString(ruleState).asJsonObject
        val actionsRull = json.getAsJsonArray("actions")
        actionsRull.forEach {
            // Elements that are not objects are skipped; in each object, address and setType must
            // be present.
            if (it != null && it is JsonObject) {
                val actionJsonObject = it.asJsonObject
                val address = actionJsonObject.get("address").asString
                val value = actionJsonObject.get("value")
                val setType = actionJsonObject.get("setType").asString
                // A sleep action becomes a DELAY entry whose key and state both hold the delay. A
                // number 5 gives the key "5" with IntState(5), a string is kept as text in a
                // StringState, and any other value kind adds nothing.
                if (setType == "sleep") {
                    if (value is JsonPrimitive) {
                        val time = value
                        when {
                            time.isString -> {
                                val strTime = time.asString
                                macro.innerActionsToPerform.add(
                                    Triple(
                                        ActionType.DELAY,
                                        strTime,
                                        DeviceTargetState(TargetState.StringState(strTime))
                                    )
                                )
                            }
                            time.isNumber -> {
                                val intTime = time.asInt
                                macro.innerActionsToPerform.add(
                                    Triple(
                                        ActionType.DELAY,
                                        intTime.toString(),
                                        DeviceTargetState(TargetState.IntState(intTime))
                                    )
                                )
                            }
                        }
                    }

                } else if (setType == "runScene") {
                    // For runScene the key is the action's address, and the scene id taken from
                    // value goes into a StringState.
                    val sceneId = value.asString
                    macro.innerActionsToPerform.add(
                        Triple(
                            ActionType.SCENE,
                            address,
                            DeviceTargetState(TargetState.StringState(sceneId))
                        )
                    )
                } else {
                    // Every other setType is a device action keyed by address. Its state is shaped
                    // by the JSON kind of value: an array, a string or number primitive, or an
                    // object holding value and duration.
                    when (value) {
                        is JsonArray -> {
                            macro.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(
                                        TargetState.ListState(
                                            convertJsonArrayToList(value.asJsonArray)
                                        )
                                    )
                                )
                            )
                        }
                        is JsonPrimitive -> {
                            // Primitives that are neither strings nor numbers, such as booleans,
                            // add no action.
                            when {
                                value.isString -> {
                                    val strValue = value.asString

                                    macro.innerActionsToPerform.add(
                                        Triple(
                                            ActionType.DEVICE,
                                            address,
                                            DeviceTargetState(
                                                TargetState.StringState(strValue)
                                            )
                                        )
                                    )
                                }
                                value.isNumber -> {
                                    val intValue = value.asInt

                                    macro.innerActionsToPerform.add(
                                        Triple(
                                            ActionType.DEVICE,
                                            address,
                                            DeviceTargetState(
                                                TargetState.IntState(intValue)
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is JsonObject -> {
                            // Both fields are read as ints, so {"value":50,"duration":3} gives
                            // IntState(50) with duration 3.
                            val objectValue = value.asJsonObject.get("value")
                            val duration = value.asJsonObject.get("duration")
                            macro.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(
                                        targetState = TargetState.IntState(objectValue.asInt),
                                        duration = duration.asInt
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
        // Triggers go into a map keyed by address, so a later trigger with the same address
        // replaces an earlier one. Only string and number values are kept.
        val triggersRull = json.getAsJsonArray("triggers")
        triggersRull.forEach {
            if (it != null && it is JsonObject) {
                val triggersJsonObject = it.asJsonObject
                val address = triggersJsonObject.get("address").asString
                val operationType = triggersJsonObject.get("ops").asString
                val value = triggersJsonObject.get("value")
                when (value) {
                    is JsonPrimitive -> {
                        when {
                            value.isString -> {
                                val strValue = value.asString
                                // The ops string is converted only when the value is kept; an
                                // unknown one throws and aborts the whole create call.
                                macro.innerTriggers[address] = Pair(
                                    convertOpsToConditionType(operationType),
                                    DeviceTargetState(
                                        targetState = TargetState.StringState(
                                            strValue
                                        ),
                                        duration = null
                                    )
                                )
                            }
                            value.isNumber -> {
                                val intValue = value.asInt
                                macro.innerTriggers[address] = Pair(
                                    convertOpsToConditionType(operationType),
                                    DeviceTargetState(targetState = TargetState.IntState(intValue), duration = null)
                                )
                            }
                        }
                    }
                }
            }
        }
        // These three fields are required even when the time window is not used.
        val startTimeStr = json.get("startTime").asString
        val endTimeStr = json.get("endTime").asString
        val useEnableTime = json.get("useEnableTime").asBoolean
        // The window is set only when both times are non-blank and useEnableTime is true;
        // otherwise duration keeps its constructed value.
        if (startTimeStr.isNotBlank() && endTimeStr.isNotBlank() && useEnableTime) {
            val startTimeInDate = startTimeStr.getTotalMinutesInDateFormat()
            val endTimeInDate = endTimeStr.getTotalMinutesInDateFormat()
            macro.duration = Pair(startTimeInDate, endTimeInDate)
        }
        return macro
    }

    /**
     * Converts a time string to minutes past midnight from the parsed Date's hours and minutes, so
     * 07:30 gives 7 * 60 + 30 = 450. If parsing yields null, the current time is used instead.
     */
    private fun String.getTotalMinutesInDateFormat(): Int {
        val startHours = this.convertToDateWithTMZ() ?: Date()
        return startHours.hours * 60 + startHours.minutes
    }

    /**
     * Both orderings of the two-character comparisons map to the same type, so "=<" and "<=" both
     * give EQUALORLESS. A single "=" gives ASSIGN, not EQUAL, and any other string throws.
     */
    private fun convertOpsToConditionType(opsValue: String): ConditionType {
        return when (opsValue) {
            "=<" -> ConditionType.EQUALORLESS
            "<=" -> ConditionType.EQUALORLESS
            "<" -> ConditionType.LESS
            "=>" -> ConditionType.EQUALORMORE
            ">=" -> ConditionType.EQUALORMORE
            ">" -> ConditionType.MORE
            "==" -> ConditionType.EQUAL
            "=" -> ConditionType.ASSIGN
            "!=" -> ConditionType.NOTEQUAL
            else -> throw Throwable("Unsupported OPS type")
        }
    }

    /**
     * Decodes the Base64 script into text with the platform default charset; input that is not
     * valid Base64 makes Base64.decode throw.
     */
    private fun decodeScriptFromRule(script: String): String {
        return String(Base64.decode(script, Base64.NO_WRAP))
    }
}
