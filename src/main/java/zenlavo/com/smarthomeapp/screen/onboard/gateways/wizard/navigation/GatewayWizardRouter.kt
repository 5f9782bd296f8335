/*
 * Navigation steps of the gateway wizard: presenters call these to switch wizard screens, hand off
 * to gateway setup, step back or leave the wizard.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation

import zenlavo.com.smarthomeapp.http.model.GatewayDetails

interface GatewayWizardRouter {

    fun openWelcomeScreen()

    fun openConnectGatewayScreen(uid: String? = null)

    fun openCongratsScreen()

    fun openResetGatewayScreen(gatewayUid: String)

    fun openSetupGatewayScreen(gatewayDetails: GatewayDetails)

    fun goBack()

    fun finishFlow()

}
