/*
 * Implements IncludeZwaveView by turning each call into a command object, queueing it by its
 * strategy, and forwarding the call to every attached view. Every method follows the same order:
 * build the command, hand it to viewCommands.beforeApply, return early if no view is attached, and
 * otherwise call each view and then afterApply. The inner command classes carry the call's
 * arguments together with a tag and a strategy class, and apply replays the call on a view.
 * AddToEndSingleStrategy commands keep only the newest of their kind queued;
 * OneExecutionStateStrategy commands run once and are then dropped.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `IncludeZwaveView$$State` : MvpViewState<IncludeZwaveView>(), IncludeZwaveView {




    /**
     * Queued with AddToEndSingleStrategy, so a view attaching later receives only the most recent
     * device list.
     */
    override fun showDevices(foundDevices: ArrayList<SmartDevice>) {
        val command = ShowDevicesCommand(foundDevices)
        // beforeApply runs before the view check, so a call made while no view is attached is
        // still queued and delivered on attach.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, and the command waits in the queue.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDevices(foundDevices)
        }

        // afterApply lets the strategy act after delivery; for one-execution commands this removes
        // them from the queue.
        viewCommands.afterApply(command)
    }


    /**
     * The countdown ticks every second. Keeping only the latest means a reattached view sees the
     * current remaining seconds, not every past value.
     */
    override fun showIncludeCountDown(timer: Int) {
        val command = ShowIncludeCountDownCommand(timer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showIncludeCountDown(timer)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Hide commands are one-execution: they are delivered once and not replayed on a later
     * reattach.
     */
    override fun hideIncludeCountDown() {
        val command = HideIncludeCountDownCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideIncludeCountDown()
        }

        viewCommands.afterApply(command)
    }


    override fun showSetUpCountDown(timer: Int) {
        val command = ShowSetUpCountDownCommand(timer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSetUpCountDown(timer)
        }

        viewCommands.afterApply(command)
    }


    override fun hideSetUpCountDown() {
        val command = HideSetUpCountDownCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideSetUpCountDown()
        }

        viewCommands.afterApply(command)
    }


    /**
     * msg is a string resource id, as passed by the presenter's error handler.
     */
    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(msg)
        }

        viewCommands.afterApply(command)
    }


    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmptyState()
        }

        viewCommands.afterApply(command)
    }


    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }


    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }
    /**
     * The tag string names the method. AddToEndSingleStrategy replaces an earlier queued command
     * of the same class with this one.
     */
    inner class ShowDevicesCommand(
        val foundDevices: ArrayList<SmartDevice>
    ): ViewCommand<IncludeZwaveView>("showDevices", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showDevices(foundDevices)
        }
    }

    /**
     * Holds one tick's remaining seconds, for example 45 after 15 ticks of the 60-second include
     * timer.
     */
    inner class ShowIncludeCountDownCommand(
        val timer: Int
    ): ViewCommand<IncludeZwaveView>("showIncludeCountDown", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showIncludeCountDown(timer)
        }
    }

    inner class HideIncludeCountDownCommand: ViewCommand<IncludeZwaveView>("hideIncludeCountDown", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.hideIncludeCountDown()
        }
    }

    inner class ShowSetUpCountDownCommand(
        val timer: Int
    ): ViewCommand<IncludeZwaveView>("showSetUpCountDown", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showSetUpCountDown(timer)
        }
    }

    inner class HideSetUpCountDownCommand: ViewCommand<IncludeZwaveView>("hideSetUpCountDown", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.hideSetUpCountDown()
        }
    }


    /**
     * One-execution, so an error shown once is not repeated when the view reattaches.
     */
    inner class ShowErrorCommand(
        val msg: Int
    ): ViewCommand<IncludeZwaveView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showError(msg)
        }
    }

    inner class ShowEmptyStateCommand: ViewCommand<IncludeZwaveView>("showEmptyState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showEmptyState()
        }
    }

    /**
     * Showing and hiding progress are both one-execution, so neither is replayed to a reattached
     * view.
     */
    inner class ShowProgressCommand: ViewCommand<IncludeZwaveView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<IncludeZwaveView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IncludeZwaveView) {
            view.hideProgress()
        }
    }
}
