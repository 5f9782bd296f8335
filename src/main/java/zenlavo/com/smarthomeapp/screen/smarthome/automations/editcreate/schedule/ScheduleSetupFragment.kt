/*
 * Shows a bottom sheet for editing a Schedule's from/to time and its weekdays, working on a
 * Schedule passed in through the fragment arguments. setupDialog inflates and wires the views, and
 * onStart hands the schedule and the device's 12/24-hour setting to the presenter. The
 * show24HourFormatScreen and show12HourFormatScreen callbacks then set up the pickers. Every edit
 * changes currentSchedule in place and at once goes to the target fragment through sendData, so
 * there is no separate confirm step. Picker listeners raise the minimums of the "to" pickers so
 * the end time cannot be set below the start time on the dials.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenlavo.gateway.model.macro.WeekDay
import com.zenlavo.gateway.model.schedule.Schedule
import moxy.presenter.InjectPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getTo24HourFormatFromPM
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.to12HourFormat
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

/**
 * Implements ScheduleSetupView, so the presenter's view commands arrive as the overridden methods
 * below; the presenter itself is assigned by the generated Moxy binder.
 */
class ScheduleSetupFragment : BaseMvpBottomSheetFragment(), ScheduleSetupView {

    /**
     * Must stay a public lateinit var because ScheduleSetupFragment$$PresentersBinder assigns it
     * directly after creating a new ScheduleSetupPresenter.
     */
    @InjectPresenter
    lateinit var presenter: ScheduleSetupPresenter

    private lateinit var deleteScheduleButton: ImageView
    private lateinit var hourFromNumberPicker: NumberPicker
    private lateinit var hourToNumberPicker: NumberPicker
    private lateinit var minutesFromNumberPicker: NumberPicker
    private lateinit var minutesToNumberPicker: NumberPicker
    /**
     * Stays false until setupDialog reads the system setting; it picks the branch taken by every
     * picker listener and is passed to the presenter in onStart.
     */
    private var is24HourFormat = false
    private lateinit var everyDayContainer: ViewGroup
    private lateinit var mondayContainer: ViewGroup
    private lateinit var tuesdayContainer: ViewGroup
    private lateinit var wednesdayContainer: ViewGroup
    private lateinit var thursdayContainer: ViewGroup
    private lateinit var fridayContainer: ViewGroup
    private lateinit var saturdayContainer: ViewGroup
    private lateinit var sundayContainer: ViewGroup
    /**
     * Each AM/PM pair acts as a two-way toggle for one end of the time range; all four are hidden
     * in 24-hour mode.
     */
    private lateinit var amHourFormatFromContainer: ViewGroup
    private lateinit var amHourFormatToContainer: ViewGroup
    private lateinit var pmHourFormatFromContainer: ViewGroup
    private lateinit var pmHourFormatToContainer: ViewGroup
    /**
     * Used only in 12-hour mode; both periods start at AM, and show12HourFormatScreen moves one to
     * PM when its stored hour is 12 or later before marking the containers selected.
     */
    private var hourPeriodFrom = HourPeriods.AM
    private var hourPeriodTo = HourPeriods.AM

