/*
 * Presenter for the flow container that only forwards events to the GatewaysScreenRouter. First
 * creation opens the gateways screen with the sign-up flag, and a back press calls goBack.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow

import javax.inject.Inject
import moxy.MvpPresenter
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

class GatewaysManagementFlowPresenter @Inject constructor(private val router: GatewaysScreenRouter) : MvpPresenter<GatewaysManagementFlowView>() {

    fun onFirstCreate(isRedirectFromSignUp: Boolean) {
        router.openGatewaysScreen(isRedirectFromSignUp)
    }

    fun onBackPressed() {
        router.goBack()
    }
}
