/*
 * Moxy view state for HomeFlowView, which has no commands to replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow

import moxy.viewstate.MvpViewState

class `HomeFlowView$$State` : MvpViewState<HomeFlowView>(), HomeFlowView