    companion object {
        /**
         * Used both for setTargetFragment and for every onActivityResult call, so the target can
         * tell these results apart from others.
         */
        const val REQUEST_VALUE_CODE = 49
        private const val TAG = "SCHEDULE_SETUP_FRAGMENT"
        /**
         * Serves as the argument key for the incoming schedule and as the extra key for the
         * outgoing one.
         */
        const val SCHEDULE_KEY = "SCHEDULE_KEY"
        private const val MIN_MINUTES_VALUE = 0
        private const val MAX_MINUTES_VALUE = 59
        private const val TWENTYFOUR_HOURS_MAX_VALUE = 23
        private const val TWENTYFOUR_HOURS_MIN_VALUE = 0
        /**
         * In 12-hour mode the hour pickers span 1 to 12.
         */
        private const val TWENTEEN_HOURS_MAX_VALUE = 12
        private const val TWENTEEN_HOUR_MIN_VALUE = 1
        /**
         * Used by selectEveryDay to fill the schedule with all seven days.
         */
        private val allWeekDays =
            setOf(
                WeekDay.MONDAY,
                WeekDay.TUESDAY,
                WeekDay.WEDNESDAY,
                WeekDay.THURSDAY,
                WeekDay.FRIDAY,
                WeekDay.SATURDAY,
                WeekDay.SUNDAY
            )

        /**
         * Stores the Schedule as a Serializable argument and sets the result target;
         * currentSchedule later reads it back under the same key.
         */
        private fun build(schedule: Schedule, targetFragment: Fragment): ScheduleSetupFragment {
            val fragment = ScheduleSetupFragment()
            fragment.setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
            val bundle = Bundle()
            bundle.putSerializable(SCHEDULE_KEY, schedule)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Public entry point; it builds the fragment with its arguments and target, then shows it
         * under TAG.
         */
        fun show(fragmentManager: FragmentManager, schedule: Schedule, targetFragment: Fragment) {
            build(schedule, targetFragment)
                .show(fragmentManager, TAG)
        }
    }

    /**
     * Deserialized once on first access; all later edits change this one instance, and sendData
     * always sends it. requireArguments throws if the fragment was created without build.
     */
    private val currentSchedule: Schedule by lazy {
        requireArguments().getSerializable(SCHEDULE_KEY) as Schedule
    }

    /**
     * Assigns every lateinit view. The view callbacks and onStart use them, so this must run
     * before any of those.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val layoutInflater = LayoutInflater.from(requireContext())
        val view = layoutInflater
            .inflate(R.layout.fragment_schedule_bottom_scheet, null)
        // Reads the system 12/24-hour preference once for each dialog setup.
        is24HourFormat = DateFormat.is24HourFormat(requireContext())
        deleteScheduleButton = view.findViewById(R.id.delete_schedule_image_view)
        hourFromNumberPicker = view.findViewById(R.id.time_from_hour_number_picker)
        minutesFromNumberPicker = view.findViewById(R.id.time_from_minute_number_picker)
        hourToNumberPicker = view.findViewById(R.id.time_to_hour_number_picker)
        minutesToNumberPicker = view.findViewById(R.id.time_to_minute_number_picker)
        everyDayContainer = view.findViewById(R.id.every_day_container)
        // Taps on days are passed to the presenter instead of being toggled here; the toggling and
        // set updates happen in the select* view methods.
        everyDayContainer.setOnClickListener { presenter.onEveryDayClick() }
        mondayContainer = view.findViewById(R.id.monday_container)
        mondayContainer.setOnClickListener { presenter.onMondayClick() }
        tuesdayContainer = view.findViewById(R.id.tuesday_container)
        tuesdayContainer.setOnClickListener { presenter.onTuesdayClick() }
        wednesdayContainer = view.findViewById(R.id.wednesday_container)
        wednesdayContainer.setOnClickListener { presenter.onWednesdayClick() }
        thursdayContainer = view.findViewById(R.id.thursday_container)
        thursdayContainer.setOnClickListener { presenter.onThursdayClick() }
        fridayContainer = view.findViewById(R.id.friday_container)
        fridayContainer.setOnClickListener { presenter.onFridayClick() }
        saturdayContainer = view.findViewById(R.id.saturday_container)
        saturdayContainer.setOnClickListener { presenter.onSaturdayClick() }
        sundayContainer = view.findViewById(R.id.sunday_container)
        sundayContainer.setOnClickListener { presenter.onSundayClick() }
        amHourFormatFromContainer = view.findViewById(R.id.am_from_container)
        amHourFormatToContainer = view.findViewById(R.id.am_to_container)
        pmHourFormatFromContainer = view.findViewById(R.id.pm_from_container)
        pmHourFormatToContainer = view.findViewById(R.id.pm_to_container)

        dialog.setContentView(view)
        // The parent is the sheet container created by the dialog; making it transparent leaves
        // only the inflated layout's own background visible.
        val parent = view.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorTransparent))

        // Delete sends result code 0 with an Intent that has no schedule extra, then closes the
        // sheet.
        deleteScheduleButton.setOnClickListener {
            sendEmptyData()
            dismiss()
        }
        // One listener serves all four period containers; the when matches the clicked view
        // against each container by equality.
        listOf(
            amHourFormatFromContainer,
            amHourFormatToContainer,
            pmHourFormatFromContainer,
            pmHourFormatToContainer
        )
            .forEach { container ->
                container.setOnClickListener {
                    when (it) {
                        // Switching the start to AM sends the raw picker value as the start hour.
                        // It then re-limits the end-hour picker and the end-minute picker for the
                        // new period combination.
                        amHourFormatFromContainer -> {
                            hourPeriodFrom = HourPeriods.AM
                            refreshHourPeriods(
                                amHourFormatFromContainer,
                                pmHourFormatFromContainer
                            )
                            presenter.updateFromHour(hourFromNumberPicker.value)
                            updateHourPickerMaxValues(hourFromNumberPicker.value)
                            updateMinutesPickerMaxValues()
                        }
                        pmHourFormatFromContainer -> {
                            hourPeriodFrom = HourPeriods.PM
                            refreshHourPeriods(
                                pmHourFormatFromContainer,
                                amHourFormatFromContainer
                            )
                            // For PM the picker value is converted with getTo24HourFormatFromPM
                            // before it reaches the presenter.
                            presenter.updateFromHour(getTo24HourFormatFromPM(hourFromNumberPicker.value))
                            updateHourPickerMaxValues(hourFromNumberPicker.value)
                            updateMinutesPickerMaxValues()
                        }
                        amHourFormatToContainer -> {
                            hourPeriodTo = HourPeriods.AM
                            refreshHourPeriods(
                                amHourFormatToContainer,
                                pmHourFormatToContainer
                            )
                            // Changing the end period does not send the end hour itself.
                            // updateHourPickerMaxValues does that, converting by the new
                            // hourPeriodTo and using the start picker's value as the limit.
                            updateHourPickerMaxValues(hourFromNumberPicker.value)
                            updateMinutesPickerMaxValues()
                        }
                        pmHourFormatToContainer -> {
                            hourPeriodTo = HourPeriods.PM
                            refreshHourPeriods(
                                pmHourFormatToContainer,
                                amHourFormatToContainer
                            )
                            updateHourPickerMaxValues(hourFromNumberPicker.value)
                            updateMinutesPickerMaxValues()
                        }
                    }
                }
            }
    }

    /**
     * Sends the unchanged schedule to the target first, then starts the presenter with the
     * schedule and the format flag. This runs on every start of the fragment, not only the first.
     */
    override fun onStart() {
        super.onStart()
        sendData()
        presenter.init(currentSchedule, is24HourFormat)
    }

    /**
     * setOffWeekDays first empties the set and deselects all seven day containers. If every-day
     * was selected the set stays empty; otherwise all seven days are added. The container is
     * toggled last, so the check reads its state from before the tap.
     */
    override fun selectEveryDay() {
        setOffWeekDays()
        if (everyDayContainer.isSelected) {
            currentSchedule.weekDays.clear()
        } else {
            allWeekDays.forEachIndexed { index, weekDay ->
                if (!currentSchedule.weekDays.contains(weekDay)) {
                    currentSchedule.weekDays.add(weekDay)
                }
            }
        }
        sendData()
        onContainerClick(everyDayContainer)
    }

    /**
     * Inverts the container's selection state.
     */
    private fun onContainerClick(container: ViewGroup) {
        val isSelected = container.isSelected
        if (isSelected) {
            container.isSelected = false
        } else if (!isSelected) {
            container.isSelected = true
        }
    }

    /**
     * Each update callback writes one field of currentSchedule and reports the whole schedule
     * straight away.
     */
    override fun updateFromHour(fromHour: Int) {
        currentSchedule.fromHour = fromHour
        sendData()
    }

    override fun updateToHour(toHour: Int) {
        currentSchedule.toHour = toHour
        sendData()
    }

    override fun updateFromMinute(fromMinute: Int) {
        currentSchedule.fromMinute = fromMinute
        sendData()
    }

    override fun updateToMinute(toMinute: Int) {
        currentSchedule.toMinute = toMinute
        sendData()
    }

    override fun updateWeekDays(weekDays: Set<WeekDay>) {
        // Copies into a new HashSet so the clear, add and remove calls in this class work on a
        // mutable set of their own and do not touch the passed set.
        currentSchedule.weekDays = HashSet(weekDays)
        sendData()
    }

    /**
     * Each day callback toggles its container and set entry through refreshWeekDay, then reports
     * the result.
     */
    override fun selectMonday() {
        refreshWeekDay(mondayContainer, WeekDay.MONDAY)
        sendData()
    }

    override fun selectTuesday() {
        refreshWeekDay(tuesdayContainer, WeekDay.TUESDAY)
        sendData()
    }

    override fun selectWednesday() {
        refreshWeekDay(wednesdayContainer, WeekDay.WEDNESDAY)
        sendData()
    }

    override fun selectThursday() {
        refreshWeekDay(thursdayContainer, WeekDay.THURSDAY)
        sendData()
    }

    override fun selectFriday() {
        refreshWeekDay(fridayContainer, WeekDay.FRIDAY)
        sendData()
    }

    override fun selectSaturday() {
        refreshWeekDay(saturdayContainer, WeekDay.SATURDAY)
        sendData()
    }

    override fun selectSunday() {
        refreshWeekDay(sundayContainer, WeekDay.SUNDAY)
        sendData()
    }

    /**
     * Calls the target's onActivityResult directly with RESULT_OK and the current schedule; if
     * there is no target fragment, nothing is delivered.
     */
    private fun sendData() {
        val intent = Intent()
        intent.putExtra(SCHEDULE_KEY, currentSchedule)
        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, RESULT_OK, intent)
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED, and the empty Intent carries no schedule.
     */
    private fun sendEmptyData() {
        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, 0, Intent())
    }

