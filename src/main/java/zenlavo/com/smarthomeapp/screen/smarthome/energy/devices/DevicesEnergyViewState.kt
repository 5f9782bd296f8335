/*
 * Moxy view state that sits between DevicesEnergyPresenter and its real views. Each view method
 * wraps its arguments in a ViewCommand, hands it to the command queue, calls every attached view,
 * then lets the queue finish the command. AddToEndSingleStrategy keeps only the newest showDevices
 * for replay to views that attach later. OneExecutionStateStrategy keeps the other commands until
 * they have run once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DevicesEnergyView$$State` : MvpViewState<DevicesEnergyView>(), DevicesEnergyView {

    override fun showDevices(devices: List<DeviceEnergyUsage>) {
        val command: ViewCommand<DevicesEnergyView> = ShowDevicesCommand(devices)
        // beforeApply queues the command under its strategy even when no view is attached; a later
        // attach replays it from the queue.
        this.viewCommands.beforeApply(command)
        // With no view, the command stays queued and the method ends, so afterApply is not reached
        // yet.
        if (this.hasNotView()) return

        for(v in this.views) {
            v.showDevices(devices)
        }

        // afterApply lets the strategy drop commands that run once; for example, a showMessage
        // issued while a view is attached is not replayed on the next attach.
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<DevicesEnergyView> = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for(v in this.views) {
            v.showMessage(message)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<DevicesEnergyView> = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        // For example, showProgress called while detached is queued here, replayed when a view
        // attaches, then dropped.
        if (this.hasNotView()) return

        for(v in this.views) {
            v.showProgress()
        }

        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<DevicesEnergyView> = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for(v in this.views) {
            v.hideProgress()
        }

        this.viewCommands.afterApply(command)
    }

    override fun showEmptyDataMessage() {
        val command: ViewCommand<DevicesEnergyView> = ShowEmptyDataMessageCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return

        for(v in this.views) {
            v.showEmptyDataMessage()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Keeps the device list so the same data can be replayed; the AddToEndSingle strategy replaces
     * any earlier showDevices entry in the queue.
     */
    inner class ShowDevicesCommand(devices: List<DeviceEnergyUsage>):
        ViewCommand<DevicesEnergyView>("showDevices", AddToEndSingleStrategy::class.java) {

        val devices: List<DeviceEnergyUsage>

        init {
            this.devices = devices
        }

        override fun apply(viewx: DevicesEnergyView) {
            viewx.showDevices(this.devices)
        }
    }

    /**
     * Carries the message text so a queued one-shot message can still be delivered to a view that
     * attaches later.
     */
    inner class ShowMessageCommand(message: String):
        ViewCommand<DevicesEnergyView>("showMessage", OneExecutionStateStrategy::class.java) {

        val message: String

        init {
            this.message = message
        }

        override fun apply(viewx: DevicesEnergyView) {
            viewx.showMessage(this.message)
        }
    }

    inner class ShowProgressCommand:
        ViewCommand<DevicesEnergyView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewx: DevicesEnergyView) {
            viewx.showProgress()
        }
    }

    inner class HideProgressCommand:
        ViewCommand<DevicesEnergyView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewx: DevicesEnergyView) {
            viewx.hideProgress()
        }
    }

    inner class ShowEmptyDataMessageCommand:
        ViewCommand<DevicesEnergyView>("showEmptyDataMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewx: DevicesEnergyView) {
            viewx.showEmptyDataMessage()
        }
    }
}
