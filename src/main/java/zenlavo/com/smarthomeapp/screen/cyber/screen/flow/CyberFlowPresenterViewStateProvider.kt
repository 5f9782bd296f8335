/*
 * Supplies Moxy with a fresh CyberFlowView$$State on every getViewState call.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CyberFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CyberFlowView$$State`()
}
