/*
 * Builds the text pieces of a gateway rule: Lua guard snippets that return early when a device
 * value or the time window does not match, JSON trigger objects, and a JSON notification settings
 * object. Each Trigger's address comes from DeviceAddress parsing, its operator from
 * getRawConditionType and its compared value from generateMacroValue, so the Lua and JSON forms of
 * one trigger agree. The Lua snippets increment myTriggersCount, which the script they are spliced
 * into must define.
 */
package com.zenlavo.btstar.http.utils

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_BINARY
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.Trigger
import java.util.Date
import java.util.UUID

/**
 * Gives a fresh file name of the form rule-<random UUID>.lua on each call.
 */
fun generateUUID(): String {
    return "rule-" + UUID.randomUUID() + ".lua"
}

/**
 * duration must not be null, since the !! throws NullPointerException. The bounds go unquoted into
 * a Lua list, so (480, 1020) gives '[480,1020]'. When the check fails, the snippet prints the
 * window and returns.
 */
fun configureActionForDuration(duration: Pair<Int, Int>?): String {
    val startTime = duration!!.first
    val endTime = duration.second
    return """myTriggersCount = myTriggersCount + 1
if not common.check('', 'time', '==', '[$startTime,$endTime]') then
--common.markStop(uuid)
print('not in duration', '[$startTime,$endTime]')
return
end

"""
}

/**
 * Uses the source form of the address; the value is spliced in unquoted, so it must read as a Lua
 * literal.
 */
fun configureActionForTriggers(trigger: Trigger): String {
    val deviceAddressObj = DeviceAddress.parseDeviceAddress(trigger.device.id)
    val deviceAddress = deviceAddressObj.toSourceAddress
    val value = generateMacroValue(trigger)
    val ops = getRawConditionType(trigger.condition.type)
    return """myTriggersCount = myTriggersCount + 1
if not common.check('$deviceAddress', 'value', '$ops', $value)
then
--common.markStop(uuid)
return
end
"""
}

/**
 * Returns one JSON object. For addresses accepted by isDeviceContainsAddressToReplace it returns
 * two comma-joined objects, one under the toString address and one under the source address, with
 * the same ops, value and mainAddress.
 */
fun generateTriggers(trigger: Trigger): String {
    val deviceAddress = DeviceAddress.parseDeviceAddress(trigger.device.id).toString()
    val deviceAddressSource =
        DeviceAddress.parseDeviceAddress(trigger.device.id).toSourceAddress
    var isFlood = 0
    var isFloodSource = 0
    // Flood sensors get "armed": true added to each object emitted.
    if (trigger.device.functionType == FunctionType.FLOOD_SENSOR) {
        isFlood = 1

    }
    if (trigger.device.functionType == FunctionType.FLOOD_SENSOR) {
        isFloodSource = 1

    }
    val isContainsAddress = isDeviceContainsAddressToReplace(trigger.device)
    if (isContainsAddress) {
        return """{"address":"$deviceAddress","checkType":"value","ops":"${getRawConditionType(trigger.condition.type)}","value":${
            generateMacroValue(
                trigger
            )
        },"desc":"","select":0,"mainAddress":"${trigger.device.id}" ${if (isFlood == 1) ",\"armed\": true" else ""}}""".trimIndent() +
                "," + """{"address":"$deviceAddressSource","checkType":"value","ops":"${getRawConditionType(trigger.condition.type)}","value":${
                    generateMacroValue(trigger)
                },"desc":"","select":0,"mainAddress":"${trigger.device.id}" ${if (isFloodSource == 1) ",\"armed\": true" else ""}}""".trimIndent()
    } else {
        return """{"address":"$deviceAddress","checkType":"value","ops":"${getRawConditionType(trigger.condition.type)}","value":${
            generateMacroValue(
                trigger
            )
        },"desc":"","select":0,"mainAddress":"${trigger.device.id}" ${if (isFlood == 1) ",\"armed\": true" else ""}}""".trimIndent()
    }
}

/**
 * The when has no else, so a new ConditionType will not compile until it is mapped here.
 */
fun getRawConditionType(conditionType: ConditionType): String {
    return when (conditionType) {
        ConditionType.ASSIGN -> "="
        ConditionType.EQUAL -> "=="
        ConditionType.EQUALORMORE -> "=>"
        ConditionType.EQUALORLESS -> "<="
        ConditionType.MORE -> ">"
        ConditionType.LESS -> "<"
        ConditionType.NOTEQUAL -> "!="
    }
}

