/*
 * Declares the calls a presenter uses to drive the sensor trigger setup screen: switching to a
 * mode per device kind, pushing the trigger triple, the value and the tracker setup, and marking a
 * comparison condition.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.macro.ConditionType
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One-shot delivery: a call made while no view is attached is delivered once when a view attaches,
 * then dropped.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface TriggerSetupView : MvpView {
    //screens
    fun showTemperatureMode()
    fun showIlluminationMode()
    fun showMeterMode()
    fun showDimmerMode()
    fun showCurtainMode()
    fun showGenericMode()

    //updaters
    fun updateTrigger(triggerIdWrapper: Triple<String, ConditionType, Int>)
    fun updateValue(value: Int)
    fun setupValueTracker(size: Int, unit: SensorUnit?, isMirrored: Boolean)
    fun setValue(value: Int)

    //boolean screen
    fun selectLessOrEqualCondition()
    fun selectLessCondition()
    fun selectNotEqualCondition()
    fun selectEqualCondition()
    fun selectGreaterCondition()
    fun selectGreaterOrEqualCondition()
}
