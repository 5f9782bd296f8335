package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem

/**
 * Records Moxy view commands for CyberDevicesView and replays them to attached views. Each method
 * wraps its arguments in a command and lets the queue apply the command's strategy. It then
 * forwards the call to every attached view and finally calls afterApply.
 */
open class `CyberDevicesView$$State` : MvpViewState<CyberDevicesView>(), CyberDevicesView {

    override fun showDevices(list: List<CyberDevicesListItem>) {
        val command = ShowDevicesCommand(list)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is replayed when a view attaches.
        if (hasNotView()) return

        views.forEach { it.showDevices(list) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showDevices command, so a new view gets the
     * newest list.
     */
    open inner class ShowDevicesCommand internal constructor(val data: List<CyberDevicesListItem>) :
        ViewCommand<CyberDevicesView>(
            "showDevices",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CyberDevicesView) {
            view.showDevices(data)
        }
    }

    /**
     * OneExecutionStateStrategy drops the message once a view has received it, so the toast is not
     * repeated.
     */
    open inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<CyberDevicesView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CyberDevicesView) {
            view.showMessage(message)
        }
    }
}
