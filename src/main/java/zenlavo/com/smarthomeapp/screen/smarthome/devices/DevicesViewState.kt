/*
 * Holds the Moxy view state for the devices screen: each DevicesView call is wrapped in a command
 * object, recorded in the command queue, forwarded to every attached view, and held so that a view
 * attaching later still receives it. The two strategies differ only in what stays queued:
 * AddToEndSingle commands replace any earlier queued command of the same kind and remain for every
 * later attach, while OneExecution commands are removed once they reach a view. Every method
 * follows the same order: beforeApply, a view check, delivery, then afterApply.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `DevicesView$$State` : MvpViewState<DevicesView>(), DevicesView {

    /**
     * Captures the list so the call can be replayed; with AddToEndSingle only the newest list
     * stays queued, so a view that attaches after two updates sees just the second list.
     */
    inner class ShowDevicesCommand(@JvmField val devices: List<SmartDevice>) :
        ViewCommand<DevicesView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.showDevices(devices)
        }
    }

    /**
     * beforeApply runs first so the command is queued even when no view is attached; the early
     * return then skips both delivery and afterApply, leaving the command to be replayed when a
     * view attaches.
     */
    override fun showDevices(devices: List<SmartDevice>) {
        val viewCommand = ShowDevicesCommand(devices)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        // Each attached view gets the call directly rather than through the command's apply.
        views.forEach { it.showDevices(devices) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps only the latest visibility flag; after true then false is sent while detached, a
     * reattaching view receives only false.
     */
    inner class SetEmptyPlaceholderVisibilityCommand(@JvmField val visible: Boolean) :
        ViewCommand<DevicesView>("setEmptyPlaceholderVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.setEmptyPlaceholderVisibility(visible)
        }
    }

    override fun setEmptyPlaceholderVisibility(visible: Boolean) {
        val viewCommand = SetEmptyPlaceholderVisibilityCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setEmptyPlaceholderVisibility(visible) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Under OneExecution the message is applied once: afterApply drops it after delivery, so a
     * view recreated later does not show it again.
     */
    inner class ShowMessageCommand(@JvmField val msg: Int) :
        ViewCommand<DevicesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.showMessage(msg)
        }
    }

    override fun showMessage(msg: Int) {
        val viewCommand = ShowMessageCommand(msg)
        viewCommands.beforeApply(viewCommand)

        // With no view attached, afterApply is never reached, so the message stays queued and is
        // shown by the first view to attach, which then removes it.
        if (hasNotView()) return

        views.forEach { it.showMessage(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowDeviceOperationDialogCommand(@JvmField val operationTitle: Int) :
        ViewCommand<DevicesView>(
            "showDeviceOperationDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.showDeviceOperationDialog(operationTitle)
        }
    }

    override fun showDeviceOperationDialog(operationTitle: Int) {
        val viewCommand = ShowDeviceOperationDialogCommand(operationTitle)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDeviceOperationDialog(operationTitle) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both dialog commands are one-time and replay in queue order, so a show followed by a hide
     * issued while detached reaches the next view as show, then hide.
     */
    inner class HideDialogCommand :
        ViewCommand<DevicesView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.hideDialog()
        }
    }

    override fun hideDialog() {
        val viewCommand = HideDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideDialog() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowDeviceSetupFragmentCommand(@JvmField val device: SmartDevice) :
        ViewCommand<DevicesView>(
            "showDeviceSetupFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.showDeviceSetupFragment(device)
        }
    }

    override fun showDeviceSetupFragment(device: SmartDevice) {
        val viewCommand = ShowDeviceSetupFragmentCommand(device)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDeviceSetupFragment(device) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowDevicesScreenCommand :
        ViewCommand<DevicesView>("showDevicesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.showDevicesScreen()
        }
    }

    /**
     * Paired with hideDevicesScreen; the queued order of these two one-time commands decides which
     * visibility a reattaching view ends up with.
     */
    override fun showDevicesScreen() {
        val viewCommand = ShowDevicesScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDevicesScreen() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideDevicesScreenCommand :
        ViewCommand<DevicesView>("hideDevicesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DevicesView) {
            view.hideDevicesScreen()
        }
    }

    override fun hideDevicesScreen() {
        val viewCommand = HideDevicesScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideDevicesScreen() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowConfirmationFragmentCommand(@JvmField val selectedDevice: SmartDevice) :
        ViewCommand<DevicesView>(
            "showConfirmationFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.showConfirmationFragment(selectedDevice)
        }
    }

    override fun showConfirmationFragment(selectedDevice: SmartDevice) {
        val viewCommand = ShowConfirmationFragmentCommand(selectedDevice)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showConfirmationFragment(selectedDevice) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowThermostatSetupFragmentCommand(@JvmField val device: SmartDevice) :
        ViewCommand<DevicesView>(
            "showThermostatSetupFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.showThermostatSetupFragment(device)
        }
    }

    override fun showThermostatSetupFragment(device: SmartDevice) {
        val viewCommand = ShowThermostatSetupFragmentCommand(device)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showThermostatSetupFragment(device) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Carries no arguments; as a one-time command, a sheet request made while detached opens once
     * on the next view.
     */
    inner class ShowDevicesCategoriesSheetCommand :
        ViewCommand<DevicesView>(
            "showDevicesCategoriesSheet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.showDevicesCategoriesSheet()
        }
    }

    override fun showDevicesCategoriesSheet() {
        val viewCommand = ShowDevicesCategoriesSheetCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDevicesCategoriesSheet() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle keeps this command after delivery, so the last requested category is scrolled
     * to again on every later attach; requesting two categories in a row leaves only the second
     * queued.
     */
    inner class ScrollToCategoryCommand(@JvmField val category: DeviceListItem.DeviceSectionTitle) :
        ViewCommand<DevicesView>(
            "scrollToCategory",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DevicesView) {
            view.scrollToCategory(category)
        }
    }

    override fun scrollToCategory(category: DeviceListItem.DeviceSectionTitle) {
        val viewCommand = ScrollToCategoryCommand(category)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.scrollToCategory(category) }
        // For this strategy afterApply leaves the queue unchanged, so the command stays for future
        // views.
        viewCommands.afterApply(viewCommand)
    }
}
