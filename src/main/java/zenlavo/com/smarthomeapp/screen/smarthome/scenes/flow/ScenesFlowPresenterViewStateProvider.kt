/*
 * Gives Moxy the empty view state for the scenes flow presenter, which has no commands to buffer.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScenesFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScenesFlowView$$State`()
    }
}
