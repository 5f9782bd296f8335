/*
 * Holds and relays the view calls of the Wi‑Fi setup screen, as Moxy's view-state for
 * WlanSetupView. Each interface method wraps its arguments in a command and offers it to the
 * command queue through beforeApply, where the command's strategy decides whether it is kept. If
 * views are attached, the call is forwarded to each of them, and afterApply then lets the strategy
 * drop or keep the command. If no view is attached, the method returns early and the command stays
 * queued, so Moxy can replay it to a view that attaches later. The show-field commands use
 * AddToEndSingle so the latest value survives reattachment, while the rest use OneExecution and
 * are delivered once.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call this object as if it were the view; Moxy attaches and detaches the real views
 * behind it.
 */
class `WlanSetupView$$State` : MvpViewState<WlanSetupView>(), WlanSetupView {
    override fun setSsidError(error: String?) {
        val command = SetSsidErrorCommand(error)
        // Queuing happens before the attached-view check, so nothing is lost while the screen is
        // detached.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, so a one-shot command stays queued until a view
        // receives it.
        if (hasNotView()) return

        for (view in views) {
            view.setSsidError(error)
        }
        // For OneExecution commands this step removes the command, so it is not shown again after
        // recreation.
        viewCommands.afterApply(command)
    }

    override fun setPasswordError(error: String?) {
        val command = SetPasswordErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPasswordError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun setPasswordConfirmError(error: String?) {
        val command = SetPasswordConfirmErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPasswordConfirmError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showSsid(ssid: String?) {
        val command = ShowSsidCommand(ssid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSsid(ssid)
        }
        viewCommands.afterApply(command)
    }

    override fun showPassword(password: String?) {
        val command = ShowPasswordCommand(password)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPassword(password)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun setFinishButtonEnabled(enabled: Boolean) {
        val command = SetFinishButtonEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFinishButtonEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the view method that the command will replay.
     */
    inner class SetSsidErrorCommand(val message: String?) :
        ViewCommand<WlanSetupView>("setSsidError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.setSsidError(message)
        }
    }

    inner class SetPasswordErrorCommand(val message: String?) :
        ViewCommand<WlanSetupView>("setPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.setPasswordError(message)
        }
    }

    inner class SetPasswordConfirmErrorCommand(val message: String?) :
        ViewCommand<WlanSetupView>("setPasswordConfirmError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.setPasswordConfirmError(message)
        }
    }

    /**
     * Under AddToEndSingle, a newer showSsid replaces any queued one with the same tag, so a
     * reattached view gets only the latest SSID.
     */
    inner class ShowSsidCommand(val ssid: String?) :
        ViewCommand<WlanSetupView>("showSsid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.showSsid(ssid)
        }
    }

    inner class ShowPasswordCommand(val password: String?) :
        ViewCommand<WlanSetupView>("showPassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.showPassword(password)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<WlanSetupView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.showError(message)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<WlanSetupView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<WlanSetupView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<WlanSetupView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.hideProgress()
        }
    }

    /**
     * This is OneExecution, so a view attaching after delivery does not get the button state again
     * until updateUI runs.
     */
    inner class SetFinishButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<WlanSetupView>("setFinishButtonEnabled", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WlanSetupView) {
            view.setFinishButtonEnabled(enabled)
        }
    }
}
