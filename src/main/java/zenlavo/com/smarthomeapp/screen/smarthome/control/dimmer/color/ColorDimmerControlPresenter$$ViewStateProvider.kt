/*
 * Supplies Moxy with a new ColorDimmerControlView$$State, through which every viewState command
 * passes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ColorDimmerControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ColorDimmerControlView$$State`()
    }
}
