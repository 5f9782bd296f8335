/*
 * Supplies Moxy with a new SelectActionView$$State on each call; the presenter's view commands
 * pass through it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectActionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectActionView$$State`()
    }
}
