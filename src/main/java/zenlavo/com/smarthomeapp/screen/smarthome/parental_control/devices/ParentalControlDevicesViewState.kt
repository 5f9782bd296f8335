/*
 * Buffers and relays ParentalControlDevicesView calls for the Moxy presenter. Each call becomes a
 * command object, is handed to the command queue, is applied to every attached view, and is then
 * reported back to the queue. The strategy class named in each command decides whether the queue
 * keeps it for views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem

class `ParentalControlDevicesView$$State` : MvpViewState<ParentalControlDevicesView>(),
    ParentalControlDevicesView {

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        // The command is queued before the view check, so with no view attached a
        // showProgress(true) stays queued and reaches the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showProgress(progress) }
        // Under OneExecutionStateStrategy this removes the command once it has been applied, so it
        // is not replayed to later views.
        viewCommands.afterApply(command)
    }

    override fun showDevices(devices: List<ParentalControlDeviceListItem>) {
        val command = ShowDevicesCommand(devices)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showDevices(devices) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(
        val progress: Boolean
    ) : ViewCommand<ParentalControlDevicesView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentalControlDevicesView) {
            view.showProgress(progress)
        }
    }

    inner class ShowDevicesCommand(
        val devices: List<ParentalControlDeviceListItem>
    ) : ViewCommand<ParentalControlDevicesView>(
        "showDevices",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ParentalControlDevicesView) {
            view.showDevices(devices)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ParentalControlDevicesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentalControlDevicesView) {
            view.showMessage(message)
        }
    }
}
