package zenlavo.com.smarthomeapp.helpers.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import java.util.Locale

/**
 * Extension methods for Context.
 */

/**
 * Convert DP to PX.
 * @param dp DP value to convert.
 */
fun Context.dpToPx(dp: Float): Float {
    val displayMetrics = resources.displayMetrics
    // Adding 0.5 rounds when the result is later truncated to an integer; e.g. 10dp at density 1.5
    // gives 15.5.
    return (dp * displayMetrics.density + 0.5f)
}

// RoundTimeRangePicker calls it with the context as an argument.
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

/**
 * Vibrate with a duration.
 * @param duration Duration in milliseconds of the vibration.
 */
fun Context.vibrate(duration: Long) {
    val v = getSystemService(Context.VIBRATOR_SERVICE)

    // API 26 and later need a VibrationEffect; a missing or non-Vibrator service is skipped
    // silently.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (v as? Vibrator)?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        // Deprecated in API 26
        (v as? Vibrator)?.vibrate(duration)
    }
}

/**
 * Vibrate with a pattern.
 * @param pattern An array of longs of times for which to turn the vibrator on or off.
 * @param repeat The index into pattern at which to repeat, or -1 if you don't want to repeat.
 */
fun Context.vibrate(pattern: LongArray, repeat: Int = -1) {
    val v = getSystemService(Context.VIBRATOR_SERVICE)

    // repeat of -1 plays the pattern once; otherwise it loops from that index.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (v as? Vibrator)?.vibrate(VibrationEffect.createWaveform(pattern, repeat))
    } else {
        // Deprecated in API 26
        (v as? Vibrator)?.vibrate(pattern, repeat)
    }
}

fun Context.locale(): Locale {
    // From API 24 the configuration holds a locale list; the first entry is the primary locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }
}
