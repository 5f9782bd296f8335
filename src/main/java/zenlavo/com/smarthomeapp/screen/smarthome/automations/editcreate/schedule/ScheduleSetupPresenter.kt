/*
 * Drives the schedule setup screen by sending each decision to viewState and keeping no state of
 * its own. init picks the 12- or 24-hour layout and, for an existing schedule, marks its week
 * days. The other methods forward hour and minute values and day clicks to the view unchanged,
 * with no checks or range limits.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import com.zenlavo.gateway.model.macro.WeekDay
import com.zenlavo.gateway.model.schedule.Schedule
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ScheduleSetupPresenter : MvpPresenter<ScheduleSetupView>() {

    /**
     * The format command is always sent, even when schedule is null; a null schedule sends no day
     * command.
     */
    fun init(schedule: Schedule?, is24HourFormat: Boolean) {
        if (is24HourFormat) {
            viewState.show24HourFormatScreen()
        } else {
            viewState.show12HourFormatScreen()
        }

        schedule?.let {
            // Seven week days collapse into the single every-day selection instead of seven day
            // selections; an empty set selects nothing.
            if (it.weekDays.size == 7) {
                viewState.selectEveryDay()
            }
            // The repeated size check keeps per-day selections out of the full-week case; for
            // example {FRIDAY, MONDAY} sends selectMonday then selectFriday, since the checks run
            // Monday to Sunday.
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.MONDAY)) {
                viewState.selectMonday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.TUESDAY)) {
                viewState.selectTuesday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.WEDNESDAY)) {
                viewState.selectWednesday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.THURSDAY)) {
                viewState.selectThursday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.FRIDAY)) {
                viewState.selectFriday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.SATURDAY)) {
                viewState.selectSaturday()
            }
            if (it.weekDays.size != 7 && it.weekDays.contains(WeekDay.SUNDAY)) {
                viewState.selectSunday()
            }
        }
    }

    fun updateFromHour(fromHour: Int) {
        viewState.updateFromHour(fromHour)
    }

    fun updateToHour(toHour: Int) {
        viewState.updateToHour(toHour)
    }

    fun updateFromMinute(fromMinute: Int) {
        viewState.updateFromMinute(fromMinute)
    }

    fun updateToMinute(toMinute: Int) {
        viewState.updateToMinute(toMinute)
    }

    /**
     * Clicks are passed on as plain selections; the presenter does no toggling or clearing of
     * other days.
     */
    fun onEveryDayClick() {
        viewState.selectEveryDay()
    }

    fun onMondayClick() {
        viewState.selectMonday()
    }

    fun onTuesdayClick() {
        viewState.selectTuesday()
    }

    fun onWednesdayClick() {
        viewState.selectWednesday()
    }

    fun onThursdayClick() {
        viewState.selectThursday()
    }

    fun onFridayClick() {
        viewState.selectFriday()
    }

    fun onSaturdayClick() {
        viewState.selectSaturday()
    }

    fun onSundayClick() {
        viewState.selectSunday()
    }
}
