/*
 * Supplies the presenter's view state so view commands are routed through
 * AddSceneOrDeviceView$$State.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddSceneOrDevicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddSceneOrDeviceView$$State`()
}
