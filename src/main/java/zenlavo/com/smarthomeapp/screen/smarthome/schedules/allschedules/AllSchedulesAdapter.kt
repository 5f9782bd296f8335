/*
 * Shows smart schedules in a list, with a placeholder row when the list is empty.
 * onCreateViewHolder picks the layout by view type, and the holder's bindData or bindEmpty fills
 * it in, wiring clicks to the callbacks given to the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import android.view.ViewGroup
import com.zenlavo.gateway.model.schedule.SmartSchedule
import java.text.SimpleDateFormat
import java.util.Calendar
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemEmptyListBinding
import zenlavo.com.smarthomeapp.databinding.ItemSmartScheduleBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.common.adapter.ListAdapterEmptyItem

class AllSchedulesAdapter(
    private val onScheduleClick: (SmartSchedule) -> Unit,
    private val onScheduleLongClick: (SmartSchedule) -> Unit,
) : ListAdapterEmptyItem<SmartSchedule, AllSchedulesAdapter.ScheduleHolder>(DiffCallbackSchedules) {

    inner class ScheduleHolder(
        layout: Int,
        parent: ViewGroup
    ) : ViewHolder(layout, parent) {
        override fun bindData(data: SmartSchedule) {
            val viewBinding = ItemSmartScheduleBinding.bind(itemView)
            with(viewBinding) {
                root.setOnClickListener { onScheduleClick(data) }
                // Returning true marks the long press as consumed, so the plain click listener
                // does not also fire.
                root.setOnLongClickListener {
                    onScheduleLongClick(data)
                    true
                }
                addedScheduleTitleTv.text = data.title

                // time
                val cal = Calendar.getInstance()
                // Only weekly schedules get a time; other schedules show an empty time text.
                addedScheduleTimeTv.text = ""
                data.scheduleCrontab.scheduledWeekly?.let { weekly ->
                    cal.timeInMillis = weekly.weeklyTime
                    val amPm =
                        if (cal.get(Calendar.AM_PM) == Calendar.AM) getString(R.string.AM)
                        else getString(R.string.PM)
                    // The time uses the device's default time zone, and HH is the 24-hour field.
                    // For example, a weeklyTime falling at 14:30 shows as "14:30" followed by the
                    // PM string.
                    addedScheduleTimeTv.text =
                        SimpleDateFormat("HH:mm").format(cal.timeInMillis) + " " + amPm
                }
            }
        }

        override fun bindEmpty() {
            ItemEmptyListBinding.bind(itemView).apply {
                with(vText) {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        // The margin is changed only when the params support margins, and the
                        // dimension is truncated to whole pixels.
                        it.bottomMargin = resources.getDimension(R.dimen.margin_base_plus_half_double).toInt()
                    }
                    setText(R.string.fragment_all_schedules_no_schedules_created)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder {
        // Both branches build the same holder class and differ only in the inflated layout; any
        // view type other than typeData gets the empty-list layout.
        return if (viewType == typeData) {
            ScheduleHolder(R.layout.item_smart_schedule, parent)
        } else {
            ScheduleHolder(R.layout.item_empty_list, parent)
        }
    }
}
