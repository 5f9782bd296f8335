/*
 * Implements the view interface by turning each call into a command object, storing it in Moxy's
 * command queue and forwarding it to every attached view. Every method keeps the same order: build
 * the command, pass it to viewCommands.beforeApply so its strategy can queue it, stop if no view
 * is attached, call the method on each view, then call afterApply so the strategy can drop it. The
 * inner command classes carry the call's arguments with a tag and a strategy class, and their
 * apply replays the call on a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import com.zenlavo.gateway.model.macro.SmartMacro
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AllAutomationsView$$State` : MvpViewState<AllAutomationsView>(), AllAutomationsView {

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier queued showMacros command and
     * appends this one, which stays queued after afterApply. For example, lists A then B sent
     * while detached leave only B to replay on attach.
     */
    override fun showMacros(macros: ArrayList<SmartMacro>) {
        val command = ShowMacrosCommand(macros)
        viewCommands.beforeApply(command)
        // With no view attached the command stays in the queue for the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.showMacros(macros) }
        // For one-execution commands afterApply removes them from the queue; for showMacros the
        // entry is kept.
        viewCommands.afterApply(command)

    }

    /**
     * Under the one-execution strategy, a dialog hide sent while detached is delivered once to the
     * next view and then discarded.
     */
    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideDialog() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(msg: Int) {
        val command = ShowMessageCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(msg) }
        viewCommands.afterApply(command)
    }

    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(msg) }
        viewCommands.afterApply(command)
    }

    override fun showMacrosOperatingDialog(msg: Int) {
        val command = ShowMacrosOperatingDialogCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMacrosOperatingDialog(msg) }
        viewCommands.afterApply(command)
    }

    override fun hideMacrosScreen() {
        val command = HideMacrosScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideMacrosScreen() }
        viewCommands.afterApply(command)
    }

    override fun showMacrosScreen() {
        val command = ShowMacrosScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMacrosScreen() }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationFragment(macro: SmartMacro) {
        val command = ShowConfirmationFragmentCommand(macro)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationFragment(macro) }
        viewCommands.afterApply(command)
    }

    override fun showSelectActionView() {
        val command = ShowSelectActionViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSelectActionView() }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the same ArrayList it was given, not a copy; the presenter builds a new one for each
     * emission.
     */
    inner class ShowMacrosCommand(val macros: ArrayList<SmartMacro>)
        : ViewCommand<AllAutomationsView>("showMacros", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showMacros(macros)
    }

    inner class HideDialogCommand
        : ViewCommand<AllAutomationsView>("hideDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.hideDialog()
    }

    /**
     * The msg here and in the other Int commands reaches the view unchanged; the presenter sends
     * string resource ids.
     */
    inner class ShowMessageCommand(val msg: Int)
        : ViewCommand<AllAutomationsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showMessage(msg)
    }

    inner class ShowErrorCommand(val msg: Int)
        : ViewCommand<AllAutomationsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showError(msg)
    }

    inner class ShowMacrosOperatingDialogCommand(val msg: Int)
        : ViewCommand<AllAutomationsView>("showMacrosOperatingDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showMacrosOperatingDialog(msg)
    }

    inner class HideMacrosScreenCommand
        : ViewCommand<AllAutomationsView>("hideMacrosScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.hideMacrosScreen()
    }

    inner class ShowMacrosScreenCommand
        : ViewCommand<AllAutomationsView>("showMacrosScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showMacrosScreen()
    }

    /**
     * Holds the macro object until the command is applied, so a confirmation requested while
     * detached shows that same macro on attach.
     */
    inner class ShowConfirmationFragmentCommand(val macro: SmartMacro)
        : ViewCommand<AllAutomationsView>("showConfirmationFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showConfirmationFragment(macro)
    }

    /**
     * Commands without arguments, like this one, replay only the call itself.
     */
    inner class ShowSelectActionViewCommand
        : ViewCommand<AllAutomationsView>("showSelectActionView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AllAutomationsView) = view.showSelectActionView()
    }
}
