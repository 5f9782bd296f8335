package zenlavo.com.smarthomeapp.screen.gateway

import moxy.viewstate.MvpViewState

/**
 * Holds view commands for GatewayFlowView; the interface declares none, so nothing is replayed.
 */
internal open class `GatewayFlowView$$State` : MvpViewState<GatewayFlowView>(), GatewayFlowView
