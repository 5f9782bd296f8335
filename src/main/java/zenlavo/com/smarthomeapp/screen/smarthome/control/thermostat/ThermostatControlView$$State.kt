/*
 * Records each ThermostatControlView call as a command, runs it on every attached view, and keeps
 * it per strategy for views that attach later. clearFans, clearModes, showDialog, hideDialog and
 * showError use OneExecutionStateStrategy: they reach the views attached at call time, or once the
 * next view to attach, and then leave the queue. Every other command uses AddToEndSingleStrategy,
 * keeping only its latest call; as each mode and Fun command has its own tag, several can be
 * queued at once and they replay in the order last called.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `ThermostatControlView$$State` : MvpViewState<ThermostatControlView>(), ThermostatControlView {

    /**
     * Being one-shot, this is not replayed, so a view attached later receives the queued Fun
     * commands without a preceding clear.
     */
    inner class ClearFansCommand() :
        ViewCommand<ThermostatControlView>("clearFans", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.clearFans()
        }
    }

    override fun clearFans() {
        val viewCommand = ClearFansCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.clearFans() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Like clearFans, this is not kept for replay; only the latest call of each mode command is.
     */
    inner class ClearModesCommand() :
        ViewCommand<ThermostatControlView>("clearModes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.clearModes()
        }
    }

    override fun clearModes() {
        val viewCommand = ClearModesCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.clearModes() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * If hideDialog and showDialog are both called while no view is attached, both wait in the
     * queue and run once, in call order, when a view attaches.
     */
    inner class HideDialogCommand() :
        ViewCommand<ThermostatControlView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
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

    /**
     * showAutoHighThermostatFun, showAutoLowThermostatFun, showHighThermostatFun,
     * showLowThermostatFun and showMediumFun each have their own tag, so calling
     * showHighThermostatFun and then showMediumFun leaves both queued, and a new view receives
     * them in that order.
     */
    inner class ShowAutoHighThermostatFunCommand() :
        ViewCommand<ThermostatControlView>("showAutoHighThermostatFun", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showAutoHighThermostatFun()
        }
    }

    /**
     * The command is created and queued before the view check, so a call made while no view is
     * attached is still applied when one attaches.
     */
    override fun showAutoHighThermostatFun() {
        val viewCommand = ShowAutoHighThermostatFunCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAutoHighThermostatFun() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAutoLowThermostatFunCommand() :
        ViewCommand<ThermostatControlView>("showAutoLowThermostatFun", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showAutoLowThermostatFun()
        }
    }

    override fun showAutoLowThermostatFun() {
        val viewCommand = ShowAutoLowThermostatFunCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAutoLowThermostatFun() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The mode commands showAutoState, showCoolState, showFanState, showHeatState, showOffState
     * and showOnState also use separate tags: after showCoolState, showHeatState and showCoolState
     * again, the queue holds heat then cool, so a new view applies cool last.
     */
    inner class ShowAutoStateCommand() :
        ViewCommand<ThermostatControlView>("showAutoState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showAutoState()
        }
    }

    override fun showAutoState() {
        val viewCommand = ShowAutoStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAutoState() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowCoolStateCommand() :
        ViewCommand<ThermostatControlView>("showCoolState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showCoolState()
        }
    }

    override fun showCoolState() {
        val viewCommand = ShowCoolStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showCoolState() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowDialogCommand() :
        ViewCommand<ThermostatControlView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showDialog()
        }
    }

    /**
     * Not replayed after it runs, so a view that attaches later does not reopen a dialog already
     * shown.
     */
    override fun showDialog() {
        val viewCommand = ShowDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showDialog() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The message may be null and is passed on unchanged; like the other one-shot commands it is
     * queued only until it has run.
     */
    inner class ShowErrorCommand(@JvmField val message: String?) :
        ViewCommand<ThermostatControlView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showError(message)
        }
    }

    override fun showError(message: String?) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showError(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowFanStateCommand() :
        ViewCommand<ThermostatControlView>("showFanState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showFanState()
        }
    }

    /**
     * Its tag, showFanState, differs from every Fun command's tag, so queuing it never removes one
     * of those.
     */
    override fun showFanState() {
        val viewCommand = ShowFanStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showFanState() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowHeatStateCommand() :
        ViewCommand<ThermostatControlView>("showHeatState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showHeatState()
        }
    }

    override fun showHeatState() {
        val viewCommand = ShowHeatStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showHeatState() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowHighThermostatFunCommand() :
        ViewCommand<ThermostatControlView>("showHighThermostatFun", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showHighThermostatFun()
        }
    }

    /**
     * Calling showHighThermostatFun twice in a row leaves a single queued command, the second,
     * since both carry the tag showHighThermostatFun.
     */
    override fun showHighThermostatFun() {
        val viewCommand = ShowHighThermostatFunCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showHighThermostatFun() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowLowThermostatFunCommand() :
        ViewCommand<ThermostatControlView>("showLowThermostatFun", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showLowThermostatFun()
        }
    }

    override fun showLowThermostatFun() {
        val viewCommand = ShowLowThermostatFunCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showLowThermostatFun() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMediumFunCommand() :
        ViewCommand<ThermostatControlView>("showMediumFun", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showMediumFun()
        }
    }

    /**
     * showMediumFun is replayed at the position of its latest call, so after showMediumFun then
     * showLowThermostatFun, a new view has the low command applied last.
     */
    override fun showMediumFun() {
        val viewCommand = ShowMediumFunCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMediumFun() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showOffState and showOnState are separate tags too, so both may be queued; whichever was
     * called last is replayed last.
     */
    inner class ShowOffStateCommand() :
        ViewCommand<ThermostatControlView>("showOffState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showOffState()
        }
    }

    override fun showOffState() {
        val viewCommand = ShowOffStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOffState() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowOnStateCommand() :
        ViewCommand<ThermostatControlView>("showOnState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showOnState()
        }
    }

    override fun showOnState() {
        val viewCommand = ShowOnStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOnState() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest temperature is kept: 21.5 followed by 22.0 leaves only 22.0 for a new view.
     */
    inner class ShowTemperatureCommand(@JvmField val temperature: Float) :
        ViewCommand<ThermostatControlView>("showTemperature", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThermostatControlView) {
            view.showTemperature(temperature)
        }
    }

    /**
     * afterApply does nothing for this strategy, so the command remains queued after running and
     * is replayed to each newly attached view.
     */
    override fun showTemperature(temperature: Float) {
        val viewCommand = ShowTemperatureCommand(temperature)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showTemperature(temperature) }
        viewCommands.afterApply(viewCommand)
    }
}
