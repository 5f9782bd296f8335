/*
 * Buffers calls to the add-actions screen so a presenter can make them whether or not a view is
 * attached. Each method wraps its arguments in a command, lets the command queue record it through
 * beforeApply, forwards the call to every attached view, then reports completion through
 * afterApply. A command's apply repeats the same call on a view that attaches later, and the
 * strategy class passed to the command decides whether the command stays queued.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime

open class `AddActionsView$$State` : MvpViewState<AddActionsView>(), AddActionsView  {

    /**
     * With no view attached the method returns before afterApply, so the one-execution error stays
     * queued and is shown once a view attaches; after a delivery, afterApply drops it from the
     * queue.
     */
    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)
        if (views.isEmpty()) return
        views.forEach { it.showError(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the message argument so the error can be delivered to a view that was absent when
     * showError was called.
     */
    inner class ShowErrorCommand(
        val msg: Int
    ) : ViewCommand<AddActionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddActionsView) {
            view.showError(msg)
        }
    }

    override fun setAllowedNumberOfScenes(maxValue: Int) {
        val command = SetAllowedNumberOfScenesCommand(maxValue)
        viewCommands.beforeApply(command)
        if (views.isEmpty()) return
        views.forEach { it.setAllowedNumberOfScenes(maxValue) }
        viewCommands.afterApply(command)
    }

    inner class SetAllowedNumberOfScenesCommand(
        val maxValue: Int
    ) : ViewCommand<AddActionsView>("setAllowedNumberOfScenes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddActionsView) {
            view.setAllowedNumberOfScenes(maxValue)
        }
    }

    /**
     * Under the add-to-end-single strategy a newer device list replaces the earlier queued one, so
     * a re-attaching view receives only the latest list.
     */
    override fun showAllDevices(aDevices: ArrayList<SmartDevice>) {
        val command = ShowAllDevicesCommand(aDevices)
        viewCommands.beforeApply(command)
        if (views.isEmpty()) return
        views.forEach { it.showAllDevices(aDevices) }
        viewCommands.afterApply(command)
    }

    inner class ShowAllDevicesCommand(
        val aDevices: ArrayList<SmartDevice>
    ) : ViewCommand<AddActionsView>("showAllDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddActionsView) {
            view.showAllDevices(aDevices)
        }
    }

    override fun showAllScenes(aScenes: ArrayList<SmartScene>) {
        val command = ShowAllScenesCommand(aScenes)
        viewCommands.beforeApply(command)
        if (views.isEmpty()) return
        views.forEach { it.showAllScenes(aScenes) }
        viewCommands.afterApply(command)
    }

    inner class ShowAllScenesCommand(
        val aScenes: ArrayList<SmartScene>
    ) : ViewCommand<AddActionsView>("showAllScenes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddActionsView) {
            view.showAllScenes(aScenes)
        }
    }

    override fun showDelay(delay: DelayTime) {
        val command = ShowDelayCommand(delay)
        viewCommands.beforeApply(command)
        if (views.isEmpty()) return
        views.forEach { it.showDelay(delay) }
        viewCommands.afterApply(command)
    }

    inner class ShowDelayCommand(
        val delay: DelayTime
    ) : ViewCommand<AddActionsView>("showDelay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddActionsView) {
            view.showDelay(delay)
        }
    }
}
