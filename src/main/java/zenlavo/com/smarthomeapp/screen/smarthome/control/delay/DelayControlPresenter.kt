/*
 * Routes each delay value to the view state unchanged, and pulls its dependencies from the gateway
 * component when built.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class DelayControlPresenter : MvpPresenter<DelayControlView>() {

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    fun onDelayValueChanged(value: Int) {
        viewState.showChangingDelay(value)
    }
}
