/*
 * Moxy view state for the energy settings screen; it sits between presenter and view so commands
 * outlive a detached view. Each override builds a command and lets its strategy add it to the
 * queue. If no view is attached, the override returns early with the command still queued;
 * otherwise it calls every attached view and lets the strategy prune the queue. showSettings is
 * the only command on AddToEndSingleStrategy, so the latest settings are kept for every re-attach,
 * and the other commands run once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings

import com.zenlavo.gateway.model.GatewaySettings
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `EnergySettingsView$$State` : MvpViewState<EnergySettingsView>(), EnergySettingsView {

    inner class HideProgressCommand() :
        ViewCommand<EnergySettingsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressBarCommand() :
        ViewCommand<EnergySettingsView>("hideProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.hideProgressBar()
        }
    }

    /**
     * Separate command class and tag from hideProgress, so the bar and the other progress
     * indicator are queued as distinct entries.
     */
    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgressBar() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<EnergySettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.showMessage(message)
        }
    }

    /**
     * Handed to one attach only; a later re-attach does not show the message again.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand(@JvmField val message: String?) :
        ViewCommand<EnergySettingsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.showProgress(message)
        }
    }

    /**
     * message may be null and is stored and forwarded unchanged.
     */
    override fun showProgress(message: String?) {
        val viewCommand = ShowProgressCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressBarCommand() :
        ViewCommand<EnergySettingsView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.showProgressBar()
        }
    }

    /**
     * Example with no view attached: showProgressBar then hideProgressBar queues both, and the
     * next view receives them in that order before each entry is removed.
     */
    override fun showProgressBar() {
        val viewCommand = ShowProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgressBar() }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowSettingsCommand(@JvmField val gatewaySettings: GatewaySettings) :
        ViewCommand<EnergySettingsView>("showSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnergySettingsView) {
            view.showSettings(gatewaySettings)
        }
    }

    /**
     * Two showSettings calls while detached leave only the second queued, so the view is filled
     * once with the latest settings.
     */
    override fun showSettings(gatewaySettings: GatewaySettings) {
        val viewCommand = ShowSettingsCommand(gatewaySettings)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showSettings(gatewaySettings) }
        viewCommands.afterApply(viewCommand)
    }
}
