package zenlavo.com.smarthomeapp.screen.settings.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name plus "$$ViewStateProvider".
open class `SettingsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy asks this for the view state that records and replays commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsFlowView$$State`()
}
