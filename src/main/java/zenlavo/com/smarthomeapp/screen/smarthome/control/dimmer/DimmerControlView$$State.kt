/*
 * Records each DimmerControlView call as a command, passes it to every attached view, and keeps it
 * per strategy: showError is delivered once, while the off and on commands keep only their latest
 * call for replay to a newly attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `DimmerControlView$$State` : MvpViewState<DimmerControlView>(), DimmerControlView {

    inner class ShowErrorCommand(@JvmField val resId: Int) :
        ViewCommand<DimmerControlView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DimmerControlView) {
            view.showError(resId)
        }
    }

    override fun showError(resId: Int) {
        val viewCommand = ShowErrorCommand(resId)
        viewCommands.beforeApply(viewCommand)

        // When no view is attached, the error waits in the queue and reaches the next view once.
        if (hasNotView()) return

        views.forEach { it.showError(resId) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowOffDimmerCommand() :
        ViewCommand<DimmerControlView>("showOffDimmer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerControlView) {
            view.showOffDimmer()
        }
    }

    override fun showOffDimmer() {
        val viewCommand = ShowOffDimmerCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOffDimmer() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showOffDimmer and showOnDimmer use different tags, so both may be queued; after off, on,
     * off, the queue holds on then off, and a new view ends up showing the dimmer off.
     */
    inner class ShowOnDimmerCommand(@JvmField val brightness: Int) :
        ViewCommand<DimmerControlView>("showOnDimmer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerControlView) {
            view.showOnDimmer(brightness)
        }
    }

    override fun showOnDimmer(brightness: Int) {
        val viewCommand = ShowOnDimmerCommand(brightness)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showOnDimmer(brightness) }
        viewCommands.afterApply(viewCommand)
    }
}
