package zenlavo.com.smarthomeapp.screen.gateway.navigation

import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

interface GatewayFlowRouter {

    /**
     * Opens the navigation flow as the root of the gateway flow's own container (its component is the
     * gateway component's child); deepLinkAction defaults to null.
     */
    fun openNavigationFlow(
        needToSetupGateway: Boolean,
        deepLinkAction: DeepLinkAction? = null
    )

    fun goBack()
}
