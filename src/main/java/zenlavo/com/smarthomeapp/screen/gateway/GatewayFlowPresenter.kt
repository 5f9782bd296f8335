/*
 * Turns the fragment's creation and back events into GatewayFlowRouter commands. It also forwards
 * gateway restrictions to GatewayRestrictionsManager.
 */
package zenlavo.com.smarthomeapp.screen.gateway

import javax.inject.Inject
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictions
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

internal class GatewayFlowPresenter @Inject constructor(
    private val router: GatewayFlowRouter,
    private val gatewayParamsUpdater: GatewayRestrictionsManager,
) : BasePresenter<GatewayFlowView>() {

    /**
     * Called by the fragment only when there is no saved state, so the flow is opened once per
     * fragment instance.
     */
    fun onFirstCreate(needToSetupGateway: Boolean, deepLinkAction: DeepLinkAction?) {
        router.openNavigationFlow(needToSetupGateway, deepLinkAction)
    }

    fun updateRestrictions(restrictions: GatewayRestrictions) {
        // Runs as a coroutine, so the update may not have finished when onFirstCreate opens the
        // flow.
        launch {
            gatewayParamsUpdater.updateRestrictions(restrictions)
        }
    }

    fun onBackPressed() {
        router.goBack()
    }
}
