/*
 * Formats chart values as whole watts: 12.6 is rounded to 13 and followed by the localized watt
 * label.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room

import android.content.Context

import com.github.mikephil.charting.formatter.ValueFormatter

import kotlin.math.roundToInt

import zenlavo.com.smarthomeapp.R

class RoomsEnergyFormatter(
    context: Context
) : ValueFormatter() {

    private val watt = context.getString(R.string.watt)


    override fun getFormattedValue(value: Float): String = String.format("%d $watt",
        value.roundToInt())
}
