/*
 * Chooses the flow's start screen and ends the flow on back, passing all navigation to
 * AutomationsRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter

class AutomationsFlowPresenter @Inject constructor(private val router: AutomationsRouter) : BasePresenter<AutomationsFlowView>() {

    /**
     * A non-null id opens the edit screen for that automation, and null opens the create screen.
     */
    fun onFirstCreate(automationId: String?) {
        if (automationId != null) {
            router.openEditAutomationScreen(automationId)
        } else {
            router.openCreateAutomationScreen()
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
