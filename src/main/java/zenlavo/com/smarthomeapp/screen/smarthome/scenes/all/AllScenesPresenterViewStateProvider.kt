/*
 * Supplies the presenter's view state as a new AllScenesView$$State instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AllScenesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AllScenesView$$State`()
}
