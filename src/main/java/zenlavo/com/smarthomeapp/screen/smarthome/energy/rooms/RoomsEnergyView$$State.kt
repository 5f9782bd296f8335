/*
 * Moxy view state for the per-room energy screen: each call becomes a command, its strategy places
 * that command in the queue, and then the attached views receive it, so the screen can be rebuilt
 * after its view is recreated. showRooms and showNoDataText stay queued with one entry each, while
 * progress and message calls reach a view once and are then dropped.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.screen.common.Period
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `RoomsEnergyView$$State` : MvpViewState<RoomsEnergyView>(), RoomsEnergyView {

    inner class HideProgressCommand() :
        ViewCommand<RoomsEnergyView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RoomsEnergyView) {
            view.hideProgress()
        }
    }

    /**
     * One-shot: if showProgress and then hideProgress both arrive while no view is attached, both
     * stay queued and the next view receives show, then hide.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<RoomsEnergyView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RoomsEnergyView) {
            view.showMessage(message)
        }
    }

    /**
     * Delivered to one attach only, so a message is not shown again after a later re-attach.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowNoDataTextCommand() :
        ViewCommand<RoomsEnergyView>("showNoDataText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomsEnergyView) {
            view.showNoDataText()
        }
    }

    /**
     * Stays queued beside any showRooms entry, since AddToEndSingle replaces only entries of its
     * own class; a replay runs both in the order they were last issued.
     */
    override fun showNoDataText() {
        val viewCommand = ShowNoDataTextCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showNoDataText() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand() :
        ViewCommand<RoomsEnergyView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RoomsEnergyView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowRoomsCommand(@JvmField val rooms: Map<SmartRoom, List<Entry>>, @JvmField val period: Period) :
        ViewCommand<RoomsEnergyView>("showRooms", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomsEnergyView) {
            view.showRooms(rooms, period)
        }
    }

    /**
     * The map pairs each room with its chart entries; only the latest map and period remain
     * queued.
     */
    override fun showRooms(rooms: Map<SmartRoom, List<Entry>>, period: Period) {
        val viewCommand = ShowRoomsCommand(rooms, period)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showRooms(rooms, period) }
        viewCommands.afterApply(viewCommand)
    }
}
