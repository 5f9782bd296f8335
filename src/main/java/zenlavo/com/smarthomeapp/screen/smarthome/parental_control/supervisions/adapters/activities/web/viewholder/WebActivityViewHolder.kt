/*
 * Shows one web activity row. The click and long-click listeners are set up once in init and
 * report whichever activity bind stored last. bind copies the title, host and start time into the
 * views and starts an icon load. The adapter must call bind before any tap can arrive, and should
 * call unbind on recycling so a pending icon request is cancelled.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.supervision.WebActivity
import java.util.Date
import zenlavo.com.smarthomeapp.databinding.ItemSupervisionWebHistoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.get_dd_mm_yyyy_hh_mm
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

class WebActivityViewHolder(
    private val onActivityClicked: (WebActivity) -> Unit,
    private val onActivityLongClicked: (WebActivity) -> Unit,
    private val binding: ItemSupervisionWebHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; a tap before the first bind would throw, because the lateinit field is still
     * uninitialized.
     */
    private lateinit var activity: WebActivity

    init {
        binding.root.setOnClickListener {
            onActivityClicked(activity)
        }
        binding.root.setOnLongClickListener {
            onActivityLongClicked(activity)
            // Returning true consumes the long press, so a normal click does not follow it.
            return@setOnLongClickListener true
        }
    }

    fun bind(item: WebActivityListItem.Activity) = binding.run {
        activity = item.activity

        itemSvWebHistoryTitleTv.text = activity.title
        itemSvWebHistorySiteTv.text = activity.hostname
        itemSvWebHistoryTimeTv.text = get_dd_mm_yyyy_hh_mm(Date(activity.startDateMillis))

        // If the icon URL fails to load, Glide shows the device-type icon instead.
        Glide.with(binding.root).load(activity.iconUrl)
            .error(getDeviceIconByType(activity.deviceType))
            .into(itemSvWebHistoryIcon)
        // Unit makes the run block, and so bind, return Unit rather than Glide's target.
        Unit
    }

    fun unbind() = binding.run {
        Glide.with(root.context).clear(itemSvWebHistoryIcon)
        Unit
    }
}
