/*
 * A frame that inflates a layout of day buttons and lets the user toggle each day, keeping the
 * chosen WeekDay values in a list. The constructor reads the one-letter attribute first, then
 * walks the inflated view tree. Each Button is tagged with its day from its full label before that
 * label may be shortened.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.view_limits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import java.util.Locale

class WeekDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var useOneLetterDayNames = false
    private val selectedDays = ArrayList<WeekDay>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_week_days, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.WeekDaysView, defStyleAttr, 0).apply {
            // Right-to-left resources force full day names whatever the attribute says.
            useOneLetterDayNames = if (resources.getBoolean(R.bool.is_rtl)) {
                false
            } else {
                getBoolean(R.styleable.WeekDaysView_use_one_letter_format, false)
            }
            // Must run after useOneLetterDayNames is set, because initViews reads it while
            // labelling buttons.
            initViews(this@WeekDaysView)
            recycle()
        }
    }

    private fun initViews(v: ViewGroup) {
        for (i in 0 until v.childCount) {
            val childAt = v.getChildAt(i)
            if (childAt is Button) {
                with(childAt) {
                    // getWeekDay matches the label against the day strings ignoring case. A button
                    // whose text matches no day throws IllegalArgumentException while the view is
                    // being built.
                    tag = getWeekDay(text.toString())
                    // A label such as Mon becomes M, while the tag still holds MON.
                    if (useOneLetterDayNames) text = text.first().toString()
                    setOnClickListener {
                        // The button's selected state and the list flip together. The list keeps
                        // click order, not week order.
                        childAt.isSelected = !childAt.isSelected
                        if (childAt.isSelected) {
                            selectedDays.add(childAt.tag as WeekDay)
                        } else {
                            selectedDays.remove(childAt.tag as WeekDay)
                        }
                    }
                }
            } else if (childAt is ViewGroup) {
                initViews(childAt)
            }
        }
    }


    /**
     * Returns a copy, so callers cannot change the view's own list.
     */
    fun getSelectedDays() = ArrayList(selectedDays)

    private fun getWeekDay(day: String): WeekDay {
        return when(day.toLowerCase(Locale.getDefault())) {
            context.getString(R.string.label_day_mon).toLowerCase(Locale.getDefault()) -> WeekDay.MON
            context.getString(R.string.label_day_tue).toLowerCase(Locale.getDefault()) -> WeekDay.TUE
            context.getString(R.string.label_day_wed).toLowerCase(Locale.getDefault()) -> WeekDay.WED
            context.getString(R.string.label_day_thu).toLowerCase(Locale.getDefault()) -> WeekDay.THU
            context.getString(R.string.label_day_fri).toLowerCase(Locale.getDefault()) -> WeekDay.FRI
            context.getString(R.string.label_day_sat).toLowerCase(Locale.getDefault()) -> WeekDay.SAT
            context.getString(R.string.label_day_sun).toLowerCase(Locale.getDefault()) -> WeekDay.SUN
            else -> throw IllegalArgumentException("Unknown week day: $day")
        }
    }

}
