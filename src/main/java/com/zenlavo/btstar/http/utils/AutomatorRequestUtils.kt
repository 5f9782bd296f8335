/*
 * Turns automator actions paired with their target states into the text a gateway reads: a
 * comma-joined list of JSON action objects for rules, and Lua snippets that queue coroutine jobs.
 * setAutomatorActionsToPerform calls generateActionsForInRulesJson for each pair, and that
 * function takes its setType, value and last field from the helpers below.
 * configureActionsToPerformWithDelay finishes each zwcontrol call with
 * generateCommonZwControlValue or generateCommonZwControlColorDimmer. convertJsonArrayToList reads
 * color rows back from JSON into Int lists.
 */
package com.zenlavo.btstar.http.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.automators.AutomationColorDimmerStates
import com.zenlavo.gateway.model.automators.findDimmerColors
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.TargetStateTypeValue
import org.json.JSONObject

/**
 * Drops string entries from each inner array, then turns each inner array into a row of Ints, so
 * [[255,0,"Red",0]] gives [[255,0,0]]. The strings are removed from the passed JsonArray itself.
 */
fun convertJsonArrayToList(value: JsonArray): MutableList<List<Int>> {
    var temp: MutableList<Int> = mutableListOf()
    val finalList: MutableList<List<Int>> = mutableListOf(temp)
    val jsonArray = value.asJsonArray


    jsonArray.forEach { colors ->
        val json = colors.asJsonArray
        // Strings are collected first and removed afterwards, so the inner array is not changed
        // while forEach walks it.
        val toRemoveStringObjs = mutableListOf<JsonElement>()
        json.forEach { numbers ->
            if (numbers is JsonPrimitive && numbers.isString) {
                toRemoveStringObjs.add(numbers)
            }
        }
        toRemoveStringObjs.forEach {
            json.remove(it)
        }
    }

    finalList.clear()

    jsonArray.forEach { colors ->
        val json = colors.asJsonArray
        json.forEach { number ->
            temp.add(number.asInt)
        }

        finalList.add(temp)
        // Each row gets a fresh list; reusing temp would make every row share one growing list.
        temp = mutableListOf()
    }

    return finalList
}

/**
 * Joins the objects with commas and no brackets. Index 0 gets no leading comma and every later
 * index does, so three actions give "A,B,C".
 */
fun setAutomatorActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): String {

    var actionsToPerform = ""
    actions.forEachIndexed { index, pair ->
        actionsToPerform = "$actionsToPerform${
            if (index % 2 == 0) {
                if (index > 1) ",${generateActionsForInRulesJson(pair)}" else {
                    generateActionsForInRulesJson(pair)
                }
            } else {
                ",${generateActionsForInRulesJson(pair)}"
            }
        }"
    }

    return actionsToPerform
}

/**
 * Device actions put their value in unquoted, so it appears as the toString of a JSONObject, a
 * list or a raw value. Scene actions become runScene with a quoted value. Any other action is cast
 * to DelayAction and becomes a sleep step.
 */
fun generateActionsForInRulesJson(item: Pair<AutomatorAction, DeviceTargetState>): String {
    var device: String
    when (item.first) {
        is AutomatorAction.DeviceAction -> {
            device = """{"address":"${(item.first as AutomatorAction.DeviceAction).device.id}","setType":"${generateSetType(item.second)}","value":${generateValueForDevicesInJsonValueObj(item.second)},"desc":"",${generateRefreshField(item.first)}}"""
        }
        is AutomatorAction.SceneAction -> {
            device = """{"address":"${(item.first as AutomatorAction.SceneAction).scene.sceneId}","setType":"runScene","value":"${item.second.targetState?.value}","desc":"","refresh":false}"""
        }
        else -> {
            device = """{"address":"","setType":"sleep","value":"${(item.first as AutomatorAction.SpecialAction.DelayAction).delay}","desc":"","refresh":false}"""
        }
    }

    return device.trimIndent()
}

/**
 * The branch order here is duration first, then list, then plain value. It matches
 * generateValueForDevicesInJsonValueObj, so setType fits the value's shape; change both together.
 */
fun generateSetType(dtState: DeviceTargetState): String {

    return if (dtState.duration != null) {
        TargetStateTypeValue.valueWithParams.name
    } else {
        if (dtState.targetState?.value is List<*>) {
            TargetStateTypeValue.multipleValue.name
        } else {
            TargetStateTypeValue.value.name
        }
    }

}

/**
 * Color dimmers end their object with an empty dimmerAddr field instead of refresh false.
 */
fun generateRefreshField(action: AutomatorAction): String {
    return when {
        action is AutomatorAction.DeviceAction && action.device is ColorDimmer -> "\"dimmerAddr\":\"\""
        else -> "\"refresh\":false"
    }
}

/**
 * With a duration, returns a JSONObject holding value and duration. With a list, copies each row
 * and puts the quoted name from findDimmerColors at index 2, so the list's toString is valid JSON:
 * a row [255,0,0] named Red becomes [255, 0, "Red", 0]. Rows matching none of the five names stay
 * unchanged.
 */
