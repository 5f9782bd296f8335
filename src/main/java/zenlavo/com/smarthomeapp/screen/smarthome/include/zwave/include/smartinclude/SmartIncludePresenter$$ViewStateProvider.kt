/*
 * Hands Moxy a new SmartIncludeView state object that queues and replays this presenter's view
 * commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SmartIncludePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SmartIncludeView$$State`()
}
