package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with a new ExcludeZigbeeView$$State as the view state for the presenter.
 */
class `ExcludeZigbeePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExcludeZigbeeView$$State`()
}
