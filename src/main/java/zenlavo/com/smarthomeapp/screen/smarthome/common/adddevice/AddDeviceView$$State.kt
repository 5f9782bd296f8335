/*
 * Records each AddDeviceView call as a command, runs it on every attached view, and keeps it for
 * replay according to its strategy. setAllowedNumberOfDevices, showAllDevices and
 * showNoDevicesView keep only their latest call; showError is delivered once and then removed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `AddDeviceView$$State` : MvpViewState<AddDeviceView>(), AddDeviceView {

    /**
     * The argument is stored so that a replay to a later view passes the same number; a second
     * call replaces the first in the queue because both carry the tag setAllowedNumberOfDevices.
     */
    inner class SetAllowedNumberOfDevicesCommand(@JvmField val allowedNumber: Int) :
        ViewCommand<AddDeviceView>("setAllowedNumberOfDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.setAllowedNumberOfDevices(allowedNumber)
        }
    }

    override fun setAllowedNumberOfDevices(allowedNumber: Int) {
        val viewCommand = SetAllowedNumberOfDevicesCommand(allowedNumber)
        viewCommands.beforeApply(viewCommand)

        // When no view is attached, the command stays queued and afterApply is skipped, so even a
        // one-shot error waits for the next view.
        if (hasNotView()) return

        views.forEach { it.setAllowedNumberOfDevices(allowedNumber) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAllDevicesCommand(@JvmField val devices: ArrayList<SmartDevice>) :
        ViewCommand<AddDeviceView>("showAllDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.showAllDevices(devices)
        }
    }

    override fun showAllDevices(devices: ArrayList<SmartDevice>) {
        val viewCommand = ShowAllDevicesCommand(devices)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAllDevices(devices) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand(@JvmField val msg: Int) :
        ViewCommand<AddDeviceView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.showError(msg)
        }
    }

    override fun showError(msg: Int) {
        val viewCommand = ShowErrorCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showError(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowNoDevicesViewCommand() :
        ViewCommand<AddDeviceView>("showNoDevicesView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddDeviceView) {
            view.showNoDevicesView()
        }
    }

    /**
     * Its tag differs from showAllDevices, so both can sit in the queue: after showAllDevices then
     * showNoDevicesView, a new view gets both replayed in that order and ends on the empty state.
     */
    override fun showNoDevicesView() {
        val viewCommand = ShowNoDevicesViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showNoDevicesView() }
        viewCommands.afterApply(viewCommand)
    }
}
