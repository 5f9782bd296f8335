/*
 * Moxy view state for the settings flow view. It records each showInternetStatus call as a
 * command, forwards it to attached views, and keeps the latest one for views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SettingsFlowView$$State` : MvpViewState<SettingsFlowView>(), SettingsFlowView {

    inner class ShowInternetStatusCommand internal constructor(val isConnected: Boolean) :
        ViewCommand<SettingsFlowView>("showInternetStatus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsFlowView) {
            view.showInternetStatus(isConnected)
        }
    }

    override fun showInternetStatus(isConnected: Boolean) {
        val command = ShowInternetStatusCommand(isConnected)
        viewCommands.beforeApply(command)

        // The command is already queued, so even with no view attached it is still applied on the
        // next attach.
        if (hasNotView()) return

        views.forEach {
            it.showInternetStatus(isConnected)
        }

        viewCommands.afterApply(command)
    }
}
