/*
 * Implements AutomationsRouter with a Cicerone Router for screens inside the flow and a
 * SmartHomeRouter for leaving it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class AutomationsRouterCicerone(private val smartHomeRouter: SmartHomeRouter,
                                private val router: Router) : AutomationsRouter {

    /**
     * newRootScreen clears the flow's back stack, so the chosen screen becomes its only entry.
     */
    override fun openCreateAutomationScreen() {
        router.newRootScreen(Screens.AutomationsScreens.createAutomationScreen())
    }

    override fun openEditAutomationScreen(automationId: String) {
        router.newRootScreen(Screens.AutomationsScreens.editAutomationScreen(automationId))
    }

    override fun goBack() {
        router.exit()
    }

    /**
     * Steps back in the parent SmartHomeRouter instead of this flow's own router.
     */
    override fun finishFlow() {
        smartHomeRouter.goBack()
    }
}
