package zenlavo.com.smarthomeapp.screen.gateway.navigation

import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

interface GatewayFlowRouter {

    /**
     * Replaces the gateway flow with the navigation flow; deepLinkAction defaults to null.
     */
    fun openNavigationFlow(
        needToSetupGateway: Boolean,
        deepLinkAction: DeepLinkAction? = null
    )

    fun goBack()
}
