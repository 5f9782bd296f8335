/*
 * Forwards each AssignRoomView call to the attached views and records it as a command, so Moxy can
 * replay it to views that attach later. Every method follows the same order: wrap the arguments in
 * a command, pass it to viewCommands.beforeApply, stop if no view is attached, call each view,
 * then call afterApply. The strategy class given to each command decides what stays queued.
 * AddToEndSingleStrategy keeps only the newest showRooms, and OneExecutionStateStrategy keeps the
 * other commands only until they are delivered once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import com.zenlavo.gateway.model.room.SmartRoom

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `AssignRoomView$$State` : MvpViewState<AssignRoomView>(), AssignRoomView {
    override fun showRooms(rooms: ArrayList<SmartRoom>) {
        val command: ShowRoomsCommand = ShowRoomsCommand(rooms)
         // beforeApply runs before the no-view check, so a command issued while no view is
         // attached stays queued and is applied once a view attaches.
         viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRooms(rooms)
        }

        // Lets the strategy drop a one-time command after it has reached the views.
        viewCommands.afterApply(command)
    }

    override fun showError(msg: Int) {
        val command: ShowErrorCommand = ShowErrorCommand(msg)
         viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun showAssignProgress() {
        val command: ShowAssignProgressCommand = ShowAssignProgressCommand()
         viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAssignProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideAssignProgress() {
        val command: HideAssignProgressCommand = HideAssignProgressCommand()
         viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideAssignProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the rooms list so the latest one can be replayed to a newly attached view.
     */
    inner class ShowRoomsCommand internal constructor(val rooms: ArrayList<SmartRoom>) : ViewCommand<AssignRoomView>("showRooms", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AssignRoomView) {
            view.showRooms(rooms)
        }
    }


    /**
     * msg is passed through unchanged; the presenter sends string resource IDs.
     */
    inner class ShowErrorCommand internal constructor(val msg: Int) : ViewCommand<AssignRoomView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AssignRoomView) {
            view.showError(msg)
        }
    }


    inner class ShowAssignProgressCommand internal constructor() : ViewCommand<AssignRoomView>("showAssignProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AssignRoomView) {
            view.showAssignProgress()
        }
    }


    inner class HideAssignProgressCommand internal constructor() : ViewCommand<AssignRoomView>("hideAssignProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AssignRoomView) {
            view.hideAssignProgress()
        }
    }
}
