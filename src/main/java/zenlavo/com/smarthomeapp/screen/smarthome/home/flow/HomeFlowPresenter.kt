/*
 * Presenter of the home flow that turns fragment events into router calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter

class HomeFlowPresenter @Inject constructor(
        private val router: HomeScreenRouter
) : BasePresenter<HomeFlowView>() {

    /**
     * Opens the flow's first screen. The fragment calls this only on a fresh start.
     */
    fun onFirstCreate() {
        router.openHomeScreen()
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
