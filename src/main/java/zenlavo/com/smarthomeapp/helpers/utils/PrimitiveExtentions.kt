/*
 * Int, Float and Double helpers for clock-hour text, decimal rounding and mapping a value onto
 * stepped levels, with plain function forms of some properties.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import kotlin.math.abs
import kotlin.math.round

/**
 * Pads single digits with a leading zero, so 7 gives "07" and 12 gives "12".
 */
val Int.toTimeString: String
    get() = if (this <= 9) "%d".format(0) + "%d".format(this) else "%d".format(this)
/**
 * 13 gives "1", 0 gives "12", and 1 to 12 are unchanged.
 */
val Int.to12HourFormat: String
    get() = if (this > 12) "%d".format(this - 12) else if (this == 0) "%d".format(12) else "%d".format(this)
/**
 * 1 gives 13; 12 and above are returned unchanged.
 */
val Int.to24HourFormatFromPM: Int
    get() = if (this < 12) this + 12 else this

// Callers use the getter forms of these properties.
@JvmName("getToTimeStringOf") fun Int.getToTimeString(): String = toTimeString
@JvmName("getTo24HourFormatFromPMOf") fun getTo24HourFormatFromPM(hour: Int): Int = hour.to24HourFormatFromPM
@JvmName("getToRssiOf") fun Int.getToRssi(): Int = toRssi

/**
 * Scales by 10^decimals, rounds ties to even, and scales back: 3.14159 with 2 gives round(314.159)
 * = 314, so 3.14.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
fun Float.round(decimals: Int): Float {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return (round(this * multiplier) / multiplier).toFloat()
}

/**
 * Returns an Int for whole values: 2.0 gives 2, 2.004 with 2 decimals rounds to 2.0 and gives 2,
 * 2.456 gives 2.46f.
 */
fun Float.roundTo(decimals: Int): Number {
    val base = toInt()
    return if (abs(this - base) != 0f) {
        val rounded = this.round(decimals)
        val rounded2 = rounded.toInt()
        if (abs(rounded - rounded2) != 0f) rounded else rounded2
    } else {
        base
    }
}

/**
 * Values above 849 and negatives fall to the else branch and give 100.
 */
val Int.toRssi: Int
    get() {
        return when (this) {
            in 0..24 -> 10
            in 25..44 -> 15
            in 45..59 -> 25
            in 60..89 -> 35
            in 90..99 -> 40
            in 100..129 -> 45
            in 130..149 -> 50
            in 150..199 -> 60
            in 200..399 -> 70
            in 400..649 -> 80
            in 650..849 -> 90
            else -> 100
        }
    }
