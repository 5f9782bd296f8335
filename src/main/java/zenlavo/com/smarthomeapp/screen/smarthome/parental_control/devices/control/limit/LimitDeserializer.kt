/*
 * Turns a Gson JSON array back into a list of limit triples, reading the first, second and third
 * fields of each object, which are the property names of Kotlin's Triple.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zenlavo.parentalcontrol.model.internet_access.Period
import java.lang.reflect.Type
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.stringsToWeekDays

class LimitDeserializer
    : JsonDeserializer<List<Triple<Period, List<WeekDay>, Selected>>>
{
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<Triple<Period, List<WeekDay>, Selected>> {
        val items: ArrayList<Triple<Period, List<WeekDay>, Selected>> = arrayListOf()

        try {
            // Any error, including null input, a missing key or a wrong type, is swallowed by the
            // catch below, and the entries parsed before it are returned. If the third object is
            // malformed, the first two entries come back; null input gives an empty list.
            json!!.asJsonArray.forEach { element ->
                val jsonObject = element.asJsonObject

                val periodJson = jsonObject["first"].asJsonObject

                val start = periodJson["start"].asString
                val end = periodJson["end"].asString
                val period = Period(start, end)

                val weekDaysJson = jsonObject["second"].asJsonArray

                val listOfWeekDays = arrayListOf<String>()
                weekDaysJson.forEach { day ->
                    day.asString?.let { weekDay ->
                        listOfWeekDays.add(weekDay)
                    }
                }

                // Turning the collected strings into WeekDay values is left to stringsToWeekDays.
                val weekDays = stringsToWeekDays(listOfWeekDays)

                val selectedJson = jsonObject["third"].asJsonObject
                val isChecked = selectedJson["isChecked"].asBoolean
                val selected = Selected(isChecked)

                items.add(Triple(period, weekDays, selected))
            }
        } catch (e: Exception) { }

        return items
    }

}
