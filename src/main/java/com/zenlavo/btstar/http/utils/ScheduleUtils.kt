/*
 * Turns schedule models into a five-field cron line plus a JSON scheduleValue, and maps the
 * integer codes 0 to 2 for schedule type and interval unit to and from their enums.
 * getScheduledValue reads only the sub-model that matches scheduleType and stores the JSON back on
 * the model. Weekdays travel as a seven-bit mask, Monday in bit 0 and Sunday in bit 6. The
 * remaining helpers name schedule files, handle Base64 and emit the Lua action runner.
 */
package com.zenlavo.btstar.http.utils

import android.util.Base64
import com.zenlavo.gateway.model.macro.WeekDay
import com.zenlavo.gateway.model.schedule.IntervalUnitType
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.ScheduleType
import java.util.Date
import java.util.HashSet
import java.util.UUID
import kotlin.math.pow
import org.json.JSONObject

fun generateUUIDForSchedule(): String {
    return "schedule-" + UUID.randomUUID() + ".lua"
}

fun generateBase64Key(req: String): String {
    return Base64.encodeToString(req.toByteArray(), Base64.NO_WRAP)
}

fun getRawIntervalUnitType(intervalUnitType: IntervalUnitType): Int {
    return when (intervalUnitType) {
        IntervalUnitType.MINUTES -> 0
        IntervalUnitType.HOURS -> 1
        IntervalUnitType.DAYS -> 2
    }
}

fun getRawScheduleType(scheduleType: ScheduleType): Int {
    return when (scheduleType) {
        ScheduleType.INTERVAL -> 0
        ScheduleType.WEEKLY -> 1
        ScheduleType.ONCE -> 2
    }
}

/**
 * Takes bits from the top down, so index k is true when bit k is set; 5 gives Monday and
 * Wednesday. Only values from 0 to 127 map bit for bit.
 */
fun weekDaysToBooleanArray(weekDays: Int): Array<Boolean> {

    var weekModel = weekDays
    val tempModel = Array<Boolean>(7){false}
    //按照 周一 ，周二，周三 顺序
    //星期数的位数是从右到左数的
    for(k in 6 downTo 0){
        val temp = 2.0.pow(k).toInt()
        if(weekModel >= temp){
            tempModel[k] = true
            weekModel -= temp
        }
    }
    return tempModel
}

fun booleanArrayToSet(booleanWeekDays: Array<Boolean>): HashSet<WeekDay> {
    // The array must have exactly 7 entries, index 0 Monday through 6 Sunday; any other length
    // throws.
    if (booleanWeekDays.size != 7) throw Throwable("Wrong number of days")
    val set = HashSet<WeekDay>()
    if (booleanWeekDays[0]) set.add(WeekDay.MONDAY)
    if (booleanWeekDays[1]) set.add(WeekDay.TUESDAY)
    if (booleanWeekDays[2]) set.add(WeekDay.WEDNESDAY)
    if (booleanWeekDays[3]) set.add(WeekDay.THURSDAY)
    if (booleanWeekDays[4]) set.add(WeekDay.FRIDAY)
    if (booleanWeekDays[5]) set.add(WeekDay.SATURDAY)
    if (booleanWeekDays[6]) set.add(WeekDay.SUNDAY)
    return set
}

/**
 * Monday is 1 and Sunday is 64, so Monday plus Sunday gives 65.
 */
private fun encodeWeekdaysFromSet(weekdaysSet: Set<WeekDay>): Int {

    var model = 0
    if (weekdaysSet.contains(WeekDay.MONDAY)) {
        model += 1
    }
    if (weekdaysSet.contains(WeekDay.TUESDAY)) {
        model += 2
    }
    if (weekdaysSet.contains(WeekDay.WEDNESDAY)) {
        model += 4
    }
    if (weekdaysSet.contains(WeekDay.THURSDAY)) {
        model += 8
    }
    if (weekdaysSet.contains(WeekDay.FRIDAY)) {
        model += 16
    }
    if (weekdaysSet.contains(WeekDay.SATURDAY)) {
        model += 32
    }
    if (weekdaysSet.contains(WeekDay.SUNDAY)) {
        model += 64
    }
    return model
}

