/*
 * Forwards each ExcludeZigbeeView call to every attached view and records it as a command in
 * Moxy's command queue, so views that attach later can catch up. Each method builds a command
 * holding its arguments, passes it to beforeApply so the queue can apply its strategy, and returns
 * early when no view is attached. Otherwise it calls every attached view and then calls
 * afterApply. Only showDevices uses the add-to-end-single strategy; the other five commands use
 * one-execution.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ExcludeZigbeeView$$State` : MvpViewState<ExcludeZigbeeView>(),
    ExcludeZigbeeView {
    override fun hideProgress() {
        val command =
            HideProgressCommand()
        // beforeApply runs before the view check, so a command issued while no view is attached
        // still sits in the queue and is applied once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        // For a one-execution command, afterApply removes it from the queue after the views have
        // received it, so it is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Recorded form of hideProgress; the name and strategy class passed to ViewCommand tell the
     * queue how to keep or drop it.
     */
    inner class HideProgressCommand internal constructor() : ViewCommand<ExcludeZigbeeView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.hideProgress()
        }
    }

    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<ExcludeZigbeeView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.showProgress()
        }
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message so that a queued command shows the same text when it is applied later to a
     * newly attached view.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<ExcludeZigbeeView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.showMessage(message)
        }
    }

    override fun showDevices(devices: List<SmartDevice>) {
        val command =
            ShowDevicesCommand(
                devices
            )
        // With the add-to-end-single strategy, beforeApply drops any earlier ShowDevicesCommand
        // before appending this one. For example, after showDevices(a) and then showDevices(b),
        // only b is replayed to a reattached view.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDevices(devices)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the same list reference that was passed to showDevices, so later changes to that list
     * show up when the command is replayed.
     */
    inner class ShowDevicesCommand internal constructor(val devices: List<SmartDevice>) :
        ViewCommand<ExcludeZigbeeView>(
            "showDevices",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.showDevices(devices)
        }
    }

    override fun showProgressBar(message: String) {
        val command =
            ShowProgressBarCommand(
                message
            )
        // If no view is attached, the progress bar and its message appear once, when a view next
        // attaches, and are then dropped from the queue.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand internal constructor(val message: String) :
        ViewCommand<ExcludeZigbeeView>(
            "showProgressBar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.showProgressBar(message)
        }
    }

    override fun hideProgressBar() {
        val command =
            HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand internal constructor() :
        ViewCommand<ExcludeZigbeeView>(
            "hideProgressBar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ExcludeZigbeeView) {
            view.hideProgressBar()
        }
    }
}
