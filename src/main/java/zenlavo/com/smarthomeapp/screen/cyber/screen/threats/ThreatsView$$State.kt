/*
 * Stands between the presenter and the attached views: each ThreatsView call is wrapped in a
 * command, recorded in viewCommands under that command's strategy, and then passed to every
 * attached view. The device and threat lists use AddToEndSingleStrategy, so the newest list of
 * each kind is kept and replayed to a view that attaches later. Messages and progress use
 * OneExecutionStateStrategy, so each is delivered once.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem

open class `ThreatsView$$State` : MvpViewState<ThreatsView>(), ThreatsView {

    override fun showThreats(threats: List<ThreatsListItem>) {
        ShowThreatsCommand(threats).run {
            viewCommands.beforeApply(this)
            // With no view attached, the call stops after beforeApply has recorded the command,
            // and the command waits for the next view to attach.
            if (hasNotView()) return

            views.forEach {
                it.showThreats(threats)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showDevices(devices: List<CyberThreatsDeviceListItem>) {
        ShowDevicesCommand(devices).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.showDevices(devices)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessageCommand(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.showMessage(message)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showProgress(progress: Boolean) {
        ShowProgressCommand(progress).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach {
                it.showProgress(progress)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The "showThreats" tag is what the strategy uses to find and replace the earlier command of
     * the same kind.
     */
    inner class ShowThreatsCommand(@JvmField val threats: List<ThreatsListItem>) :
        ViewCommand<ThreatsView>("showThreats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ThreatsView) {
            view.showThreats(threats)
        }
    }

    inner class ShowDevicesCommand(@JvmField val devices: List<CyberThreatsDeviceListItem>) :
        ViewCommand<ThreatsView>("showDevices", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ThreatsView) {
            view.showDevices(devices)
        }
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<ThreatsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ThreatsView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(@JvmField val progress: Boolean) :
        ViewCommand<ThreatsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ThreatsView) {
            view.showProgress(progress)
        }
    }

}