fun getScheduledValue(scheduleCrontab: ScheduleCrontab): String {

    val scheduledValue: JSONObject
    // This !! and the ones on the sub-model for the chosen type throw NullPointerException when
    // that part is missing.
    val scheduleType = scheduleCrontab.scheduleType!!
    var newTime = "* * * * *"
    scheduledValue = JSONObject()

    when (getRawScheduleType(scheduleType)) {
        //数字 0 - 2 依次是：间隔执行（可命名为固定周期）， 每周重复， 执行一次 的意思
        0 -> {
            val intervalUnitType = scheduleCrontab.scheduledInterval!!.intervalUnitType
            val intervalValue = scheduleCrontab.scheduledInterval!!.intervalValue
            if (getRawIntervalUnitType(intervalUnitType) == 0) {
                //以分钟为单位
                newTime = "*/$intervalValue * * * *"
            } else if (getRawIntervalUnitType(intervalUnitType) == 1) {
                //以小时为单位
                newTime = "0 */$intervalValue * * *"
            } else if (getRawIntervalUnitType(intervalUnitType) == 2) {
                //以天为单位
                newTime = "0 0 */$intervalValue * *"
            }

            scheduledValue.put("intervalUnit", getRawIntervalUnitType(intervalUnitType))
            scheduledValue.put("intervalValue", intervalValue)
        }

        1 -> {
            val time = scheduleCrontab.scheduledWeekly!!.weeklyTime
            val weekDays = encodeWeekdaysFromSet(scheduleCrontab.scheduledWeekly!!.weekDays)
            val date = Date(time)
            // Hour and minute are read in the default time zone.
            val h = date.hours
            val m = date.minutes

            var newWeeklyTime: String = ""
            // Bit i becomes cron weekday (i + 1) % 7, so Monday is 1 and Sunday is 0; mask 65
            // gives "1,0".
            for (i in 0..6) {
                val k = weekDays shr i
                if (k and 1 == 1) {
                    newWeeklyTime += (i + 1) % 7
                    newWeeklyTime += ","
                }
            }
            newTime = "$m $h * * "
            // Drops the trailing comma; an empty day set makes this substring(0, -1), which
            // throws.
            newTime += newWeeklyTime.substring(0, newWeeklyTime.length - 1)
            scheduledValue.put("ts", date.time)
            scheduledValue.put("weekly", weekDays)
        }

        2 -> {
            val time = scheduleCrontab.scheduledOnce!!.onceValue!!
            val date = Date(time)
            val h = date.hours
            val m = date.minutes
            // Date.month counts from 0, hence the +1 for the cron month field.
            val mt = date.month + 1
            val day = date.date
            // Uses Date.date, which is the day of the month.
            newTime = "$m $h $day $mt *"
            scheduledValue.put("ts", date.time)

        }
    }
    // Stored on the model before returning, so callers read the JSON from scheduleCrontab after
    // this call.
    scheduleCrontab.scheduleValue = scheduledValue.toString()

    return newTime
}

/**
 * Inverse of getRawScheduleType; codes outside 0 to 2 throw.
 */
fun getScheduleType(scheduleType: Int): ScheduleType {
    when (scheduleType) {
        //数字 0 - 2 依次是：间隔执行（可命名为固定周期）， 每周重复， 执行一次 的意思
        0 -> {
            return ScheduleType.INTERVAL
        }

        1 -> {
            return ScheduleType.WEEKLY
        }

        2 -> {
            return ScheduleType.ONCE
        }

        //超出范围，抛异常
        else -> throw Throwable("Unsupported scheduleCrontab type")
    }
}

/**
 * Inverse of getRawIntervalUnitType; any other code throws.
 */
fun getIntervalUnitType(intervalUnitType: Int): IntervalUnitType {
    //间隔单位
    when (intervalUnitType) {
        0 -> {
            return IntervalUnitType.MINUTES
        }

        1 -> {
            return IntervalUnitType.HOURS
        }

        2 -> {
            return IntervalUnitType.DAYS
        }

        else -> throw Throwable("Unsupported intervalUnit type")
    }
}

fun decodeScriptFromSchedule(script: String): String {
    val decodedScript = Base64.decode(script, Base64.NO_WRAP)
    return String(decodedScript)
}

/**
 * This Lua sleeps for each action's sleep value, then resumes its coroutine once. It keeps
 * resuming any that are still suspended until none are, then returns. myActions and myActionsCount
 * must be defined earlier in the script.
 */
fun generateMainFunctionForAction(): String {
    return """function runActions()
-- local lastSleep = 0
for i = 1, myActionsCount do
common.sleep(myActions[i]["sleep"])
coroutine.resume(myActions[i]["job"])
end
end
runActions()
while (true)
do
local allComplete = true
for i = 1,myActionsCount do
if coroutine.status(myActions[i]["job"]) == 'suspended' then
coroutine.resume(myActions[i]["job"])
allComplete = false
end
end
if allComplete then
print('all complete')
return
end
end
"""
}
