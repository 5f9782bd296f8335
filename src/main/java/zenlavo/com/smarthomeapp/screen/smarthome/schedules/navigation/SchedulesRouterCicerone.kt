/*
 * Routes the schedules flow: in-flow screens go through the flow's own Cicerone router, while
 * finishing hands off to the parent smart-home router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class SchedulesRouterCicerone (
    private val smartHomeRouter: SmartHomeRouter,
    private val router: Router
): SchedulesRouter {
    override fun openCreateScheduleScreen() {
        // newRootScreen clears the flow stack, so the start screen is its only entry.
        router.newRootScreen(Screens.ScheduleScreens.createScheduleScreen())
    }

    override fun openEditScheduleScreen(scheduleId: String) {
        router.newRootScreen(Screens.ScheduleScreens.editScheduleScreen(scheduleId))
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        smartHomeRouter.goBack()
    }
}
