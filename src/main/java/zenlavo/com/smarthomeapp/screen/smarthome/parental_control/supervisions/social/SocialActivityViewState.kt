/*
 * Buffers calls made on the social activity view so they reach whichever views are attached now or
 * later. Each method wraps its arguments in a command and hands it to viewCommands, whose strategy
 * decides whether the command is queued. It then calls every attached view and finally lets the
 * strategy drop anything that should not be replayed. One-shot commands such as messages and
 * progress run once. showSocialData and showDevices stay queued, so a recreated view gets the last
 * chart and device list back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social

import com.github.mikephil.charting.data.PieEntry

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class `SocialActivityView$$State`
    : MvpViewState<SocialActivityView>(), SocialActivityView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply must run before the view check, so a call made while no view is attached is
        // still queued and replayed when a view attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so a one-shot command stays
        // queued. For example, two showMessage calls made while detached both reach the next view,
        // in order, and are then removed.
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        // For one-shot commands afterApply removes the command from the queue; for the
        // add-to-end-single ones it leaves the command in place.
        viewCommands.afterApply(command)
    }

    override fun hideRefresh() {
        val command = HideRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideRefresh()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }
        viewCommands.afterApply(command)
    }

    // The flag is captured in the command. showProgress(true) followed by showProgress(false)
    // while detached are both queued and applied in that order on attach.
    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    override fun showSocialData(chartEntries: List<PieEntry>, activities: List<SocialActivityListItem>) {
        val command = ShowSocialDataCommand(chartEntries, activities)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSocialData(chartEntries, activities)
        }
        viewCommands.afterApply(command)
    }

    // Replaces any queued device list, so only the latest list is restored.
    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        val command = ShowDevicesCommand(devices)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDevices(devices)
        }
        viewCommands.afterApply(command)
    }

    override fun hideChartAndLabel() {
        val command = HideChartAndLabelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideChartAndLabel()
        }
        viewCommands.afterApply(command)
    }

    // The name string and strategy class passed to ViewCommand decide how the queue treats this
    // command.
    inner class ShowMessageCommand(val message: String)
        : ViewCommand<SocialActivityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.showMessage(message)
        }
    }

    inner class HideRefreshCommand
        : ViewCommand<SocialActivityView>("hideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.hideRefresh()
        }
    }

    inner class ShowLoadingCommand
        : ViewCommand<SocialActivityView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.showLoading()
        }
    }

    inner class ShowProgressCommand(val progress: Boolean)
        : ViewCommand<SocialActivityView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.showProgress(progress)
        }
    }

    // With AddToEndSingleStrategy a new ShowSocialDataCommand replaces any queued one, so two
    // calls while detached leave only the second chart and list. The kept command is re-applied
    // each time a view attaches.
    inner class ShowSocialDataCommand(
            val chartEntries: List<PieEntry>,
            val activities: List<SocialActivityListItem>)
        : ViewCommand<SocialActivityView>("showSocialData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.showSocialData(chartEntries, activities)
        }
    }

    inner class ShowDevicesCommand(val devices: List<SupervisionDeviceListItem>)
        : ViewCommand<SocialActivityView>("showDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.showDevices(devices)
        }
    }

    // Runs once and is then dropped. A view attaching later does not hide the chart again unless
    // the call was made while no view was attached.
    inner class HideChartAndLabelCommand
        : ViewCommand<SocialActivityView>("hideChartAndLabel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialActivityView) {
            view.hideChartAndLabel()
        }
    }

}
