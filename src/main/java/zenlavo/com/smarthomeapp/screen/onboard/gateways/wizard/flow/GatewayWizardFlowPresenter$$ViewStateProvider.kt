/*
 * Hands Moxy a fresh GatewayWizardFlowView state object for this presenter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `GatewayWizardFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GatewayWizardFlowView$$State`()
}
