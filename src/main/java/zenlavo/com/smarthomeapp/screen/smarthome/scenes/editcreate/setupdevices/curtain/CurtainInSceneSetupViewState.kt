/*
 * Stands between a presenter and any attached curtain setup views. Each interface call is wrapped
 * in a command object, handed to the command queue, and forwarded to every attached view. The
 * command classes hold the call's arguments so the queue can apply them later to a view that
 * attaches after the call. Every command uses the one-execution strategy. A call made while views
 * are attached is removed from the queue after delivery. A call made with no view attached waits
 * in the queue until one attaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CurtainInSceneSetupView$$State` : MvpViewState<CurtainInSceneSetupView>(), CurtainInSceneSetupView {

    /**
     * Keeps the width so the same call can be replayed on a view that attaches later; apply only
     * forwards the stored argument.
     */
    inner class ShowOpeningCurtainCommand(val width: Int) :
        ViewCommand<CurtainInSceneSetupView>("showOpeningCurtain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showOpeningCurtain(width)
        }
    }
    inner class ShowClosedCurtainCommand :
        ViewCommand<CurtainInSceneSetupView>("showClosedCurtain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showClosedCurtain()
        }
    }
    inner class ShowOpenedCurtainCommand :
        ViewCommand<CurtainInSceneSetupView>("showOpenedCurtain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showOpenedCurtain()
        }
    }
    inner class ShowHalfOpenedCurtainCommand :
        ViewCommand<CurtainInSceneSetupView>("showHalfOpenedCurtain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showHalfOpenedCurtain()
        }
    }

    inner class ShowErrorCommand(val msg: Int) : ViewCommand<CurtainInSceneSetupView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showError(msg)
        }
    }

    inner class ShowCurtainTitleCommand(val title: String) : ViewCommand<CurtainInSceneSetupView>("showCurtainTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CurtainInSceneSetupView) {
            view.showCurtainTitle(title)
        }
    }

    override fun showClosedCurtain() {
        val command = ShowClosedCurtainCommand()
        // Queuing comes before the view check so that a call made with no attached view is not
        // lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            // Returning here skips afterApply, which leaves the command queued for the next view
            // to attach.
            return
        }

        views.forEach { it.showClosedCurtain() }

        // Under the one-execution strategy this removes the command again, so it is not replayed
        // on re-attachment.
        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as showClosedCurtain, with the width passed both to the attached views and
     * into the queued command.
     */
    override fun showOpeningCurtain(width: Int) {
        val command = ShowOpeningCurtainCommand(width)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOpeningCurtain(width) }

        viewCommands.afterApply(command)
    }

    override fun showOpenedCurtain() {
        val command = ShowOpenedCurtainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOpenedCurtain() }

        viewCommands.afterApply(command)
    }

    override fun showHalfOpenedCurtain() {
        val command = ShowHalfOpenedCurtainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showHalfOpenedCurtain() }

        viewCommands.afterApply(command)
    }


    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(msg) }

        viewCommands.afterApply(command)
    }

    override fun showCurtainTitle(title: String) {
        val command = ShowCurtainTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCurtainTitle(title) }

        viewCommands.afterApply(command)
    }
}
