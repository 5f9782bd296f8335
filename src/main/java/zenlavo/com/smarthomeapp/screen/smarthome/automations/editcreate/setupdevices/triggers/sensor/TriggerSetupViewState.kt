/*
 * Keeps a queue of pending screen commands for the trigger setup screen and forwards each
 * TriggerSetupView call to every attached view. Each call is wrapped in a command object that
 * records the method and its arguments. The command is queued before delivery, applied to live
 * views if any are attached, and removed once delivered. When no view is attached the command
 * stays queued, and the state holder replays it through the command's apply on the next view that
 * attaches, then drops it, so a presenter can call the view at any point in its lifecycle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.macro.ConditionType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TriggerSetupView itself, so a presenter talks to this object rather than to a real
 * screen; viewCommands, hasNotView and getViews come from MvpViewState.
 */
class `TriggerSetupView$$State`: MvpViewState<TriggerSetupView>(),
    TriggerSetupView {

    //screens
    inner class ShowTemperatureModeCommand : ViewCommand<TriggerSetupView>("showTemperatureMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showTemperatureMode()
        }
    }

    override fun showTemperatureMode() {
        val showTemperatureModeCommands = ShowTemperatureModeCommand()
        // Queued before the view check so that a call made while detached is not lost; with no
        // view, the command waits here for the next attach.
        viewCommands.beforeApply(showTemperatureModeCommands)

        // Returning here skips afterApply, which is what leaves the command queued for replay.
        if (hasNotView()) {
            return
        }

        // Live views are called directly with the same arguments rather than through the command's
        // apply.
        getViews().forEach { it.showTemperatureMode() }

        // Removes the delivered command; without this, a view attaching later would be switched to
        // temperature mode a second time.
        viewCommands.afterApply(showTemperatureModeCommands)
    }

    /**
     * The remaining mode commands repeat the temperature pattern for their own screen, and none of
     * them carries data.
     */
    inner class ShowIlluminationModeCommand : ViewCommand<TriggerSetupView>("showIlluminationMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showIlluminationMode()
        }
    }

    /**
     * If several mode calls arrive while detached, all are queued and replayed in call order, so
     * the screen ends on the last one.
     */
    override fun showIlluminationMode() {
        val showIlluminationModeCommands = ShowIlluminationModeCommand()
        viewCommands.beforeApply(showIlluminationModeCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.showIlluminationMode() }

        viewCommands.afterApply(showIlluminationModeCommands)
    }

    inner class ShowMeterModeCommand : ViewCommand<TriggerSetupView>("showMeterMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showMeterMode()
        }
    }

    override fun showMeterMode() {
        val showMeterModeCommands = ShowMeterModeCommand()
        viewCommands.beforeApply(showMeterModeCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.showMeterMode() }

        viewCommands.afterApply(showMeterModeCommands)
    }

    inner class ShowDimmerModeCommand : ViewCommand<TriggerSetupView>("showDimmerMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showDimmerMode()
        }
    }

    override fun showDimmerMode() {
        val showDimmerModeCommands = ShowDimmerModeCommand()
        viewCommands.beforeApply(showDimmerModeCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.showDimmerMode() }

        viewCommands.afterApply(showDimmerModeCommands)
    }

    inner class ShowCurtainModeCommand : ViewCommand<TriggerSetupView>("showCurtainMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showCurtainMode()
        }
    }

    override fun showCurtainMode() {
        val showCurtainModeCommands = ShowCurtainModeCommand()
        viewCommands.beforeApply(showCurtainModeCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.showCurtainMode() }

        viewCommands.afterApply(showCurtainModeCommands)
    }

    inner class ShowGenericModeCommand : ViewCommand<TriggerSetupView>("showGenericMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.showGenericMode()
        }
    }

    override fun showGenericMode() {
        val showGenericModeCommands = ShowGenericModeCommand()
        viewCommands.beforeApply(showGenericModeCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.showGenericMode() }

        viewCommands.afterApply(showGenericModeCommands)
    }

    //updaters
    inner class UpdateTriggerCommand(val triggerIdWrapper: Triple<String, ConditionType, Int>) : ViewCommand<TriggerSetupView>("updateTrigger", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.updateTrigger(triggerIdWrapper)
        }
    }

    /**
     * A trigger update made while detached is still delivered on attach, even if the view was
     * created after the presenter worked out the trigger.
     */
    override fun updateTrigger(triggerIdWrapper: Triple<String, ConditionType, Int>) {
        val updateTriggerCommand = UpdateTriggerCommand(triggerIdWrapper)
        viewCommands.beforeApply(updateTriggerCommand)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.updateTrigger(triggerIdWrapper) }

        viewCommands.afterApply(updateTriggerCommand)
    }

    /**
     * Carries one Int and is queued and replayed like the others; it is a separate command from
     * SetValueCommand, so the two are queued and delivered independently.
     */
    inner class UpdateValueCommand(val value: Int) : ViewCommand<TriggerSetupView>("updateValue", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.updateValue(value)
        }
    }

    override fun updateValue(value: Int) {
        val updateValueCommand = UpdateValueCommand(value)
        viewCommands.beforeApply(updateValueCommand)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.updateValue(value) }

        viewCommands.afterApply(updateValueCommand)
    }

    /**
     * Forwards to the view's setValue; a value and a tracker setup queued while detached replay in
     * the order they were called.
     */
    inner class SetValueCommand(val value: Int) : ViewCommand<TriggerSetupView>("setValue", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.setValue(value)
        }
    }

    override fun setValue(value: Int) {
        val setValueCommand = SetValueCommand(value)
        viewCommands.beforeApply(setValueCommand)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.setValue(value) }

        viewCommands.afterApply(setValueCommand)
    }

    /**
     * Snapshots size, unit and isMirrored at call time; unit may be null and is passed through
     * unchanged.
     */
    inner class SetupValueTrackerCommand(val size: Int, val unit: SensorUnit?, val isMirrored: Boolean) : ViewCommand<TriggerSetupView>("setupValueTracker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.setupValueTracker(size, unit, isMirrored)
        }
    }

    /**
     * Calling this again while detached queues a second setup rather than replacing the first, and
     * both are replayed.
     */
    override fun setupValueTracker(size: Int, unit: SensorUnit?, isMirrored: Boolean) {
        val setupValueTrackerCommand = SetupValueTrackerCommand(size, unit, isMirrored)
        viewCommands.beforeApply(setupValueTrackerCommand)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.setupValueTracker(size, unit, isMirrored) }

        viewCommands.afterApply(setupValueTrackerCommand)
    }

    //boolean mode
    inner class SelectGreaterConditionCommand : ViewCommand<TriggerSetupView>("selectGreaterCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectGreaterCondition()
        }
    }

    /**
     * While detached, successive select calls all queue, so on attach the view sees each in order
     * and the last call decides the final selection.
     */
    override fun selectGreaterCondition() {
        val selectGreaterConditionCommands = SelectGreaterConditionCommand()
        viewCommands.beforeApply(selectGreaterConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectGreaterCondition() }

        viewCommands.afterApply(selectGreaterConditionCommands)
    }

    inner class SelectGreaterOrEqualConditionCommand : ViewCommand<TriggerSetupView>("selectGreaterOrEqualCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectGreaterOrEqualCondition()
        }
    }

    override fun selectGreaterOrEqualCondition() {
        val selectGreaterOrEqualConditionCommands = SelectGreaterOrEqualConditionCommand()
        viewCommands.beforeApply(selectGreaterOrEqualConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectGreaterOrEqualCondition() }

        viewCommands.afterApply(selectGreaterOrEqualConditionCommands)
    }

    inner class SelectEqualConditionCommand : ViewCommand<TriggerSetupView>("selectEqualCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectEqualCondition()
        }
    }

    /**
     * Same pattern; nothing in this class checks that the selected condition fits the current
     * mode.
     */
    override fun selectEqualCondition() {
        val selectEqualConditionCommands = SelectEqualConditionCommand()
        viewCommands.beforeApply(selectEqualConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectEqualCondition() }

        viewCommands.afterApply(selectEqualConditionCommands)
    }

    inner class SelectNotEqualConditionCommand : ViewCommand<TriggerSetupView>("selectNotEqualCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectNotEqualCondition()
        }
    }

    override fun selectNotEqualCondition() {
        val selectNotEqualConditionCommands = SelectNotEqualConditionCommand()
        viewCommands.beforeApply(selectNotEqualConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectNotEqualCondition() }

        viewCommands.afterApply(selectNotEqualConditionCommands)
    }

    inner class SelectLessConditionCommand : ViewCommand<TriggerSetupView>("selectLessCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectLessCondition()
        }
    }

    override fun selectLessCondition() {
        val selectLessConditionCommands = SelectLessConditionCommand()
        viewCommands.beforeApply(selectLessConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectLessCondition() }

        viewCommands.afterApply(selectLessConditionCommands)
    }

    inner class SelectLessOrEqualConditionCommand : ViewCommand<TriggerSetupView>("selectLessOrEqualCondition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TriggerSetupView) {
            view.selectLessOrEqualCondition()
        }
    }

    /**
     * Last of the condition commands; like the rest it is removed after one delivery, so
     * re-attaching a view does not reselect the condition.
     */
    override fun selectLessOrEqualCondition() {
        val selectLessOrEqualConditionCommands = SelectLessOrEqualConditionCommand()
        viewCommands.beforeApply(selectLessOrEqualConditionCommands)

        if (hasNotView()) {
            return
        }

        getViews().forEach { it.selectLessOrEqualCondition() }

        viewCommands.afterApply(selectLessOrEqualConditionCommands)
    }
}
