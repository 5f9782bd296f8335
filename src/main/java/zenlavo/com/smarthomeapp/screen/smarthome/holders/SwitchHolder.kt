/*
 * Renders one switch row in one of three forms. Electric meters show power in watts or Off. Locks
 * hide the text and show a locked or unlocked icon. Any other switch shows On or Off text. Every
 * active branch sets the visibility of both the value text and the status icon, because only one
 * of them should be visible. A lost switch gets only the lost visibility state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch

import kotlin.math.roundToInt

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.setActiveVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.setLostVisibilityState

class SwitchHolder(
    itemView: View,
    onDeviceClick: (SmartDevice) -> Unit,
    onLongDeviceClick: (SmartDevice) -> Unit,
    onLongLostDeviceClick: (SmartDevice) -> Unit
) : BaseDeviceHolder<Switch>(itemView, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick) {

    override fun bind(switch: Switch) {
        super.bind(switch)
        with(itemView) {
            // Both views are looked up up front, because each active branch chooses which one is
            // visible.
            val deviceValue = findViewById<TextView>(R.id.device_value)
            val deviceStatusIcon = findViewById<ImageView>(R.id.device_status_icon)
            if (switch.isLost) {
                setLostVisibilityState(context, this)
            } else {
                setActiveVisibilityState(context, this)
                // ElectricMeter is checked before the function type, so a meter whose function
                // type is LOCK still shows power text.
                if (switch is ElectricMeter) {
                    // Visibility is set in every branch rather than once, since the lock branch
                    // flips these two views the other way.
                    deviceValue.visibility = View.VISIBLE
                    deviceStatusIcon.visibility = View.GONE
                    if (switch.isOn) {
                        setActiveValueBackgroundColor()
                        // Power is rounded to whole watts, so 59.6 shows as "60" followed by a
                        // space and the watt string. When the meter is off, its power is not
                        // shown.
                        deviceValue.text = "%d".format(switch.power.roundToInt()) + " " + context.getString(R.string.watt)
                    } else {
                        setInactiveValueBackgroundColor()
                        deviceValue.text = context.getString(R.string.Off)
                    }
                } else if (switch.functionType == FunctionType.LOCK) {
                    deviceValue.visibility = View.GONE
                    deviceStatusIcon.visibility = View.VISIBLE
                    // For locks, isOn means locked: it selects the locked icon and the active
                    // background.
                    if (switch.isOn) {
                        setActiveValueBackgroundColor()
                        deviceStatusIcon.setImageResource(R.drawable.ic_door_lock_locked)
                    } else {
                        setInactiveValueBackgroundColor()
                        deviceStatusIcon.setImageResource(R.drawable.ic_door_lock_unlocked)
                    }
                } else {
                    deviceValue.visibility = View.VISIBLE
                    deviceStatusIcon.visibility = View.GONE
                    if (switch.isOn) {
                        setActiveValueBackgroundColor()
                        deviceValue.text = context.getString(R.string.On)
                    } else {
                        setInactiveValueBackgroundColor()
                        deviceValue.text = context.getString(R.string.Off)
                    }
                }
            }
        }
    }
}
