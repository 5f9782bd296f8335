/*
 * Navigation actions of the automations flow: pick its root screen, step back, or leave the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation

interface AutomationsRouter {
    fun openCreateAutomationScreen()
    fun openEditAutomationScreen(automationId: String)

    fun finishFlow()
    fun goBack()
}
