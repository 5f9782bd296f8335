package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Name is fixed: Moxy looks this class up by the presenter's name.
class `CreateRoomPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies the generated view state that buffers commands while the view is detached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreateRoomView$$State`()
    }
}
