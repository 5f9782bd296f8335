/*
 * Records each call on the camera Wi-Fi settings view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later, for example after a configuration change, can be
 * brought up to date by replaying the queue. Each override builds a command and hands it to
 * viewCommands.beforeApply, which lets the command's strategy place it in the queue. It then
 * returns early while no view is attached; otherwise it calls the same method on each attached
 * view and finally calls afterApply. AddToEndSingle commands keep only the newest call of a method
 * in the queue, while OneExecution commands are dropped from it once they have been delivered to a
 * view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi

import com.zenlavo.smartcamera.usecase.ScanResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangeCameraWifiNetworkView$$State` : MvpViewState<ChangeCameraWifiNetworkView>(),
    ChangeCameraWifiNetworkView {

    /**
     * Uses AddToEndSingle, so a view that attaches later sees only the most recent SSID rather
     * than every earlier one.
     */
    override fun showCurrentSSID(ssid: String) {
        val command = ShowCurrentSSIDCommand(ssid)
        viewCommands.beforeApply(command)
        // The command is already queued at this point, so returning here still lets it be replayed
        // when a view attaches; afterApply is skipped because nothing was shown.
        if (hasNotView()) return
        views.forEach {
            it.showCurrentSSID(ssid)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays the stored SSID onto a view that attaches after the call; the tag string is what the
     * strategy uses to group commands of the same method.
     */
    inner class ShowCurrentSSIDCommand(
        val ssid: String
    ): ViewCommand<ChangeCameraWifiNetworkView>("showCurrentSSID", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showCurrentSSID(ssid)
        }
    }

    /**
     * Under OneExecution a progress change reaches a view once and is then removed, so a
     * reattached view does not get the old spinner state back from this queue.
     */
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(
        val isVisible: Boolean
    ): ViewCommand<ChangeCameraWifiNetworkView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showProgress(isVisible)
        }
    }

    /**
     * Delivered once; if no view is attached, the error waits in the queue, is shown on the next
     * attach and is then dropped.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val message: String
    ): ViewCommand<ChangeCameraWifiNetworkView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showError(message)
        }
    }

    override fun showCurrentNetwork(scanResult: ScanResult) {
        val command = ShowCurrentNetworkCommand(scanResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCurrentNetwork(scanResult)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCurrentNetworkCommand(
        val scanResult: ScanResult
    ): ViewCommand<ChangeCameraWifiNetworkView>("showCurrentNetwork", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showCurrentNetwork(scanResult)
        }
    }

    /**
     * A null message is passed through unchanged; only the latest call stays queued, so a later
     * call, including one with null, replaces an earlier message for views attached afterwards.
     */
    override fun showPasswordError(message: String?) {
        val command = ShowPasswordErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showPasswordError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPasswordErrorCommand(
        val message: String?
    ): ViewCommand<ChangeCameraWifiNetworkView>("showPasswordError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showPasswordError(message)
        }
    }

    override fun showPasswordConfirmError(message: String?) {
        val command = ShowPasswordConfirmErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showPasswordConfirmError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPasswordConfirmErrorCommand(
        val message: String?
    ): ViewCommand<ChangeCameraWifiNetworkView>("showPasswordConfirmError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showPasswordConfirmError(message)
        }
    }

    override fun showSaveConfigError() {
        val command = ShowSaveConfigErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSaveConfigError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSaveConfigErrorCommand: ViewCommand<ChangeCameraWifiNetworkView>("showSaveConfigError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showSaveConfigError()
        }
    }

    override fun showSuccessfullySaved() {
        val command = ShowSuccessfullySavedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSuccessfullySaved()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessfullySavedCommand: ViewCommand<ChangeCameraWifiNetworkView>("showSuccessfullySaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showSuccessfullySaved()
        }
    }

    /**
     * The same list reference is stored in the command and handed on, and a view that attaches
     * late receives it once.
     */
    override fun showNetworkPicker(scanResults: List<ScanResult>) {
        val command = ShowNetworkPickerCommand(scanResults)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNetworkPicker(scanResults)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowNetworkPickerCommand(
            val scanResults: List<ScanResult>
    ): ViewCommand<ChangeCameraWifiNetworkView>("showNetworkPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraWifiNetworkView) {
            view.showNetworkPicker(scanResults)
        }
    }
}