/**
 * A null window or any negative bound sets useEnableTime to false and leaves both times empty.
 * Otherwise each bound, given in minutes from midnight, is formatted as a date.
 */
fun configureSendingNotification(duration: Pair<Int, Int>?): String {
    var startTime = ""
    var endTime = ""
    var useEnableTime: Boolean
    if (duration == null || (duration.first < 0 || duration.second < 0)) {
        useEnableTime = false
    } else {
        useEnableTime = true
        startTime = getOverallFormattedDate(duration.first)
        endTime = getOverallFormattedDate(duration.second)
    }

    return """{"ifttt":{"enable":0,"key":["YOUR_IFTTT_KEY"]}},"startTime":"$startTime","endTime":"$endTime","useEnableTime":$useEnableTime,"enableTimeText":""}""".trimIndent()
}

/**
 * Keeps today's date and the current seconds and milliseconds; only the hour and minute change, in
 * the default time zone.
 */
fun getDateWithCustomHM(hours: Int, minutes: Int): Date {
    val date = Date()
    date.hours = hours
    date.minutes = minutes
    return date
}

/**
 * For example, 90 gives hours 1 and minutes 30, so today at 01:30; a negative value gives an empty
 * string.
 */
fun getOverallFormattedDate(value: Int): String {
    if (value >= 0) {
        val hours = value / 60
        val minutes = value % 60
        val date = getDateWithCustomHM(hours, minutes)
        return date.convertToStringWithTMZ()
    }
    return ""
}

/**
 * True only for binary sensor addresses with index 10, 12, 6 or 2; these get a second entry in
 * generateTriggers.
 */
fun isDeviceContainsAddressToReplace(device: SmartDevice): Boolean {
    val deviceAddressObj = DeviceAddress.parseDeviceAddress(device.id)
    return (deviceAddressObj.commandClass == COMMAND_CLASS_SENSOR_BINARY && deviceAddressObj.commandClassIndex == 10) ||
            (deviceAddressObj.commandClass == COMMAND_CLASS_SENSOR_BINARY && deviceAddressObj.commandClassIndex == 12) ||
            (deviceAddressObj.commandClass == COMMAND_CLASS_SENSOR_BINARY && deviceAddressObj.commandClassIndex == 6) ||
            (deviceAddressObj.commandClass == COMMAND_CLASS_SENSOR_BINARY && deviceAddressObj.commandClassIndex == 2)
}


/**
 * Every trigger after index 0 gets a leading comma (odd indexes directly, even ones above 1
 * through the inner check), so three triggers give A,B,C. An empty list gives "".
 */
fun getTriggers(triggers: List<Trigger>): String {
    var string = ""
    triggers.forEachIndexed { index, trigger ->
        string = string + if (index % 2 == 0) {
            if (index > 1) {
                ",${generateTriggers(trigger)}"
            } else generateTriggers(trigger)
        } else {
            ",${generateTriggers(trigger)}"
        }
    }
    return string
}

/**
 * Reordering or inserting FunctionType constants sends devices to other branches. In the listed
 * branches, 255 and 0 are remapped; for example, ordinal 8 with 255 gives 2. Other values and
 * ordinals pass through unchanged.
 */
fun generateMacroValue(trigger: Trigger): Any? {
    // Branches are keyed by the FunctionType ordinal
    when (trigger.device.functionType.ordinal) {
        2 -> {
            return if (trigger.condition.value.value == 255) {
                22
            } else if (trigger.condition.value.value == 0) {
                23
            } else {
                trigger.condition.value.value
            }
        }

        3 -> {
            return if (trigger.condition.value.value == 255) {
                8
            } else if (trigger.condition.value.value == 0) {
                0
            } else {
                trigger.condition.value.value
            }
        }

        5, 6, 7, 19, 20, 24 -> {
            return if (trigger.condition.value.value == 255) {
                1
            } else if (trigger.condition.value.value == 0) {
                0
            } else {
                trigger.condition.value.value
            }
        }

        8 -> {
            return if (trigger.condition.value.value == 255) {
                2
            } else if (trigger.condition.value.value == 0) {
                0
            } else {
                trigger.condition.value.value
            }
        }

        else -> {
            return trigger.condition.value.value
        }
    }
}
