/*
 * Binds a curtain tile. A lost curtain gets the lost layout; any other curtain shows its position
 * as a percentage with the active scheme, or Off with the inactive scheme.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.SmartDevice

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setActiveVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.setLostVisibilityState

class CurtainHolder(
    itemView: View,
    onDeviceClick: (SmartDevice) -> Unit,
    onLongDeviceClick: (SmartDevice) -> Unit,
    onLongLostDeviceClick: (SmartDevice) -> Unit,
) : BaseDeviceHolder<Curtain>(
    itemView,
    onDeviceClick,
    onLongDeviceClick,
    onLongLostDeviceClick
) {

    override fun bind(curtain: Curtain) {
        super.bind(curtain)
        if (!curtain.isLost) {
            setActiveVisibilityState(itemView.context, itemView)
            // The raw position is shifted by one before display; for example, a raw 49 shows as
            // 50%.
            val curtainEnumeratedPosition = curtain.curtainPosition + 1
            when(curtainEnumeratedPosition){
                // Only a raw position of 0 yields 1 here; it is shown as Off in the inactive
                // scheme.
                0x0001 -> {
                    itemView.findViewById<TextView>(R.id.device_value).text = getString(R.string.Off)
                    setInactiveValueBackgroundColor()
                }
                // 0x0100 is 256, reached only from a raw 255, and gets a fixed 100% label instead
                // of 256%.
                0x0100 -> {
                    itemView.findViewById<TextView>(R.id.device_value).text =
                        "${String.format("%d", 100)}%"
                    setActiveValueBackgroundColor()
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.device_value).text =
                        "${String.format("%d", curtainEnumeratedPosition)}%"
                    setActiveValueBackgroundColor()
                }
            }
        }
        else {
            setLostVisibilityState(itemView.context, itemView)
        }
    }
}
