/*
 * Drives the trigger setup screen of an automation. init looks up the chosen device, picks a
 * display mode and value range from its kind, then restores the stored value and comparison
 * condition. The selected device is kept for the presenter's life, and init must run before it is
 * read. Later clicks on condition buttons and value changes go straight to the view.
 * onTriggerUpdate packs the device id, condition and value back into the same Triple shape that
 * init receives.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.providers.DevicesProvider

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class TriggerSetupPresenter : MvpPresenter<TriggerSetupView>() {

    @Inject
    lateinit var deviceProvider: DevicesProvider

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedDevice: SmartDevice

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    /**
     * The Triple holds the device id, the condition and the value; first throws if no device has
     * that id.
     */
    fun init(triggerIdWrapper: Triple<String, ConditionType?, Int?>) {
        selectedDevice = deviceProvider.devices.first { it.id == triggerIdWrapper.first }

        with (viewState) {
            // Branch order matters: an ElectricMeter wins even if its function type is a sensor
            // type, and function type is tested before the Dimmer and Curtain classes.
            when {
                (selectedDevice is ElectricMeter) -> {
                    setupValueTracker(5000, SensorUnit.WATT, false)
                    showMeterMode()
                }
                (selectedDevice.functionType == FunctionType.TEMPERATURE_SENSOR) -> {
                    // Assumes that a device typed as a temperature sensor is a Sensor, or the cast
                    // throws; only this mode passes true.
                    setupValueTracker(100,
                            (selectedDevice as Sensor).sensorUnit, true)
                    showTemperatureMode()
                }
                (selectedDevice.functionType == FunctionType.ILLUMINATION_SENSOR) -> {
                    setupValueTracker(100, SensorUnit.PERCENT, false)
                    showIlluminationMode()
                }
                (selectedDevice is Dimmer) -> {
                    setupValueTracker(100, SensorUnit.PERCENT, false)
                    showDimmerMode()
                }
                (selectedDevice is Curtain) -> {
                    setupValueTracker(100, SensorUnit.PERCENT, false)
                    showCurtainMode()
                }
                else -> {
                    setupValueTracker(100, null, false)
                    showGenericMode()
                }
            }
            // Each branch passes the stored value on, so 42 gives setValue(42); a null value
            // throws at the non-null assertion.
            when (triggerIdWrapper.third) {
                0 -> {setValue(0)}
                1 -> {setValue(1)}
                else -> {setValue(triggerIdWrapper.third!!)}
            }
            // A missing condition defaults to equal.
            when (triggerIdWrapper.second) {
                null -> {selectEqualCondition()}
                ConditionType.LESS -> {selectLessCondition()}
                ConditionType.EQUALORLESS -> {selectLessOrEqualCondition()}
                ConditionType.NOTEQUAL -> {selectNotEqualCondition()}
                ConditionType.EQUAL -> {selectEqualCondition()}
                ConditionType.MORE -> {selectGreaterCondition()}
                ConditionType.EQUALORMORE -> {selectGreaterOrEqualCondition()}
                else -> {}
            }
        }
    }

    fun onLessOrEqualClick() {
        viewState.selectLessOrEqualCondition()
    }

    fun onLessSelected() {
        viewState.selectLessCondition()
    }

    fun onNotEqualSelected() {
        viewState.selectNotEqualCondition()
    }

    fun onEqualSelected() {
        viewState.selectEqualCondition()
    }

    fun onGreaterSelected() {
        viewState.selectGreaterCondition()
    }

    fun onGreaterOrEqualSelected() {
        viewState.selectGreaterOrEqualCondition()
    }

    fun onValueChanged(value: Int) {
        viewState.updateValue(value)
    }

    /**
     * Hands the edited trigger back in the Triple shape that init reads.
     */
    fun onTriggerUpdate(deviceId: String, currentConditionType: ConditionType, currentValue: Int) {
        viewState.updateTrigger(
                Triple(deviceId, currentConditionType, currentValue)
        )
    }
}
