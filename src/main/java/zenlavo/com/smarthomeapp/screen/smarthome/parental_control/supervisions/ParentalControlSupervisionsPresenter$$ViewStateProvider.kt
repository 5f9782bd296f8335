package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for ParentalControlSupervisionsView and replays them when a
 * view attaches.
 */
class `ParentalControlSupervisionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentalControlSupervisionsView$$State`()
    }
}
