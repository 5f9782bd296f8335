/*
 * Builds SmartScheduleImpl objects from schedule DTOs by decoding each script, reading the
 * embedded rule JSON and filling one schedule per DTO. The actions array becomes
 * ActionType/key/DeviceTargetState triples by the same value-shape rules as scenes, and the
 * triggers array writes the timing into the schedule's single ScheduleCrontab. A schedule whose
 * actions or triggers is not a JSON array is dropped rather than returned. Parsing errors are not
 * caught, so one malformed script aborts the whole create call.
 */
package com.zenlavo.btstar.creators

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenlavo.btstar.http.utils.booleanArrayToSet
import com.zenlavo.btstar.http.utils.convertJsonArrayToList
import com.zenlavo.btstar.http.utils.decodeScriptFromSchedule
import com.zenlavo.btstar.http.utils.getIntervalUnitType
import com.zenlavo.btstar.http.utils.getScheduleType
import com.zenlavo.btstar.http.utils.weekDaysToBooleanArray
import com.zenlavo.btstar.model.schedule.SmartScheduleImpl
import com.zenlavo.btstar.mqtt.dto.responses.schedules.ScheduleModel
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.ScheduleType
import com.zenlavo.gateway.model.schedule.ScheduledInterval
import com.zenlavo.gateway.model.schedule.ScheduledOnce
import com.zenlavo.gateway.model.schedule.ScheduledWeekly

class SmartSchedulesCreator(private val commandFactory: CommandFactory) {
    /**
     * A null or empty list yields an empty result; input order is kept.
     */
    fun create(schedules: List<ScheduleModel>?): List<SmartScheduleImpl> {
        val smartSchedules = mutableListOf<SmartScheduleImpl>()
        if (!schedules.isNullOrEmpty()) {
            schedules.forEach { schedule ->
                if (schedule.uuid.isNullOrEmpty().not()) {
                    val smartSchedule = createSmartSchedule(schedule)
                    smartSchedule?.let {
                        smartSchedules.add(smartSchedule)
                    }
                }
            }
        }
        return smartSchedules
    }

