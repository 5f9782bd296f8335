/*
 * View state with no commands, since the flow view declares none.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow

import moxy.viewstate.MvpViewState

class `ScenesFlowView$$State` : MvpViewState<ScenesFlowView>(), ScenesFlowView
