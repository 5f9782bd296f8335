/*
 * Tells Moxy which view state to build for IncludeExcludePresenter: a new
 * IncludeExcludeFlowView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `IncludeExcludePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IncludeExcludeFlowView$$State`()
    }
}
