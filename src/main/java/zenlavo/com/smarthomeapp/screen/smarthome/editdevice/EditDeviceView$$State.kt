/*
 * Sits between the presenter and the real screen: each EditDeviceView call becomes a command that
 * viewCommands records by the command's strategy, is passed to every attached view, and is then
 * marked applied. AddToEndSingle commands keep only their latest instance and are replayed to each
 * view that attaches. OneExecution commands are dropped once applied, but stay queued while no
 * view is attached. Because of this, a presenter call made while the screen is gone still reaches
 * it later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditDeviceView$$State` : MvpViewState<EditDeviceView>(), EditDeviceView {
    override fun showSelectedNotificationTrigger(notification: SensorNotification) {
        val command = ShowSelectedNotificationTriggerCommand(notification)
        // Recording comes first, so the command survives even when no view is attached.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped and the command stays queued for the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.showSelectedNotificationTrigger(notification)
        }

        // Lets the strategy finish, for example by removing a one-shot command that has now been
        // delivered.
        viewCommands.afterApply(command)
    }

    override fun showRooms(list: ArrayList<SmartRoom>) {
        // Replaces any earlier rooms command, so a re-attached view receives only the newest list.
        val command = ShowRoomsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRooms(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showDeviceName(name: String) {
        // One-shot: a re-attached view does not receive the name again unless the presenter sends
        // it.
        val command = ShowDeviceNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeviceName(name)
        }

        viewCommands.afterApply(command)
    }

    override fun showDevice(device: SmartDevice) {
        val command = ShowDeviceCommand(device)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDevice(device)
        }

        viewCommands.afterApply(command)
    }

    override fun showCurrentRoom(room: SmartRoom) {
        val command = ShowCurrentRoomCommand(room)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCurrentRoom(room)
        }

        viewCommands.afterApply(command)
    }

    override fun showSavingDialog() {
        // Shown and hidden through separate one-shot commands; if the view is away, both stay
        // queued and are delivered in order.
        val command = ShowSavingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSavingDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSavingDialog() {
        val command = HideSavingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideSavingDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyRoom() {
        val command = ShowEmptyRoomCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyRoom()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: Int) {
        // The Int is passed on unchanged to the view.
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class keeps its arguments so apply can replay the call on a view that attaches
     * later.
     */
    inner class ShowSelectedNotificationTriggerCommand(
        val notificationType: SensorNotification
    ) : ViewCommand<EditDeviceView>(
        "showSelectedNotificationTrigger",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Called by the command queue, not by the presenter, when the command is replayed.
         */
        override fun apply(view: EditDeviceView) {
            view.showSelectedNotificationTrigger(notificationType)
        }
    }

    inner class ShowRoomsCommand(
        val rooms: ArrayList<SmartRoom>
    ) : ViewCommand<EditDeviceView>(
        "showRooms",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showRooms(rooms)
        }
    }

    inner class ShowDeviceNameCommand(
        val name: String
    ) : ViewCommand<EditDeviceView>(
        "showDeviceName",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showDeviceName(name)
        }
    }

    inner class ShowDeviceCommand(
        val device: SmartDevice
    ) : ViewCommand<EditDeviceView>(
        "showDevice",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showDevice(device)
        }
    }


    /**
     * Latest current room is kept for replay, so a recreated screen shows the selection again.
     */
    inner class ShowCurrentRoomCommand(
        val smartRoom: SmartRoom
    ) : ViewCommand<EditDeviceView>(
        "showCurrentRoom",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showCurrentRoom(smartRoom)
        }
    }

    inner class ShowSavingDialogCommand : ViewCommand<EditDeviceView>(
        "showSavingDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showSavingDialog()
        }
    }

    inner class HideSavingDialogCommand : ViewCommand<EditDeviceView>(
        "hideSavingDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.hideSavingDialog()
        }
    }

    inner class ShowEmptyRoomCommand : ViewCommand<EditDeviceView>(
        "showEmptyRoom",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showEmptyRoom()
        }
    }

    /**
     * One-shot, so an error already shown does not appear again after re-attach.
     */
    inner class ShowErrorCommand(
        val message: Int
    ) : ViewCommand<EditDeviceView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showError(message)
        }
    }

    inner class ShowMessageCommand(
        val message: Int
    ) : ViewCommand<EditDeviceView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditDeviceView) {
            view.showMessage(message)
        }
    }
}
