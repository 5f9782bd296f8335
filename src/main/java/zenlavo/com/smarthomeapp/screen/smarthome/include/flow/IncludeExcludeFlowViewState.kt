/*
 * Moxy view state for IncludeExcludeFlowView, with nothing to replay because the view declares no
 * commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow

import moxy.viewstate.MvpViewState

open class `IncludeExcludeFlowView$$State`: MvpViewState<IncludeExcludeFlowView>(),
    IncludeExcludeFlowView
