package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by name from the presenter's class name
open class `AssignRoomPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Gives Moxy the generated state that buffers commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssignRoomView$$State`()
    }
}
