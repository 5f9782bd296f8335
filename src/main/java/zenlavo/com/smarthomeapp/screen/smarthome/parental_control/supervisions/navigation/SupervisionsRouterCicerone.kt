/*
 * Implements supervision navigation with two routers. The Cicerone router passed in as router
 * pushes the per-device activity screens and steps back within the flow. parentRouter is used only
 * to leave the flow entirely.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class SupervisionsRouterCicerone(
        private val parentRouter: NavigationRouter,
        private val router: Router) : SupervisionsRouter {

    /**
     * Each open method pushes a new screen built for deviceId on top of the current one, so goBack
     * returns to the screen that opened it.
     */
    override fun openTimeActivityScreen(deviceId: Long) {
        router.navigateTo(Screens.ParentalControlScreens.timeActivityScreen(deviceId))
    }

    override fun openSocialActivityScreen(deviceId: Long) {
        router.navigateTo(Screens.ParentalControlScreens.socialActivityScreen(deviceId))
    }

    override fun openWebActivityScreen(deviceId: Long) {
        router.navigateTo(Screens.ParentalControlScreens.webActivityScreen(deviceId))
    }

    override fun goBack() {
        router.exit()
    }

    /**
     * Calls the parent router rather than router, so the whole supervision flow is closed instead
     * of one screen inside it.
     */
    override fun finishFlow() {
        parentRouter.goBack()
    }

}
