/*
 * Picks the flow's first screen from the optional schedule id and leaves the flow on back, routing
 * both through SchedulesRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter

class SchedulesFlowPresenter @Inject constructor(
    private val router: SchedulesRouter,
) : BasePresenter<SchedulesFlowView>() {

    fun onFirstCreate(scheduleId: String?) {
        // Only null is checked, so a blank id still opens editing.
        if (scheduleId != null) {
            router.openEditScheduleScreen(scheduleId)
        } else {
            router.openCreateScheduleScreen()
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
