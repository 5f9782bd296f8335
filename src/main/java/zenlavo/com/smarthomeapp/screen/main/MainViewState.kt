package zenlavo.com.smarthomeapp.screen.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

/**
 * Implements MainView as a recording proxy. Each call wraps its arguments in a ViewCommand and
 * passes it to beforeApply. If views are attached, it calls the same method on every one and then
 * calls afterApply. Under the one-execution strategy named in each command, a command issued with
 * no view stays queued, is applied when a view attaches, and is then removed.
 */
open class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        viewCommands.beforeApply(command)

        // Returning before afterApply leaves the command queued for the next view that attaches.
        if (hasNotView()) return

        views.forEach { it.showProgressBar(show) }

        viewCommands.afterApply(command)
    }

    override fun forwardDeepLinkToChild(deepLinkAction: DeepLinkAction, gateway: GatewayDetails) {
        val command = ForwardDeepLinkToChildCommand(deepLinkAction, gateway)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.forwardDeepLinkToChild(deepLinkAction, gateway) }

        viewCommands.afterApply(command)
    }

    override fun skipSplashScreen() {
        val command = SkipSplashScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.skipSplashScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the call's argument so apply can replay it on a view that attaches later; the string
     * names the view method.
     */
    open inner class ShowProgressBarCommand(val show: Boolean) :
        ViewCommand<MainView>("showProgressBar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showProgressBar(show = show)
        }
    }

    open inner class ForwardDeepLinkToChildCommand(
        val deepLinkAction: DeepLinkAction,
        val gateway: GatewayDetails
    ) : ViewCommand<MainView>("forwardDeepLinkToChild", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.forwardDeepLinkToChild(deepLinkAction, gateway)
        }
    }

    open inner class SkipSplashScreenCommand :
        ViewCommand<MainView>("skipSplashScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.skipSplashScreen()
        }
    }
}
