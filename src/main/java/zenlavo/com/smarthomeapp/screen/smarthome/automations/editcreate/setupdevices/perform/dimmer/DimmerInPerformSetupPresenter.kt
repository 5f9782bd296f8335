/*
 * Presents the dimmer step of an automation's perform action. It finds the dimmer among the
 * injected provider's devices and turns brightness values into view commands. A value of 0 means
 * off, and any other value is shown as that brightness.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer

import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.providers.DevicesProvider

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class DimmerInPerformSetupPresenter : MvpPresenter<DimmerInPerformSetupView>() {

    @Inject
    lateinit var devicesProvider: DevicesProvider

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    /**
     * Throws if no device has this id, or if the matching device is not a Dimmer.
     */
    fun getDimmer(dimmerId: String) : Dimmer {
        return devicesProvider.devices.first { it.id == dimmerId } as Dimmer
    }

    fun onDimmerValueChanged(value: Int) {
        if (value == DIMMER_OFF_VALUE) {
            viewState.showOffDimmer()
        } else {
            viewState.showChangingBrightness(value)
        }
    }

    /**
     * Toggles power: 0 jumps to maximum brightness, while any other value, such as 40, turns the
     * dimmer off.
     */
    fun onPowerClicked(currentValue: Int) {
        if (currentValue == DIMMER_OFF_VALUE) {
            viewState.showMaximumBrightness()
        } else {
            viewState.showOffDimmer()
        }
    }

    fun init(currentValue: Int) {
        if (currentValue == DIMMER_OFF_VALUE) {
            viewState.showOffDimmer()
        } else {
            viewState.showChangingBrightness(currentValue)
        }
    }

    fun onDimmerDurationValueChanged(value: Int) {
        viewState.showChangingDuration(value)
    }

    companion object {
        private const val DIMMER_OFF_VALUE = 0
        private const val DIMMER_DEFAULT_VALUE = 99
    }
}
