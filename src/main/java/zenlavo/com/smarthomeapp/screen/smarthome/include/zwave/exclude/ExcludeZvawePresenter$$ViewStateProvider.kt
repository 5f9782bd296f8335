/*
 * Supplies the presenter's view state by returning a new ExcludeZwaveView$$State, which records
 * and replays view commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExcludeZvawePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ExcludeZwaveView$$State`()
}
