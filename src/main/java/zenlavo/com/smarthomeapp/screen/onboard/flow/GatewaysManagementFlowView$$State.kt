/*
 * View-state holder for the flow view. It declares no commands to replay.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow

import moxy.viewstate.MvpViewState

open class `GatewaysManagementFlowView$$State` : MvpViewState<GatewaysManagementFlowView>(), GatewaysManagementFlowView {

}