fun generateValueForDevicesInJsonValueObj(dts: DeviceTargetState): Any? {
    if (dts.duration != null) {
        return JSONObject().apply {
            this.put("value", dts.targetState?.value)
            this.put("duration", dts.duration!!)
        }
    } else {
        if (dts.targetState?.value is List<*>) {
            var tempDimmer: MutableList<Any> = mutableListOf()

            // The cast is unchecked, and each row needs at least two entries for the insert at
            // index 2.
            val temp = dts.targetState?.value as List<List<Int>>
            val finalList: MutableList<MutableList<Any>> = mutableListOf(tempDimmer)

            finalList.clear()

            temp.forEach { colors ->
                colors.forEach { number ->
                    tempDimmer.add(number.toInt())
                }
                finalList.add(tempDimmer)
                tempDimmer = mutableListOf()
            }

            // Insert the detected color name as a quoted string at position 2
            finalList.forEach { rgbwwcwList ->
                when (findDimmerColors(rgbwwcwList)) {
                    AutomationColorDimmerStates.Red.name -> {
                        rgbwwcwList.add(
                            2,
                            "\"${AutomationColorDimmerStates.Red.name}\""
                        )
                    }
                    AutomationColorDimmerStates.Blue.name -> {
                        rgbwwcwList.add(
                            2,
                            "\"${AutomationColorDimmerStates.Blue.name}\""
                        )
                    }
                    AutomationColorDimmerStates.Green.name -> {
                        rgbwwcwList.add(
                            2,
                            "\"${AutomationColorDimmerStates.Green.name}\""
                        )
                    }
                    AutomationColorDimmerStates.WarmWhite.name -> {
                        rgbwwcwList.add(
                            2,
                            "\"${AutomationColorDimmerStates.WarmWhite.name}\""
                        )
                    }
                    AutomationColorDimmerStates.ColdWhite.name -> {
                        rgbwwcwList.add(
                            2,
                            "\"${AutomationColorDimmerStates.ColdWhite.name}\""
                        )
                    }
                }
            }

            return finalList
        } else {
            return dts.targetState?.value
        }

    }
}

/**
 * Gives the tail of a common.zwcontrol call: a single-quoted JSON argument, the closing
 * parenthesis and a newline. Value 50 with duration 5 gives '{"value":50,"duration":5}').
 */
fun generateCommonZwControlValue(deviceTargetState: DeviceTargetState): String {
    return if (deviceTargetState.duration == null) {
        "'{\"value\":${deviceTargetState.targetState?.value},\"next_get\":0}')\n"
    } else {
        "'{\"value\":${deviceTargetState.targetState?.value},\"duration\":${deviceTargetState.duration}}')\n"
    }
}

/**
 * Returns Lua that appends one myActions entry holding the sleep and a coroutine running the
 * command. A color dimmer gets a second entry, with sleep 0, that sends refresh to the same
 * device. Other actions yield an empty string.
 */
fun configureActionsToPerformWithDelay(item: Pair<AutomatorAction, DeviceTargetState>): String {
    var sleep = 0
    var devId = ""
    when (item.first) {
        is AutomatorAction.DeviceAction -> {
            val action = (item.first as AutomatorAction.DeviceAction)
            sleep = action.sleep
            devId = action.device.id
        }
        is AutomatorAction.SceneAction -> {
            val action = (item.first as AutomatorAction.SceneAction)
            sleep = action.sleep
            devId = action.scene.sceneId
        }
        else -> {

        }
    }

    return when (item.first) {
        is AutomatorAction.DeviceAction -> {

            "myActionsCount = myActionsCount + 1\n" +
                    "myActions[myActionsCount] = {\n" +
                    "sleep = $sleep,\n" +
                    "job = coroutine.create(\n" +
                    "function()\n" +
                    "common.zwcontrol(\"$devId\"," +
                    generateCommonZwControlValue(item.second) +
                    "end\n" +
                    ")\n" +
                    "}\n" +
            if ((item.first as AutomatorAction.DeviceAction).device is ColorDimmer) {
                "myActionsCount = myActionsCount + 1\n" +
                        "myActions[myActionsCount] = {\n" +
                        "sleep = 0,\n" +
                        "job = coroutine.create(\n" +
                        "function()\n" +
                        "common.zwcontrol(\"$devId\"," +
                        generateCommonZwControlColorDimmer() +
                        "end\n" +
                        ")\n" +
                        "}\n"
            } else ""
        }
        is AutomatorAction.SceneAction -> {
            "myActionsCount = myActionsCount + 1\n" +
                    "myActions[myActionsCount] = {\n" +
                    "sleep = $sleep,\n" +
                    "job = coroutine.create(\n" +
                    "function()\n" +
                    "common.runScene(\"$devId\")\n" +
                    "end\n" +
                    ")\n" +
                    "}\n"
        }
        else -> ""
    }
}

/**
 * Closes a zwcontrol call with a refresh request, used as the follow-up step for color dimmers.
 */
fun generateCommonZwControlColorDimmer(): String {
    return "'{\"refresh\":1}')\n"
}