    /**
     * Sets the hour ranges for the mode (0–23 or 1–12) with a two-digit formatter, so 7 shows as
     * "07". It loads the stored hours and installs the hour listeners.
     */
    private fun configureHoursNumberPickers(is24HourFormat: Boolean) {
        if (is24HourFormat) {
            hourFromNumberPicker.minValue = TWENTYFOUR_HOURS_MIN_VALUE
            hourFromNumberPicker.maxValue = TWENTYFOUR_HOURS_MAX_VALUE
        } else {
            hourFromNumberPicker.minValue = TWENTEEN_HOUR_MIN_VALUE
            hourFromNumberPicker.maxValue = TWENTEEN_HOURS_MAX_VALUE
        }
        hourFromNumberPicker.setFormatter { value: Int ->
            String.format(
                "%02d",
                value
            )
        }
        if (is24HourFormat) {
            hourToNumberPicker.minValue = hourFromNumberPicker.value
            hourToNumberPicker.maxValue = TWENTYFOUR_HOURS_MAX_VALUE
        } else {
            hourToNumberPicker.minValue = hourFromNumberPicker.value
            hourToNumberPicker.maxValue = TWENTEEN_HOURS_MAX_VALUE
        }
        hourToNumberPicker.setFormatter { value: Int ->
            String.format(
                "%02d",
                value
            )
        }
        // The 1–12 pickers show the stored 24-hour values on the 12-hour clock, e.g. 15 as 3 (PM).
        hourFromNumberPicker.value = if (is24HourFormat) currentSchedule.fromHour else currentSchedule.fromHour.to12HourFormat.toInt()
        hourToNumberPicker.value = if (is24HourFormat) currentSchedule.toHour else currentSchedule.toHour.to12HourFormat.toInt()
        // The end-hour listener first re-limits the end minutes. It then reports the new end hour,
        // converted through getTo24HourFormatFromPM only in 12-hour mode with the end set to PM.
        hourToNumberPicker.setOnValueChangedListener { numberPicker, previousValue, newValue ->
            updateMinutesPickerMaxValues()
            if (is24HourFormat || hourPeriodTo != HourPeriods.PM) {
                presenter.updateToHour(newValue)
            } else {
                presenter.updateToHour(getTo24HourFormatFromPM(newValue))
            }
        }

        // The order matters: the end-hour minimum is raised first (this also reports the end
        // hour), then the end minutes are re-limited, and only then is the start hour reported.
        hourFromNumberPicker.setOnValueChangedListener { numberPicker, previousValue, newValue ->
            updateHourPickerMaxValues(newValue)
            updateMinutesPickerMaxValues()
            if (is24HourFormat || hourPeriodFrom != HourPeriods.PM) {
                presenter.updateFromHour(newValue)
            } else {
                presenter.updateFromHour(getTo24HourFormatFromPM(newValue))
            }
        }
    }

