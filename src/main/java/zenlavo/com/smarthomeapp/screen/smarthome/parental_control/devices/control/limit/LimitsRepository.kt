/*
 * Stores parental-control internet limits as one JSON string in Prefs; each limit is a triple of a
 * Period, its week days and a Selected value. saveLimits writes that string, and loadLimits parses
 * it back with LimitDeserializer registered for the list type.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zenlavo.parentalcontrol.model.internet_access.Period
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

class LimitsRepository(
    private val prefs: Prefs
) {

    fun saveLimits(limits: List<Triple<Period, List<WeekDay>, Selected>>) {
        // Cleared before the empty check, so saving an empty list removes old limits instead of
        // leaving them stored.
        prefs.setParentalControlInternetLimits(null)
        if (limits.isEmpty()) return

        val limitsJson = Gson().toJson(limits)
        prefs.setParentalControlInternetLimits(limitsJson)
    }

    fun loadLimits(): List<Triple<Period, List<WeekDay>, Selected>> {
        val limitsJson = prefs.getParentalControlInternetLimits() ?: ""
        // A missing preference becomes "" above, so both cases yield an empty list without calling
        // Gson.
        if (limitsJson.isEmpty()) return emptyList()

        val type = object : TypeToken<List<Triple<Period, List<WeekDay>, Selected>>>() {}.type
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            type,
            LimitDeserializer()
        )
        val gson = gsonBuilder.create()

        return gson.fromJson(
            limitsJson,
            type
        )
    }

}
