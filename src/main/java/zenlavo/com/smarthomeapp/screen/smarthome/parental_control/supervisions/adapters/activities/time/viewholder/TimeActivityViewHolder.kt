/*
 * Shows one TimeActivity row: bind stores the activity, fills in the title, duration and
 * start-time text, and loads the icon through Glide, falling back to a device-type icon on error.
 * The click listeners are set once in init and read the stored activity, so bind must run before
 * any click arrives. unbind clears the Glide request for the icon view so the holder can be
 * reused.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

import java.util.Date

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemSupervisionTimeHistoryBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.formatEventDuration
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.get_dd_mm_yyyy_hh_mm
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem

class TimeActivityViewHolder(
    private val onActivityClicked: (TimeActivity) -> Unit,
    private val onActivityLongClicked: (TimeActivity) -> Unit,
    private val binding: ItemSupervisionTimeHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by the click listeners; lateinit throws if it is read before the first
     * bind.
     */
    private lateinit var activity: TimeActivity
    private val signedInText = getString(R.string.general_signed_in)

    /**
     * Listeners are attached once per holder rather than on each bind, and they always use
     * whichever activity was bound last.
     */
    init {
        binding.root.setOnClickListener { onActivityClicked(activity) }
        binding.root.setOnLongClickListener {
            onActivityLongClicked(activity)
            true
        }
    }

    fun bind(item: TimeActivityListItem.Activity) {
        activity = item.activity

        binding.itemSvTimeHistoryTitleTv.text = "${activity.deviceName}: $signedInText"
        binding.itemSvTimeSpentTv.text = formatEventDuration(binding.root.context, activity.durationSeconds)
        binding.itemSvTimeTv.text = get_dd_mm_yyyy_hh_mm(Date(activity.startDateMillis))

        Glide.with(binding.root)
            .load(activity.iconUrl)
            .error(getDeviceIconByType(activity.deviceType))
            .into(binding.itemSvTimeHistoryIcon)
    }

    fun unbind() {
        Glide.with(binding.root.context).clear(binding.itemSvTimeHistoryIcon)
    }
}