    /**
     * Despite its name, this sets the end-hour picker's minimum. With both ends in the same period
     * the minimum becomes the given start hour, so a start of 9 AM leaves 9–12 for the end. With
     * mixed periods it falls back to 1. The end hour is then re-sent because NumberPicker clamps
     * its value when the minimum rises.
     */
    private fun updateHourPickerMaxValues(newValue: Int) {
        if (!is24HourFormat) {
            if (hourPeriodFrom == HourPeriods.AM && hourPeriodTo == HourPeriods.AM) {
                hourToNumberPicker.minValue = newValue
                presenter.updateToHour(hourToNumberPicker.value)
            } else if (hourPeriodFrom == HourPeriods.PM && hourPeriodTo == HourPeriods.PM) {
                hourToNumberPicker.minValue = newValue
                presenter.updateToHour(getTo24HourFormatFromPM(hourToNumberPicker.value))
            } else {
                hourToNumberPicker.minValue = TWENTEEN_HOUR_MIN_VALUE
                presenter.updateToHour(if (hourPeriodTo == HourPeriods.PM) getTo24HourFormatFromPM(hourToNumberPicker.value) else hourToNumberPicker.value)
            }
        } else {
            hourToNumberPicker.minValue = newValue
            presenter.updateToHour(hourToNumberPicker.value)
        }
    }

