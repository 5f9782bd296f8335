/*
 * Declares the navigation calls for the gateway onboarding screens; the default arguments let
 * callers leave out the sign-up redirect flag, the deep link action and the setup flag.
 */
package zenlavo.com.smarthomeapp.screen.onboard.navigation

import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

interface GatewaysScreenRouter {

    fun openGatewaysScreen(isRedirectFromSignUp: Boolean = false)
    fun openEditGatewayScreen(details: GatewayDetails)
    fun openWizardFlow()

    fun goBack()

    fun openGatewayFlow(
        gatewayDetails: GatewayDetails,
        deepLinkAction: DeepLinkAction? = null,
        needToSetupGateway: Boolean = false,
    )
}