    private fun createSmartSchedule(schedule: ScheduleModel): SmartScheduleImpl? {
        // The crontab begins with the cron text "* * * * *" and null for its other arguments; if
        // no trigger object is found, these starting values are what the schedule keeps.
        val crontab = ScheduleCrontab(null, null, null, "* * * * *", null)

        val smartSchedule = SmartScheduleImpl(
            commandFactory,
            schedule.uuid,
            schedule.name,
            ArrayList<Pair<AutomatorAction, DeviceTargetState>>(),
            crontab
        )

        // The schedule script holds the rule JSON between "rule = '" and "'\n"
        val script = decodeScriptFromSchedule(schedule.script!!).substringAfter("rule = '").substringBefore("'\n")
        // The extracted text must be a JSON object, or this line throws.
        val jsonObject = JsonParser.parseString(script).asJsonObject
        val actions = jsonObject["actions"]

        // Returning here drops the schedule before the triggers are looked at.
        if (actions.isJsonArray.not()) {
            return null
        }

        val actionsArray = actions.asJsonArray

        // Non-object entries are skipped; each object must carry "address", "value" and "setType",
        // and produces at most one triple, appended in script order.
        for (i in 0 until actionsArray.size()) {
            val action = actionsArray.get(i)
            if (action is JsonObject) {
                val jsonObj = action.asJsonObject
                val address = jsonObj.get("address").asString
                val value = jsonObj.get("value")
                val setType = jsonObj.get("setType").asString

                if (setType == "sleep") {
                    if (value is JsonPrimitive) {
                        if (value.isString) {
                            smartSchedule.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DELAY,
                                    value.asString,
                                    DeviceTargetState(TargetState.StringState(value.asString))
                                )
                            )
                        } else if (value.isNumber) {
                            // A numeric delay is truncated to Int, so 90 gives the key "90" with
                            // IntState(90).
                            smartSchedule.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DELAY,
                                    value.asInt.toString(),
                                    DeviceTargetState(TargetState.IntState(value.asInt))
                                )
                            )
                        }
                    }
                } else if (setType == "runScene") {
                    // runScene entries target the scene at address, with the value kept as text.
                    smartSchedule.innerActionsToPerform.add(
                        Triple(
                            ActionType.SCENE,
                            address,
                            DeviceTargetState(TargetState.StringState(value.asString))
                        )
                    )
                } else {
                    // For device commands the value shape decides: array to ListState, text to
                    // StringState, number to IntState, object to IntState plus duration; null and
                    // boolean values add nothing.
                    if (value is JsonArray) {
                        smartSchedule.innerActionsToPerform.add(
                            Triple(
                                ActionType.DEVICE,
                                address,
                                DeviceTargetState(TargetState.ListState(convertJsonArrayToList(value.asJsonArray)))
                            )
                        )
                    } else if (value is JsonPrimitive) {
                        if (value.isString) {
                            smartSchedule.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(TargetState.StringState(value.asString))
                                )
                            )
                        } else if (value.isNumber) {
                            smartSchedule.innerActionsToPerform.add(
                                Triple(
                                    ActionType.DEVICE,
                                    address,
                                    DeviceTargetState(TargetState.IntState(value.asInt))
                                )
                            )
                        }
                    } else if (value is JsonObject) {
                        // {"value":0,"duration":5} gives IntState(0) with a duration of 5; both
                        // fields must be present as integers.
                        val obj = value.asJsonObject
                        val state = obj["value"].asInt
                        val duration = obj["duration"].asInt
                        smartSchedule.innerActionsToPerform.add(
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

        // Triggers are read only after all actions are collected; if they are not an array, the
        // collected actions are discarded along with the schedule.
        val triggers = jsonObject["triggers"]
        if (triggers.isJsonArray.not()) {
            return null
        }

        val triggersArray = triggers.asJsonArray

        for (i in 0 until triggersArray.size()) {
            val trigger = triggersArray.get(i)
            if (trigger is JsonObject) {
                val jsonObj = trigger.asJsonObject
                // Every trigger object needs "scheduleType", a "scheduleValue" object and the
                // "schedule" cron string, whatever its type.
                val scheduleTypeInt = jsonObj.get("scheduleType").asInt
                val scheduleValue = jsonObj.get("scheduleValue").asJsonObject
                val scheduleValueForCron = jsonObj.get("schedule").asString

                // Each trigger overwrites the cron text and type on the shared crontab, so with
                // several triggers the last one wins, while interval, weekly or once details set
                // by earlier triggers of another type stay in place.
                smartSchedule.scheduleCrontab.scheduleValue = scheduleValueForCron
                smartSchedule.scheduleCrontab.scheduleType = getScheduleType(scheduleTypeInt)

                when (getScheduleType(scheduleTypeInt)) {
                    ScheduleType.INTERVAL -> {
                        // intervalValue is kept as a string, so a JSON number 15 is read as "15";
                        // intervalUnit is mapped through getIntervalUnitType.
                        val intervalUnit = scheduleValue.get("intervalUnit").asInt
                        val intervalValue = scheduleValue.get("intervalValue").asString
                        smartSchedule.scheduleCrontab.scheduledInterval = ScheduledInterval(
                            intervalValue,
                            getIntervalUnitType(intervalUnit)
                        )
                    }

                    ScheduleType.WEEKLY -> {
                        // Both weekly fields are optional: a missing ts becomes 0L and a missing
                        // weekly value becomes 0 before the day conversion.
                        val ts = scheduleValue["ts"]?.asLong
                        val weekly = scheduleValue["weekly"]?.asInt
                        val weeklyArray = booleanArrayToSet(weekDaysToBooleanArray(weekly ?: 0))
                        smartSchedule.scheduleCrontab.scheduledWeekly = ScheduledWeekly(ts ?: 0L, weeklyArray)
                    }

                    ScheduleType.ONCE -> {
                        // Unlike the weekly case, ts is required here.
                        val ts = scheduleValue["ts"].asLong
                        smartSchedule.scheduleCrontab.scheduledOnce = ScheduledOnce(ts)
                    }

                    else -> {
                        //no-op
                    }
                }
            }
        }

        // Only reached when both actions and triggers are arrays.
        return smartSchedule
    }
}