    /**
     * Sets the end-minute picker's minimum. If both hour pickers show the same value in the same
     * period, or in 24-hour mode, it becomes the start minute plus one: from 08:30 the end minutes
     * are 31–59. A start minute of 59 keeps the minimum at 59. In every other case it is 0, and
     * each path re-sends the possibly clamped end minute.
     */
    private fun updateMinutesPickerMaxValues() {
        if (!is24HourFormat) {
            if (hourPeriodFrom == HourPeriods.AM && hourPeriodTo == HourPeriods.AM) {
                if (hourFromNumberPicker.value == hourToNumberPicker.value) {
                    minutesToNumberPicker.minValue =
                        if (minutesFromNumberPicker.value != MAX_MINUTES_VALUE) minutesFromNumberPicker.value + 1 else minutesFromNumberPicker.value
                    presenter.updateToMinute(minutesToNumberPicker.value)
                    return
                }
            }
            if (hourPeriodFrom == HourPeriods.PM && hourPeriodTo == HourPeriods.PM) {
                if (hourFromNumberPicker.value == hourToNumberPicker.value) {
                    minutesToNumberPicker.minValue =
                        if (minutesFromNumberPicker.value != MAX_MINUTES_VALUE) minutesFromNumberPicker.value + 1 else minutesFromNumberPicker.value
                    presenter.updateToMinute(minutesToNumberPicker.value)
                    return
                }
            }
            minutesToNumberPicker.minValue = MIN_MINUTES_VALUE
            presenter.updateToMinute(minutesToNumberPicker.value)
        } else {
            if (is24HourFormat && hourFromNumberPicker.value == hourToNumberPicker.value) {
                minutesToNumberPicker.minValue =
                    if (minutesFromNumberPicker.value != MAX_MINUTES_VALUE) minutesFromNumberPicker.value + 1 else minutesFromNumberPicker.value
                presenter.updateToMinute(minutesToNumberPicker.value)
                return
            }
            minutesToNumberPicker.minValue = MIN_MINUTES_VALUE
            presenter.updateToMinute(minutesToNumberPicker.value)
        }
    }

