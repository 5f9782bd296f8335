/*
 * Navigation actions of the main screen. Every flag and optional argument has a default, so
 * callers pass only the details they need.
 */
package zenlavo.com.smarthomeapp.screen.main.navigation

import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

interface MainRouter {

    /**
     * Defaults to false, so a plain call opens management without the sign-up redirect flag.
     */
    fun openGatewaysManagement(isRedirectFromSignUp: Boolean = false)

    fun openGatewayFlow(
        gatewayDetails: GatewayDetails,
        deepLinkAction: DeepLinkAction? = null,
        needToSetupGateway: Boolean = false
    )

    fun openAuth()

    fun openChangePasswordFlow(message: String? = null)

    fun goBack()
}
