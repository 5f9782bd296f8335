/*
 * Shows one social activity in a list row: its title, its start time formatted as day-month-year
 * hour-minute, its device name, and an icon that Glide loads from the activity's URL, falling back
 * to a device-type icon if the load fails. The click and long-click listeners are set once, when
 * the holder is created, and report whichever activity was bound last. So bind must run before the
 * row can be tapped.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

import java.util.Date

import zenlavo.com.smarthomeapp.databinding.ItemSupervisionSocialHistoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.get_dd_mm_yyyy_hh_mm
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem

class SocialActivityViewHolder(
    private val onActivityClicked: (SocialActivity) -> Unit,
    private val onActivityLongClicked: (SocialActivity) -> Unit,
    private val binding: ItemSupervisionSocialHistoryBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Set by bind; a click before the first bind would throw, because this lateinit is still
     * uninitialized.
     */
    private lateinit var activity: SocialActivity

    init {
        binding.root.apply {
            setOnClickListener {
                onActivityClicked.invoke(activity)
            }
            setOnLongClickListener {
                onActivityLongClicked.invoke(activity)
                // Returning true consumes the long click, so a plain click does not also fire.
                true
            }
        }
    }

    fun bind(item: SocialActivityListItem.Activity) {
        activity = item.activity

        ItemSupervisionSocialHistoryBinding.bind(
            itemView
        ).apply {
            itemSvSocialHistoryTitleTv.text = activity.title

            itemSvSocialHistoryTimeTv.text = get_dd_mm_yyyy_hh_mm(Date(activity.startDateMillis))

            itemSvSocialHistoryTimeSpentTv.text = activity.deviceName

            Glide.with(binding.root)
                .load(activity.iconUrl)
                .error(
                    getDeviceIconByType(activity.deviceType)
                )
                .into(itemSvSocialHistoryIcon)
        }
    }

    fun unbind() {
        binding.apply {
            Glide.with(root.context).clear(itemSvSocialHistoryIcon)
        }
    }

}
