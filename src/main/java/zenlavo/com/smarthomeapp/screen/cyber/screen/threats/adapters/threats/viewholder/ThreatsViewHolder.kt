/*
 * Binds one threat row of a RecyclerView list and passes user gestures to callbacks supplied by
 * the owner. The listeners are set once in init and read the device and threat fields, so bind
 * must run before the row can be clicked. A tap reports the threat with its possibly null device.
 * A long press opens a report or wrong-detection popup only when a device is present. Expanded
 * rows show more title lines and fade the details in, while collapsed rows fade them out and then
 * hide them.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.viewholder

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemThreatBinding
import zenlavo.com.smarthomeapp.helpers.utils.dateToString
import zenlavo.com.smarthomeapp.helpers.utils.fromAlpha
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.toAlpha
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDate

class ThreatsViewHolder(
        private val binding: ItemThreatBinding,
        private val onThreatClicked: (device: Device?, threat: Threat) -> Unit,
        private val onReportRequestClicked: (device: Device) -> Unit,
        private val onWrongDetectionClicked: (device: Device, threat: Threat) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Overwritten on each bind, so the listeners registered once act on the item currently shown
     * even when the holder is reused for another row.
     */
    private var device: Device? = null
    private lateinit var threat: Threat

    init {
        binding.apply {
            root.setOnClickListener { onThreatClicked(device, threat) }
            // The popup function returns the shown menu, so this yields true and consumes the long
            // press only when a device exists; with no device it yields false.
            root.setOnLongClickListener { view ->
                this@ThreatsViewHolder.device?.let { showDeviceActionPopup(view, threat, it) } != null
            }
        }
    }

    fun bind(item: ThreatsListItem.Threat) {
        threat = item.threat
        device = item.device

        binding.apply {
            // Expanded rows allow up to 10 title lines, and collapsed rows show one.
            title.setMaxLines(
                    if (item.isExpanded) 10 else 1
            )
            title.text = threat.name
            // Without a device the name falls back to empty, and the next line hides the label
            // anyway.
            deviceName.text = getString(R.string.cyber_security_device, device?.name ?: "")
            deviceName.setVisible(device != null)
            date.text = getString(R.string.cyber_security_attacked_date_time, getDate(threat.attackDate).dateToString(root.context))

            ip.text = getString(R.string.cyber_security_threats_ip, threat.srcIp)
            url.text = getString(R.string.cyber_security_threats_url, threat.intrusionUrl)

            if (item.isExpanded) {
                detailsContainer.fromAlpha()
            } else {
                // Hiding runs in the completion callback, so the container stays visible until the
                // fade-out ends.
                detailsContainer.toAlpha() {
                    binding.detailsContainer.setVisible(false)
                }
            }
        }
    }

    private fun showDeviceActionPopup(view: View, threat: Threat, device: Device) =
            PopupMenu(
                    view.context,
                    view,
                    Gravity.END
            ).apply {
                inflate(R.menu.menu_cyber_device_action_chooser)
                menu.findItem(R.id.request_report).setVisible(true)
                menu.findItem(R.id.wrong_detection).setVisible(true)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        // Handled items return true to mark the click consumed, and any other id
                        // returns false.
                        R.id.request_report -> true.also { onReportRequestClicked(device) }
                        R.id.wrong_detection -> true.also { onWrongDetectionClicked(device, threat) }
                        else -> false
                    }
                }
                show()
            }
}
