/*
 * Stands between the rooms screen presenter and its views, turning every HomeView call into a
 * command object. Each call goes through viewCommands.beforeApply, which updates the queue
 * according to the command's strategy, then reaches every attached view, then goes through
 * afterApply. One-shot commands leave the queue once delivered; these are dialogs, progress,
 * messages, device setup and room deletion. AddToEndSingle commands replace any earlier command of
 * their class and are replayed whenever a view attaches. Nothing reaches a view until one is
 * attached.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    /**
     * This command captures no arguments, so every instance is alike. Under the one-shot strategy,
     * two calls made while detached stay as two queued entries, and both run on attach.
     */
    inner class HideDialogCommand() :
        ViewCommand<HomeView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.hideDialog()
        }
    }

    /**
     * Every override here follows the same steps: build the command, let its strategy update the
     * queue, stop if no view is attached, otherwise call each view and let the strategy finish.
     */
    override fun hideDialog() {
        val viewCommand = HideDialogCommand()
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so a one-shot command stays queued until the next
        // attach delivers it.
        if (hasNotView()) return

        views.forEach { it.hideDialog() }
        // For a one-shot command, afterApply removes the entry just delivered, so a later attach
        // does not repeat it. For an AddToEndSingle command, the entry is kept for replay.
        viewCommands.afterApply(viewCommand)
    }

    inner class HideGatewayModeProgressCommand() :
        ViewCommand<HomeView>("hideGatewayModeProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.hideGatewayModeProgress()
        }
    }

    override fun hideGatewayModeProgress() {
        val viewCommand = HideGatewayModeProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideGatewayModeProgress() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideSmartHomeCommand() :
        ViewCommand<HomeView>("hideSmartHome", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.hideSmartHome()
        }
    }

    override fun hideSmartHome() {
        val viewCommand = HideSmartHomeCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideSmartHome() }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnRoomDeletedCommand() :
        ViewCommand<HomeView>("onRoomDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.onRoomDeleted()
        }
    }

    override fun onRoomDeleted() {
        val viewCommand = OnRoomDeletedCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.onRoomDeleted() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingle, so the add-room state is replayed to a recreated view, unlike the
     * one-shot dialogs around it.
     */
    inner class ShowAddRoomCommand() :
        ViewCommand<HomeView>("showAddRoom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showAddRoom()
        }
    }

    override fun showAddRoom() {
        val viewCommand = ShowAddRoomCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAddRoom() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAssigningDialogCommand() :
        ViewCommand<HomeView>("showAssigningDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showAssigningDialog()
        }
    }

    override fun showAssigningDialog() {
        val viewCommand = ShowAssigningDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAssigningDialog() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The device is held in the command until it is delivered, which may be later than the call if
     * no view is attached.
     */
    inner class ShowDeviceSetupFragmentCommand(@JvmField val device: SmartDevice) :
        ViewCommand<HomeView>("showDeviceSetupFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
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

    /**
     * Example: showDevices(lights, t1, roomA) followed by showDevices(sensors, t2, roomB) leaves
     * only the second command in the queue. AddToEndSingle drops any earlier command of the same
     * class, whatever its arguments.
     */
    inner class ShowDevicesCommand(@JvmField val devices: List<SmartDevice>, @JvmField val title: Int, @JvmField val room: SmartRoom) :
        ViewCommand<HomeView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showDevices(devices, title, room)
        }
    }

    override fun showDevices(devices: List<SmartDevice>, title: Int, room: SmartRoom) {
        val viewCommand = ShowDevicesCommand(devices, title, room)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDevices(devices, title, room) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowGatewayModeProgressCommand() :
        ViewCommand<HomeView>("showGatewayModeProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showGatewayModeProgress()
        }
    }

    override fun showGatewayModeProgress() {
        val viewCommand = ShowGatewayModeProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showGatewayModeProgress() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Messages are one-shot. Several sent while detached are each shown once, in order, on the
     * next attach, and none come back after that.
     */
    inner class ShowMessageCommand(@JvmField val msg: String) :
        ViewCommand<HomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showMessage(msg)
        }
    }

    override fun showMessage(msg: String) {
        val viewCommand = ShowMessageCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(msg) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * operationTitle is forwarded unchanged; the command only carries it until a view receives it.
     */
    inner class ShowOperationDialogCommand(@JvmField val operationTitle: Int) :
        ViewCommand<HomeView>("showOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showOperationDialog(operationTitle)
        }
    }

    override fun showOperationDialog(operationTitle: Int) {
        val viewCommand = ShowOperationDialogCommand(operationTitle)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOperationDialog(operationTitle) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: showProgress(true) is delivered and then the view is recreated. The queue no longer
     * holds the command, so the new view gets no progress call replayed.
     */
    inner class ShowProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<HomeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val viewCommand = ShowProgressCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowRoomDeleteProgressCommand() :
        ViewCommand<HomeView>("showRoomDeleteProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showRoomDeleteProgress()
        }
    }

    override fun showRoomDeleteProgress() {
        val viewCommand = ShowRoomDeleteProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showRoomDeleteProgress() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Rooms, devices, unassigned devices, smart-home visibility and gateway mode each keep only
     * their latest command, so a reattached view is rebuilt from at most one of each.
     */
    inner class ShowRoomsCommand(@JvmField val rooms: List<RoomsListItem>) :
        ViewCommand<HomeView>("showRooms", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showRooms(rooms)
        }
    }

    override fun showRooms(rooms: List<RoomsListItem>) {
        val viewCommand = ShowRoomsCommand(rooms)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showRooms(rooms) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowSmartHomeCommand() :
        ViewCommand<HomeView>("showSmartHome", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showSmartHome()
        }
    }

    override fun showSmartHome() {
        val viewCommand = ShowSmartHomeCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showSmartHome() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds both the list items and the room they belong to. A newer call for any room replaces
     * this command in the queue.
     */
    inner class ShowUnassignedDevicesCommand(@JvmField val devices: List<UnassignedDevicesListItem>, @JvmField val room: SmartRoom) :
        ViewCommand<HomeView>("showUnassignedDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showUnassignedDevices(devices, room)
        }
    }

    override fun showUnassignedDevices(devices: List<UnassignedDevicesListItem>, room: SmartRoom) {
        val viewCommand = ShowUnassignedDevicesCommand(devices, room)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showUnassignedDevices(devices, room) }
        viewCommands.afterApply(viewCommand)
    }

    inner class UpdateGatewayModeCommand(@JvmField val gatewayMode: GatewayMode) :
        ViewCommand<HomeView>("updateGatewayMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.updateGatewayMode(gatewayMode)
        }
    }

    /**
     * Gateway mode replays its latest value, while the mode progress show and hide calls above are
     * one-shot and are not replayed.
     */
    override fun updateGatewayMode(gatewayMode: GatewayMode) {
        val viewCommand = UpdateGatewayModeCommand(gatewayMode)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.updateGatewayMode(gatewayMode) }
        viewCommands.afterApply(viewCommand)
    }
}
