/*
 * Lists the commands the schedule screen accepts: choose the 12- or 24-hour layout, set from and
 * to hours and minutes, and mark days singly, all at once or as a set.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

import com.zenlavo.gateway.model.macro.WeekDay
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * On the interface, this strategy makes each command run once on an attached view and not replay
 * when the view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ScheduleSetupView : MvpView {

    fun show12HourFormatScreen()

    fun show24HourFormatScreen()

    fun updateFromHour(fromHour: Int)

    fun updateToHour(toHour: Int)

    fun updateFromMinute(fromMinute: Int)

    fun updateToMinute(toMinute: Int)

    fun selectEveryDay()

    fun selectMonday()

    fun selectTuesday()

    fun selectWednesday()

    fun selectThursday()

    fun selectFriday()

    fun selectSaturday()

    fun selectSunday()

    fun updateWeekDays(weekDays: Set<WeekDay>)
}