    /**
     * Both minute pickers span 0–59 with two-digit labels and load the stored minutes. Only the
     * start-minute listener re-limits the end minutes, and it does so before reporting its own
     * value.
     */
    private fun configureMinutesNumberPickers() {
        val numberPickers = listOf(minutesFromNumberPicker, minutesToNumberPicker)
        numberPickers.forEach {
            it.minValue = MIN_MINUTES_VALUE
            it.maxValue = MAX_MINUTES_VALUE
            it.setFormatter { value: Int ->
                String.format(
                    "%02d",
                    value
                )
            }
        }
        minutesFromNumberPicker.value = currentSchedule.fromMinute
        minutesToNumberPicker.value = currentSchedule.toMinute
        minutesFromNumberPicker.setOnValueChangedListener { numberPicker, previousValue, newValue ->
            updateMinutesPickerMaxValues()
            presenter.updateFromMinute(newValue)
        }
        minutesToNumberPicker.setOnValueChangedListener { numberPicker, previousValue, newValue ->
            presenter.updateToMinute(newValue)
        }
    }

    /**
     * Hides the AM/PM toggles and sets up the pickers for 24-hour values.
     */
    override fun show24HourFormatScreen() {
        hideViews(
            amHourFormatFromContainer,
            amHourFormatToContainer,
            pmHourFormatFromContainer,
            pmHourFormatToContainer
        )
        configureHoursNumberPickers(true)
        configureMinutesNumberPickers()
    }

    /**
     * Derives each period from the stored 24-hour value before marking the containers and setting
     * up the pickers: a fromHour of 18 gives PM, while 0 or 11 keeps AM. The fields are only ever
     * moved to PM here, never reset.
     */
    override fun show12HourFormatScreen() {
        showViews(
            amHourFormatFromContainer,
            amHourFormatToContainer,
            pmHourFormatFromContainer,
            pmHourFormatToContainer
        )
        if (currentSchedule.fromHour >= 12) hourPeriodFrom = HourPeriods.PM
        if (currentSchedule.toHour >= 12) hourPeriodTo = HourPeriods.PM
        if (hourPeriodFrom == HourPeriods.AM) {
            amHourFormatFromContainer.isSelected = true
        } else {
            pmHourFormatFromContainer.isSelected = true
        }
        if (hourPeriodTo == HourPeriods.AM) {
            amHourFormatToContainer.isSelected = true
        } else {
            pmHourFormatToContainer.isSelected = true
        }
        configureHoursNumberPickers(false)
        configureMinutesNumberPickers()
    }

    /**
     * Clears the schedule's days and deselects the seven day containers, leaving the every-day
     * container as it is.
     */
    private fun setOffWeekDays() {
        currentSchedule.weekDays.clear()
        val weekDaysViews = listOf(
            mondayContainer,
            tuesdayContainer,
            wednesdayContainer,
            thursdayContainer,
            fridayContainer,
            saturdayContainer,
            sundayContainer,
        )
        weekDaysViews.forEach {
            it.isSelected = false
        }
    }

    /**
     * When every-day is active, tapping a single day first empties the set and turns every-day
     * off. Because the day containers were deselected when every-day was chosen, tapping Monday
     * then leaves exactly {MONDAY}.
     */
    private fun clearSelectedEveryDay() {
        if (everyDayContainer.isSelected) {
            currentSchedule.weekDays.clear()
            everyDayContainer.isSelected = false
        }
    }

    /**
     * The container's selected state decides the direction. A selected day is removed and
     * deselected, and an unselected one is added and selected, keeping the set and the UI in step.
     */
    private fun refreshWeekDay(weekDayView: ViewGroup, weekDay: WeekDay) {
        clearSelectedEveryDay()
        if (weekDayView.isSelected) {
            if (currentSchedule.weekDays.contains(weekDay)) {
                currentSchedule.weekDays.remove(weekDay)
            }
            weekDayView.isSelected = false
            return
        } else {
            if (!currentSchedule.weekDays.contains(weekDay)) {
                currentSchedule.weekDays.add(weekDay)
            }
            weekDayView.isSelected = true
        }
    }

    /**
     * If the tapped container is already selected, the pair flips the other way: the tapped one
     * becomes unselected and the other selected. Otherwise the tapped one becomes selected and the
     * other unselected.
     */
    private fun refreshHourPeriods(
        selectingHourPeriod: ViewGroup,
        unSelectingHourPeriod: ViewGroup
    ) {
        if (selectingHourPeriod.isSelected) {
            selectingHourPeriod.isSelected = false
            unSelectingHourPeriod.isSelected = true
        } else {
            selectingHourPeriod.isSelected = true
            unSelectingHourPeriod.isSelected = false
        }
    }
}
