/*
 * Moxy view state for GatewayWizardFlowView; it declares no commands.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow

import moxy.viewstate.MvpViewState

open class `GatewayWizardFlowView$$State` : MvpViewState<GatewayWizardFlowView>(), GatewayWizardFlowView
