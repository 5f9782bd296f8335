/*
 * Records every call made on AddLimitInternetAccessView as a Moxy ViewCommand, so the screen's
 * state survives when the view is detached and reattached. Each override builds a command and
 * passes it to viewCommands.beforeApply, which lets the command's strategy place it in the queue.
 * If views are attached, the override then calls the same method on each of them and reports
 * delivery with afterApply. When no view is attached it returns right after beforeApply, and the
 * queued command is applied later through its apply method. One-shot events such as messages,
 * progress, deletion and closing use OneExecutionStateStrategy, while the restriction list and the
 * buttons use AddToEndSingleStrategy so the latest call is replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import com.zenlavo.parentalcontrol.model.internet_access.Period
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a real
 * view; views is the set of views attached at the moment of the call.
 */
class `AddLimitInternetAccessView$$State`
    : MvpViewState<AddLimitInternetAccessView>(),
        AddLimitInternetAccessView
{
    // Holds the message so the call can be replayed later through apply; OneExecutionStateStrategy
    // keeps the command only until it has been applied once.
    inner class ShowMessageCommand(val message: String) : ViewCommand<AddLimitInternetAccessView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply has to run before the no-view check, so a call made while no view is
        // attached is still queued and delivered when a view next attaches.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showMessage(message)
        }

        // afterApply lets the strategy act once delivery is done; under OneExecutionStateStrategy
        // this drops the command so it is not replayed again.
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(val progress: Boolean) : ViewCommand<AddLimitInternetAccessView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showProgressBar(progress)
        }
    }

    override fun showProgressBar(progress: Boolean) {
        val command = ShowProgressBarCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgressBar(progress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val progress: Boolean) : ViewCommand<AddLimitInternetAccessView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showProgress(progress)
        }
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress(progress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessCommand(val message: String) : ViewCommand<AddLimitInternetAccessView>("showSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showSuccess(message)
        }
    }

    override fun showSuccess(message: String) {
        val command = ShowSuccessCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showSuccess(message)
        }

        viewCommands.afterApply(command)
    }

    // AddToEndSingleStrategy keeps only the newest command of this class, placed at the end of the
    // queue, so a reattached view gets the latest restriction list once rather than every earlier
    // list.
    inner class ShowRestrictionsCommand(val limits: ArrayList<Triple<Period, List<WeekDay>, Selected>>) : ViewCommand<AddLimitInternetAccessView>("showRestrictions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showRestrictions(limits)
        }
    }

    override fun showRestrictions(limits: ArrayList<Triple<Period, List<WeekDay>, Selected>>) {
        val command = ShowRestrictionsCommand(limits)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showRestrictions(limits)
        }

        viewCommands.afterApply(command)
    }

    inner class DeleteItemCommand(val item: Triple<Period, List<WeekDay>, Selected>) : ViewCommand<AddLimitInternetAccessView>("deleteItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.deleteItem(item)
        }
    }

    override fun deleteItem(item: Triple<Period, List<WeekDay>, Selected>) {
        val command = DeleteItemCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.deleteItem(item)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTimeLimitCommand(val limit: Triple<Period, ArrayList<WeekDay>, Selected>) : ViewCommand<AddLimitInternetAccessView>("showTimeLimit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showTimeLimit(limit)
        }
    }

    override fun showTimeLimit(limit: Triple<Period, ArrayList<WeekDay>, Selected>) {
        val command = ShowTimeLimitCommand(limit)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showTimeLimit(limit)
        }

        viewCommands.afterApply(command)
    }

    // The close and save buttons use separate command classes, so queuing one does not remove the
    // other, and both can be replayed to a reattached view.
    inner class ShowCloseButtonCommand : ViewCommand<AddLimitInternetAccessView>("showCloseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showCloseButton()
        }
    }

    override fun showCloseButton() {
        val command = ShowCloseButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showCloseButton()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSaveButtonCommand : ViewCommand<AddLimitInternetAccessView>("showSaveButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.showSaveButton()
        }
    }

    override fun showSaveButton() {
        val command = ShowSaveButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showSaveButton()
        }

        viewCommands.afterApply(command)
    }

    // If the screen is detached when closeScreen is called, the command fires on the next attach
    // and is then discarded.
    inner class CloseScreenCommand : ViewCommand<AddLimitInternetAccessView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddLimitInternetAccessView) {
            view.closeScreen()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

}
