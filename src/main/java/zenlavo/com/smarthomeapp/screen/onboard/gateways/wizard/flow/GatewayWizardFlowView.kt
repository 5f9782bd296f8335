/*
 * View contract for the wizard flow; it declares no methods.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow

import moxy.MvpView

interface GatewayWizardFlowView : MvpView
