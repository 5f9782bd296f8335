/*
 * Records and forwards every ChangeCameraPasswordView call made by the presenter. Each method
 * wraps its arguments in a command and hands it to viewCommands.beforeApply, so the queue can keep
 * or replace it according to its strategy. It then applies the call to every attached view and
 * calls afterApply. When no view is attached, the method stops after beforeApply and leaves the
 * command queued, so Moxy can replay it once a view attaches. The inner command classes carry the
 * arguments and the strategy used for that replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword

import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangeCameraPasswordView$$State` :
    MvpViewState<ChangeCameraPasswordView>(),
    ChangeCameraPasswordView {

    override fun showProgress(isVisible: Boolean) {
        val command =
            ShowProgressCommand(isVisible)
        // beforeApply must run before the view check; otherwise calls made while no view is
        // attached would be lost instead of queued for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(isVisible) }

        // afterApply lets the strategy act after delivery; for the one-execution commands below,
        // this is where they are removed from the queue.
        viewCommands.afterApply(command)
    }

    override fun showConnectionState(state: PPPPConnectionStatus) {
        val command =
            ShowConnectionStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConnectionState(state) }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command =
            ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message) }

        viewCommands.afterApply(command)
    }

    override fun showCurrentPassword(currentPassword: String) {
        val command =
            ShowCurrentPasswordCommand(
                currentPassword
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCurrentPassword(currentPassword) }

        viewCommands.afterApply(command)
    }

    /**
     * A null message is queued like any other value, so it replaces an earlier error command and a
     * restored view receives the cleared state.
     */
    override fun showPasswordError(message: String?) {
        val command =
            ShowPasswordErrorCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPasswordError(message) }

        viewCommands.afterApply(command)
    }

    override fun showSaveConfigError() {
        val command =
            ShowSaveConfigErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSaveConfigError() }

        viewCommands.afterApply(command)
    }

    override fun showSuccessfullySaved() {
        val command =
            ShowSuccessfullySavedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSuccessfullySaved() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached view
     * sees just the latest visibility; for example, after true and then false, only false is
     * replayed.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) :
        ViewCommand<ChangeCameraPasswordView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowConnectionStateCommand(val state: PPPPConnectionStatus) :
        ViewCommand<ChangeCameraPasswordView>("showConnectionState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showConnectionState(state)
        }
    }

    /**
     * OneExecutionStateStrategy delivers the message once and then drops it, so an error is not
     * shown again after the view is recreated.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ChangeCameraPasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showError(message)
        }
    }

    inner class ShowCurrentPasswordCommand(val currentPassword: String) :
        ViewCommand<ChangeCameraPasswordView>("showCurrentPassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showCurrentPassword(currentPassword)
        }
    }

    inner class ShowPasswordErrorCommand(val message: String?) :
        ViewCommand<ChangeCameraPasswordView>("showPasswordError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showPasswordError(message)
        }
    }

    inner class ShowSaveConfigErrorCommand :
        ViewCommand<ChangeCameraPasswordView>("showSaveConfigError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showSaveConfigError()
        }
    }

    /**
     * Also one-execution, so the success notice is not repeated when a view reattaches.
     */
    inner class ShowSuccessfullySavedCommand :
        ViewCommand<ChangeCameraPasswordView>("showSuccessfullySaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeCameraPasswordView) {
            view.showSuccessfullySaved()
        }
    }
}
