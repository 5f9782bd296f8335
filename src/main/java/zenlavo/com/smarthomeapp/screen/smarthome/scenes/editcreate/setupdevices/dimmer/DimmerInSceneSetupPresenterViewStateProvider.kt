/*
 * Hands Moxy the view-state object for the dimmer scene presenter, which buffers and replays its
 * view commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DimmerInSceneSetupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DimmerInSceneSetupView$$State`()
    }
}
