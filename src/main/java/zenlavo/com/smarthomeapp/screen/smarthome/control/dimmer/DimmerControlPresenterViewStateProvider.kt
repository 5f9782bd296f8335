/*
 * Gives Moxy a new `DimmerControlView$$State` each time it asks for the presenter's view state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DimmerControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `DimmerControlView$$State`()
    }
}
