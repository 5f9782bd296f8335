/*
 * Navigation actions for the schedules flow, kept apart from the routing library.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation

interface SchedulesRouter {
    fun openCreateScheduleScreen()
    fun openEditScheduleScreen(scheduleId:String)
    fun goBack()
    fun finishFlow()
}
