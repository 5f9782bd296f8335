package zenlavo.com.smarthomeapp.screen.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the SettingsView state that records view commands and replays them to a re-attached
 * view.
 */
class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own SettingsView state object for recording and replaying commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
