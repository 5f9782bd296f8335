/*
 * Turns the curtain sheet's inputs into view commands. Initial and dragged positions choose
 * between closed and opening, while the three buttons map straight to closed, half opened and
 * fully opened. The device provider is injected from the gateway component while the presenter is
 * being constructed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.providers.DevicesProvider

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class CurtainInPerformSetupPresenter : MvpPresenter<CurtainInPerformSetupView>() {

    companion object {
        private const val FULL_OPENED_VALUE = 99
    }

    @Inject
    lateinit var deviceProvider: DevicesProvider

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    /**
     * first throws NoSuchElementException when no device has this id, and the cast throws if the
     * matching device is not a Curtain.
     */
    fun getCurtain(curtainId: String) = deviceProvider.devices.first { it.id == curtainId } as Curtain

    /**
     * Any value above 0 counts as opening. For example, 255 becomes 99 and the sheet shows 100,
     * while 0 or a negative value shows closed.
     */
    fun init(value: Int) {
        // 255 is shown as fully opened
        val currentValue = if (value == 255) FULL_OPENED_VALUE else value

        if (currentValue > 0) {
            viewState.showOpeningCurtain(currentValue)
        } else {
            viewState.showClosedCurtain()
        }
    }

    fun onDurationValueChanged(value: Int) {
        viewState.showDurationValue(value)
    }

    fun onCurtainPositionChanged(position: Int) {
        if (position == 0) {
            viewState.showClosedCurtain()
        } else {
            viewState.showOpeningCurtain(position)
        }
    }

    fun onZeroButtonClicked() {
        viewState.showClosedCurtain()
    }

    fun onFiftyButtonClicked() {
        viewState.showHalfOpenedCurtain()
    }

    fun onHundredButtonClicked() {
        viewState.showOpenedCurtain()
    }

}
