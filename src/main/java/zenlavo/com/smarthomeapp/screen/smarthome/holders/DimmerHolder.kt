/*
 * Renders one dimmer row in the smart home device list. A lost dimmer gets the lost visibility
 * state. Otherwise its brightness is shown as a percentage, with an inactive value background at
 * zero and an active one above zero. bind calls the base holder's bind first, then branches on
 * state. formatBrightness produces the text. Color dimmers also get their color state applied
 * after the active background is set.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setActiveColorDimmerState
import zenlavo.com.smarthomeapp.helpers.utils.setActiveVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.setLostVisibilityState

class DimmerHolder(
    itemView: View,
    onDeviceClick: (SmartDevice) -> Unit,
    onLongDeviceClick: (SmartDevice) -> Unit,
    onLongLostDeviceClick: (SmartDevice) -> Unit
) : BaseDeviceHolder<Dimmer>(itemView, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick) {

    override fun bind(dimmer: Dimmer) {
        super.bind(dimmer)
        with(itemView) {
            if (dimmer.isLost) {
                setLostVisibilityState(context, this)
            } else {
                val currentBrightness = dimmer.brightness
                setActiveVisibilityState(context, this)
                // The text is written on every active bind, including at zero, so the row never
                // keeps the value from an earlier device.
                findViewById<TextView>(R.id.device_value).text = formatBrightness(currentBrightness)
                // A brightness of exactly 0 counts as off: the text reads the Off string and the
                // inactive background is used. Negative values show Off text but still take the
                // active background.
                if (currentBrightness == 0) {
                    setInactiveValueBackgroundColor()
                } else {
                    // Both branches set the active background. Only a ColorDimmer also goes
                    // through setActiveColorDimmerState, which runs after the background has been
                    // set.
                    if (dimmer is ColorDimmer) {
                        setActiveValueBackgroundColor()
                        setActiveColorDimmerState(dimmer, this)
                    } else {
                        setActiveValueBackgroundColor()
                    }
                }
            }
        }
    }

    /**
     * Values of 99 or more are shown as full, so 99 gives "100%", 42 gives "42%", and 0 or less
     * gives the Off string.
     */
    private fun formatBrightness(currentBrightness: Int): String {
        return when {
            currentBrightness <= 0 -> {
                getString(R.string.Off)
            }
            currentBrightness >= 99 -> {
                val valueTemplate: String = "%d".format(100)
                return "$valueTemplate%"
            }
            else -> {
                val valueTemplate: String = "%d".format(currentBrightness)
                return "$valueTemplate%"
            }
        }
    }

    /**
     * Dimmer rows have no highlight behaviour, so the override is empty.
     */
    override fun highlight() {}
}
