/*
 * Gives Moxy a new IncludeZigbeeView$$State as the view state that the include presenter's
 * commands pass through.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IncludeZigbeePresenter$$ViewStateProvider` : ViewStateProvider(){

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IncludeZigbeeView$$State`()
    }
}
