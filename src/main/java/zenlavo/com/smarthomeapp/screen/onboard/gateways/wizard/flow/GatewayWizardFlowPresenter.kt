/*
 * Drives the wizard flow, turning the start argument and back presses into calls on
 * GatewayWizardRouter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment.Companion.startFromConnectGateway
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment.Companion.startFromWelcome
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter

class GatewayWizardFlowPresenter @Inject
constructor(private val router: GatewayWizardRouter) :
    BasePresenter<GatewayWizardFlowView>() {

    fun onFirstViewCreate(startAgr: Int) {
        // A start value of 0 opens the welcome screen, 1 opens the connect screen, and any other
        // value, such as the -1 default, throws.
        when (startAgr) {
            startFromWelcome -> router.openWelcomeScreen()
            startFromConnectGateway -> router.openConnectGatewayScreen()
            else -> throw IllegalArgumentException("Unknown startArg: $startAgr")
        }
    }

    // Reached only after the visible child screen has declined the back press.
    fun onBackPressed() {
        router.goBack()
    }
}
