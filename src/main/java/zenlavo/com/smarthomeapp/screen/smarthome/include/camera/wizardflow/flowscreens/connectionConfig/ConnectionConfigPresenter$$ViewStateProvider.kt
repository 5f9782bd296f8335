/*
 * Supplies ConnectionConfigView$$State as the view state that records and replays commands for
 * ConnectionConfigPresenter's view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ConnectionConfigPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> = `ConnectionConfigView$$State`()
}
