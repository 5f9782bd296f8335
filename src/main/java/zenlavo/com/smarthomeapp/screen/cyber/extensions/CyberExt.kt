/*
 * Maps each security status colour to an app colour resource id.
 */
package zenlavo.com.smarthomeapp.screen.cyber.extensions

import com.zenlavo.cybersecurity.model.device.SecurityStatusColor
import zenlavo.com.smarthomeapp.R

/**
 * As an expression, the when must stay exhaustive, so a new SecurityStatusColor value needs a
 * branch here.
 */
fun SecurityStatusColor.toColorRes(): Int {
    return when (this) {
        SecurityStatusColor.GREEN -> R.color.colorGreen
        SecurityStatusColor.RED -> R.color.colorRed
        SecurityStatusColor.WHITE -> R.color.colorWhite
        SecurityStatusColor.YELLOW -> R.color.colorYellow
    }
}
