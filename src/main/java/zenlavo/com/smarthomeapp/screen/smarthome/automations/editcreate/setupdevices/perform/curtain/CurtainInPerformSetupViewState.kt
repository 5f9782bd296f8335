/*
 * Implements the curtain view interface as a Moxy view state: every call is wrapped in a command,
 * queued according to its strategy, then forwarded to all attached views. Each command's apply
 * lets Moxy replay the queued calls onto a view that attaches later, such as one recreated after
 * rotation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CurtainInPerformSetupView$$State` : MvpViewState<CurtainInPerformSetupView>(), CurtainInPerformSetupView {
    override fun showClosedCurtain() {
        val command = ShowClosedCurtainCommand()
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showClosedCurtain()
        }

        // Reached only after live delivery; for the add-to-end-single commands this leaves the
        // queued command in place.
        viewCommands.afterApply(command)
    }

    /**
     * Each curtain state is its own command, so queuing a closed state does not drop an earlier
     * opened one; both stay queued and replay in the order they were last issued.
     */
    inner class ShowClosedCurtainCommand : ViewCommand<CurtainInPerformSetupView>("showClosedCurtain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showClosedCurtain()
        }
    }

    override fun showOpeningCurtain(width: Int) {
        val command = ShowOpeningCurtainCommand(width)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showOpeningCurtain(width)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The width is captured in the command, so replay restores the last width passed in.
     */
    inner class ShowOpeningCurtainCommand(val width: Int) : ViewCommand<CurtainInPerformSetupView>("showOpeningCurtain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showOpeningCurtain(width)
        }
    }

    override fun showOpenedCurtain() {
        val command = ShowOpenedCurtainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showOpenedCurtain()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOpenedCurtainCommand : ViewCommand<CurtainInPerformSetupView>("showOpenedCurtain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showOpenedCurtain()
        }
    }

    override fun showHalfOpenedCurtain() {
        val command = ShowHalfOpenedCurtainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showHalfOpenedCurtain()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowHalfOpenedCurtainCommand : ViewCommand<CurtainInPerformSetupView>("showHalfOpenedCurtain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showHalfOpenedCurtain()
        }
    }

    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        // If no view is attached, the early return skips afterApply and the error stays queued
        // until the next attach shows it once; after live delivery afterApply removes it.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The one-execution strategy here overrides the interface-wide add-to-end-single default.
     */
    inner class ShowErrorCommand(val msg: Int) : ViewCommand<CurtainInPerformSetupView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showError(msg)
        }
    }

    override fun showDurationValue(value: Int) {
        val command = ShowDurationValueCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDurationValue(value)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDurationValueCommand(val value: Int) : ViewCommand<CurtainInPerformSetupView>("showDurationValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurtainInPerformSetupView) {
            view.showDurationValue(value)
        }
    }
}
