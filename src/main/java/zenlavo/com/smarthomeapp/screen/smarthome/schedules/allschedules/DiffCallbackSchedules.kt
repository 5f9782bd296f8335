/*
 * Diffs schedules: rows with the same id count as one item and are redrawn only when the title or
 * crontab differs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import androidx.recyclerview.widget.DiffUtil
import com.zenlavo.gateway.model.schedule.SmartSchedule

object DiffCallbackSchedules : DiffUtil.ItemCallback<SmartSchedule>() {
    override fun areItemsTheSame(oldItem: SmartSchedule, newItem: SmartSchedule) = oldItem.id == newItem.id

    /**
     * A change in any other field alone leaves the row as it is.
     */
    override fun areContentsTheSame(oldItem: SmartSchedule, newItem: SmartSchedule) =
        oldItem.title == newItem.title && oldItem.scheduleCrontab == newItem.scheduleCrontab
}
