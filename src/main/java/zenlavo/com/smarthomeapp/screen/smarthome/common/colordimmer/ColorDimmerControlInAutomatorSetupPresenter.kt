/*
 * Relays user edits from the fragment straight back to the view as show commands, with no
 * transformation, and looks up the dimmer being edited. The provider is injected in init, so
 * getColorDimmer can be called as soon as the presenter exists.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.providers.DevicesProvider
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class ColorDimmerControlInAutomatorSetupPresenter :
    MvpPresenter<ColorDimmerControlInAutomatorSetupView>() {

    @Inject
    lateinit var deviceProvider: DevicesProvider

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    fun onColorDimmerValueChanged(value: Int) {
        viewState.showChangingBrightness(value)
    }

    fun onColorDimmerWhiteColorChanged(value: Int, isWarm: Boolean) {
        viewState.showChangingWhiteColor(value, isWarm)
    }

    fun onColorDimmerColorChanged(value: Int) {
        viewState.showChangingColor(value)
    }

    /**
     * Returns the first device whose id matches; the cast requires that device to exist and be a
     * ColorDimmer.
     */
    fun getColorDimmer(colorDimmerId: String) =
        deviceProvider.devices.find { it.id == colorDimmerId } as ColorDimmer
}
