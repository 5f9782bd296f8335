/*
 * Shows internet-access limits in a RecyclerView, one row for each triple of time period, weekdays
 * and enabled flag held in items. Each row shows the weekday names converted to the local time
 * zone, plus the start and end times. Delete and switch taps are reported through the two
 * constructor callbacks, and each callback gets the row's triple and the whole items list. Tapping
 * delete does not remove the row by itself; removeItem has to be called for that. A switch tap
 * changes the row's flag in place.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.internet_access.Period
import java.util.Locale
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemLimitInternetAccessBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.convertWeekDayToLocalTimezone
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getLocalTime
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

class LimitAdapter(
    val onSwitchClicked: (Triple<Period, List<WeekDay>, Selected>, List<Triple<Period, List<WeekDay>, Selected>>) -> Unit,
    val onDeleteClicked: (Triple<Period, List<WeekDay>, Selected>, List<Triple<Period, List<WeekDay>, Selected>>) -> Unit,
) : RecyclerView.Adapter<LimitAdapter.LimitViewHolder>() {

    val items = ArrayList<Triple<Period, List<WeekDay>, Selected>>()

    /**
     * Appends by default, so two calls with the same limits and no isClear show each limit twice;
     * pass isClear = true to replace the list. Every call redraws all rows.
     */
    fun changeDataSet(limits: List<Triple<Period, List<WeekDay>, Selected>>, isClear: Boolean = false) {
        if (isClear)
            items.clear()

        items.addAll(limits)
        notifyDataSetChanged()
    }

    inner class LimitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindLimit(item: Triple<Period, List<WeekDay>, Selected>) {
            // The binding is recreated from itemView on every bind, and the weekday text is reset
            // first because a recycled row still holds the previous item's text.
            val binding = ItemLimitInternetAccessBinding.bind(itemView)

            binding.itemLimitWeekdaysTv.text = ""
            item.second.forEach { day ->
                binding.itemLimitWeekdaysTv.append(
                    "${weekDayToString(itemView.context, day, item.first)} "
                )
            }

            binding.itemLimitToggleSwitch.isChecked = item.third.isChecked

            val from = getString(R.string.from)
            val to = getString(R.string.to)
            binding.itemLimitTimeTv.text = "${from} ${getLocalTime(item.first.start)} ${to} ${getLocalTime(item.first.end)}"

            binding.itemLimitDeleteBtn.setOnClickListener {
                onDeleteClicked(item, items)
            }

            // The new switch state is written into the shared Selected object before the callback
            // runs, so the list passed to onSwitchClicked already reflects it. The full redraw is
            // posted, so it runs after this click handler returns.
            binding.itemLimitToggleSwitch.setOnClickListener {
                item.third.isChecked = binding.itemLimitToggleSwitch.isChecked
                onSwitchClicked(item, items)
                binding.root.post { notifyDataSetChanged() }
            }
        }
    }

    /**
     * Removes the first element equal to item, where Triple equality compares all three
     * components; nothing changes if no element matches.
     */
    fun removeItem(item: Triple<Period, List<WeekDay>, Selected>) {
        items.remove(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_limit_internet_access, parent, false)
        return LimitViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LimitViewHolder, position: Int) {
        holder.bindLimit(items[position])
    }

    /**
     * Expects period.start as "HH:mm": for "23:30" it passes hour 23 and minute 30, along with
     * day, to the timezone conversion, so the day shown can differ from the day stored. A start
     * with no colon, or with parts that are not numbers, throws.
     */
    private fun weekDayToString(context: Context, day: WeekDay, period: Period): String {
        val time = period.start.split(":")
        val newDay = convertWeekDayToLocalTimezone(day, time[0].toInt(), time[1].toInt())

        return when (newDay) {
            WeekDay.SUN -> context.getString(R.string.label_day_sun).capitalize(Locale.getDefault())
            WeekDay.MON -> context.getString(R.string.label_day_mon).capitalize(Locale.getDefault())
            WeekDay.TUE -> context.getString(R.string.label_day_tue).capitalize(Locale.getDefault())
            WeekDay.WED -> context.getString(R.string.label_day_wed).capitalize(Locale.getDefault())
            WeekDay.THU -> context.getString(R.string.label_day_thu).capitalize(Locale.getDefault())
            WeekDay.FRI -> context.getString(R.string.label_day_fri).capitalize(Locale.getDefault())
            WeekDay.SAT -> context.getString(R.string.label_day_sat).capitalize(Locale.getDefault())
        }
    }

}
