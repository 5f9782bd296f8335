/*
 * Maps dimmer levels and power taps for a device being configured in a scene onto view commands,
 * treating level 0 as off and any other level as a brightness. The gateway's device list supplies
 * the dimmer itself. No handler stores a level; each only forwards to viewState, so the caller
 * must pass the current value in.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.providers.DevicesProvider

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class DimmerInSceneSetupPresenter : MvpPresenter<DimmerInSceneSetupView>() {

    companion object {
        private const val DIMMER_OFF_VALUE = 0
        private const val DIMMER_DEFAULT_VALUE = 99
    }

    @Inject
    lateinit var devicesProvider: DevicesProvider

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    /**
     * Throws if no device has this id, or if the matching device is not a Dimmer.
     */
    fun getDimmer(dimmerId: String): Dimmer =
        devicesProvider.devices.first { it.id == dimmerId } as Dimmer

    fun onDimmerValueChanged(value: Int) {
        if (value == DIMMER_OFF_VALUE) {
            viewState.showOffDimmer()
        } else {
            viewState.showChangingBrightness(value)
        }
    }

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
}
