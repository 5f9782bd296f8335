package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for SocialActivityView and replays them when a
 * view attaches.
 */
class `SocialActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so recorded commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SocialActivityView$$State`()
    }
}
