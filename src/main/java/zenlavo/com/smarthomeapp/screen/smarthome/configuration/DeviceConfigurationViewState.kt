/*
 * Implements the view contract as a Moxy view state that sits between a presenter and whatever
 * views are attached. Each method wraps its arguments in a command object, registers it with
 * viewCommands, forwards the call to every attached view, and then reports the command as applied.
 * Under the one-execution strategy, a command issued while no view is attached stays queued. It is
 * replayed once to the next view that attaches and is then dropped. The inner command classes keep
 * the arguments so that a replay can make the same view call later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import com.zenlavo.gateway.model.device.Configuration
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every method here follows the same four steps; a change to one must keep beforeApply ahead of
 * the view check and afterApply after the loop.
 */
class `DeviceConfigurationView$$State`: MvpViewState<DeviceConfigurationView>(), DeviceConfigurationView {

    override fun showConfiguration(configurations: List<Configuration>) {
        val command = ShowConfigurationCommand(configurations)
        // Registering before the view check means the command is kept even when no view is
        // listening.
        viewCommands.beforeApply(command)

        // With no view attached, this returns without afterApply, so the command stays queued for
        // replay on attach.
        if (hasNotView()) {
            return
        }

        // Delivers the call to every attached view in turn.
        for (view in views) {
            view.showConfiguration(configurations)
        }

        // Marks the command as done; under the one-execution strategy this removes it from the
        // queue so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showConfiguration(currentConfigurations: Map<Int, CurrentConfiguration>) {
        // The second overload gets its own command class because the map argument needs a separate
        // field and apply call.
        val command = ShowConfiguration1Command(currentConfigurations)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfiguration(currentConfigurations)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show, message update and hide are separate commands, so a queued sequence replays in the
     * order issued to a newly attached view.
     */
    override fun showProgressDialog(message: String) {
        val command = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressDialog(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    override fun setProgressDialogMessage(message: String) {
        val command = SetProgressDialogMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProgressDialogMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hint-text commands carry no data, so replaying one simply repeats the same call.
     */
    override fun showRemainingSettingsText() {
        val command = ShowRemainingSettingsTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRemainingSettingsText()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshConfigurationsText() {
        val command = ShowRefreshConfigurationsTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefreshConfigurationsText()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Holds the list so that a queued showConfiguration can later be applied to a view that
     * attaches after the call.
     */
    inner class ShowConfigurationCommand(val configurations: List<Configuration>): ViewCommand<DeviceConfigurationView>("showConfiguration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showConfiguration(configurations)
        }
    }

    /**
     * Shares the showConfiguration tag with the list command, so only the class and the field type
     * tell the two overloads apart.
     */
    inner class ShowConfiguration1Command(val currentConfigurations: Map<Int, CurrentConfiguration>): ViewCommand<DeviceConfigurationView>("showConfiguration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showConfiguration(currentConfigurations)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<DeviceConfigurationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressDialogCommand(val message: String): ViewCommand<DeviceConfigurationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * Carries no arguments, so apply just repeats the parameterless call.
     */
    inner class HideProgressDialogCommand : ViewCommand<DeviceConfigurationView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowEmptyStateCommand : ViewCommand<DeviceConfigurationView>("showEmptyState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showEmptyState()
        }
    }

    inner class SetProgressDialogMessageCommand(val message: String): ViewCommand<DeviceConfigurationView>("setProgressDialogMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.setProgressDialogMessage(message)
        }
    }

    inner class ShowRemainingSettingsTextCommand : ViewCommand<DeviceConfigurationView>("showRemainingSettingsText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showRemainingSettingsText()
        }
    }

    inner class ShowRefreshConfigurationsTextCommand : ViewCommand<DeviceConfigurationView>("showRefreshConfigurationsText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeviceConfigurationView) {
            view.showRefreshConfigurationsText()
        }
    }
}
