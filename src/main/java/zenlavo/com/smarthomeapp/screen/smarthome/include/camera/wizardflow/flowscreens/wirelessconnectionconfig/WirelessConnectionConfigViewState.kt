/*
 * Implements the view interface as a command queue between the presenter and the real views. Each
 * show method wraps its arguments in a matching inner command and records it with beforeApply. It
 * then calls every attached view, then afterApply. When no view is attached, the method returns
 * after beforeApply, and the queued command runs once a view attaches, such as a recreated screen.
 * AddToEndSingle commands stay for replay, keeping only the newest of each kind. OneExecution
 * commands are dropped after they run.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig

import com.zenlavo.smartcamera.model.NetworkModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WirelessConnectionConfigView$$State` : MvpViewState<WirelessConnectionConfigView>(), WirelessConnectionConfigView {
    override fun showCurrentNetwork(networkModel: NetworkModel) {
        val mCommandShowCurrentNetwork = ShowCurrentNetworkCommand(networkModel)
        viewCommands.beforeApply(mCommandShowCurrentNetwork)
        // Returning here skips afterApply, so even a one-shot command stays queued until a view is
        // attached.
        if (hasNotView()) return

        for (controller in views) {
            controller.showCurrentNetwork(networkModel)
        }

        // For AddToEndSingle the command stays in the queue, so a view attached later gets the
        // last network shown.
        viewCommands.afterApply(mCommandShowCurrentNetwork)
    }

    /**
     * Keeps the argument so the call can be replayed on a view attached later. The string passed
     * to ViewCommand is the command's tag.
     */
    inner class ShowCurrentNetworkCommand(val networkModel: NetworkModel) : ViewCommand<WirelessConnectionConfigView>("showCurrentNetwork", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showCurrentNetwork(networkModel)
        }
    }

    override fun showWifiPasswordField() {
        val mCommandShowWifiPasswordField = ShowWifiPasswordFieldCommand()
        viewCommands.beforeApply(mCommandShowWifiPasswordField)
        if (hasNotView()) return

        for (controller in views) {
            controller.showWifiPasswordField()
        }

        viewCommands.afterApply(mCommandShowWifiPasswordField)
    }

    /**
     * Has no arguments, so replaying it only shows the password field again.
     */
    inner class ShowWifiPasswordFieldCommand : ViewCommand<WirelessConnectionConfigView>("showWifiPasswordField", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showWifiPasswordField()
        }
    }

    override fun showSsidError(msg: String?) {
        val mCommandShowSsidError = ShowSsidErrorCommand(msg)
        viewCommands.beforeApply(mCommandShowSsidError)
        if (hasNotView()) return

        for (controller in views) {
            controller.showSsidError(msg)
        }

        viewCommands.afterApply(mCommandShowSsidError)
    }

    /**
     * msg may be null, and replaying a null clears the error. A newer SSID error command replaces
     * any earlier one in the queue.
     */
    inner class ShowSsidErrorCommand(val msg: String?) : ViewCommand<WirelessConnectionConfigView>("showSsidError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showSsidError(msg)
        }
    }

    override fun showWifiPasswordError(msg: String?) {
        val mCommandShowWifiPasswordError = ShowWifiPasswordErrorCommand(msg)
        viewCommands.beforeApply(mCommandShowWifiPasswordError)
        if (hasNotView()) return

        for (controller in views) {
            controller.showWifiPasswordError(msg)
        }

        viewCommands.afterApply(mCommandShowWifiPasswordError)
    }

    inner class ShowWifiPasswordErrorCommand(val msg: String?) :
            ViewCommand<WirelessConnectionConfigView>("showWifiPasswordError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showWifiPasswordError(msg)
        }
    }

    /**
     * Uses the one-shot strategy, so afterApply removes it. The WEP error is then not shown again
     * when a view reattaches.
     */
    override fun showNetworkError(message: String) {
        val mCommandShowNetworkError = ShowNetworkErrorCommand(message)
        viewCommands.beforeApply(mCommandShowNetworkError)
        if (hasNotView()) return

        for (controller in views) {
            controller.showNetworkError(message)
        }

        viewCommands.afterApply(mCommandShowNetworkError)
    }

    inner class ShowNetworkErrorCommand(val message: String) :
            ViewCommand<WirelessConnectionConfigView>("showNetworkError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showNetworkError(message)
        }
    }

    override fun showError(message: String) {
        val mCommandShowError = ShowErrorCommand(message)
        viewCommands.beforeApply(mCommandShowError)
        if (hasNotView()) return

        for (controller in views) {
            controller.showError(message)
        }

        viewCommands.afterApply(mCommandShowError)
    }

    inner class ShowErrorCommand(val message: String) :
            ViewCommand<WirelessConnectionConfigView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showError(message)
        }
    }

    /**
     * One-shot, so reattaching a view does not open the scan screen a second time.
     */
    override fun showScanWifiScreen() {
        val mCommandShowScanWifiScreen = ShowScanWifiScreenCommand()
        viewCommands.beforeApply(mCommandShowScanWifiScreen)
        if (hasNotView()) return

        for (controller in views) {
            controller.showScanWifiScreen()
        }

        viewCommands.afterApply(mCommandShowScanWifiScreen)
    }

    inner class ShowScanWifiScreenCommand : ViewCommand<WirelessConnectionConfigView>("showScanWifiScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WirelessConnectionConfigView) {
            view.showScanWifiScreen()
        }
    }


}
