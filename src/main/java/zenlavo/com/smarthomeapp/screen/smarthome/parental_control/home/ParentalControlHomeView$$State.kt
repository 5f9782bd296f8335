/*
 * Keeps the command queue for ParentalControlHomeView, so the presenter can call view methods
 * whether or not a screen is attached. Each override wraps its arguments in a command and lets
 * viewCommands.beforeApply record it according to its strategy. It then forwards the call to every
 * attached view and only after that calls afterApply. Commands using OneExecutionStateStrategy are
 * dropped once delivered, while AddToEndSingleStrategy keeps just the latest command of its kind,
 * so a reattached view gets the newest lists.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

class `ParentalControlHomeView$$State` : MvpViewState<ParentalControlHomeView>(), ParentalControlHomeView {
    /**
     * If a view is attached, the command is shown at once and afterApply removes it. Otherwise it
     * waits in the queue, is delivered to the next view that attaches, and is then discarded.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command stays queued while no view
        // exists; for example, a showMessage issued while detached is applied exactly once to the
        // next view that attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calling this twice while detached leaves only the second pair of lists in the queue, because
     * AddToEndSingleStrategy replaces the earlier command of the same kind.
     */
    override fun showTimeSupervision(supervisions: List<HomeSupervisionsListItem>, activities: List<TimeActivityListItem>) {
        val command = ShowTimeSupervisionCommand(supervisions, activities)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTimeSupervision(supervisions, activities)
        }
        viewCommands.afterApply(command)
    }

    override fun showSocialSupervision(supervisions: List<HomeSupervisionsListItem>, activities: List<SocialActivityListItem>) {
        val command = ShowSocialSupervisionCommand(supervisions, activities)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSocialSupervision(supervisions, activities)
        }
        viewCommands.afterApply(command)
    }

    override fun showWebSupervision(supervisions: List<HomeSupervisionsListItem>, activities: List<WebActivityListItem>) {
        val command = ShowWebSupervisionCommand(supervisions, activities)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWebSupervision(supervisions, activities)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the supervision cards, the device list is kept as a single latest command, so each
     * newly attached view is redrawn with the most recent items and not the whole history of
     * updates.
     */
    override fun updateDevices(items: List<HomeSupervisionsListItem>) {
        val command = UpdateDevicesCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateDevices(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The status action is delivered once, so a view that attaches later does not see an action
     * that an earlier view already received.
     */
    override fun showTimeAction(internetStatus: InternetStatus) {
        val command = ShowTimeActionCommand(internetStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showTimeAction(internetStatus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The strategy class passed to ViewCommand is what the queue consults at run time, and it has
     * to match the interface annotation for the same method.
     */
    inner class ShowLoadingCommand() :
        ViewCommand<ParentalControlHomeView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showLoading()
        }
    }

    inner class ShowProgressCommand(val progress: Boolean) :
        ViewCommand<ParentalControlHomeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showProgress(progress)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ParentalControlHomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showMessage(message)
        }
    }

    /**
     * Stores the two list references it was given; if a caller mutates a list after the call, a
     * later replay shows the mutated contents.
     */
    inner class ShowTimeSupervisionCommand(val supervisions: List<HomeSupervisionsListItem>, val activities: List<TimeActivityListItem>) :
        ViewCommand<ParentalControlHomeView>("showTimeSupervision", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showTimeSupervision(supervisions, activities)
        }
    }

    inner class ShowSocialSupervisionCommand(val supervisions: List<HomeSupervisionsListItem>, val activities: List<SocialActivityListItem>) :
        ViewCommand<ParentalControlHomeView>("showSocialSupervision", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showSocialSupervision(supervisions, activities)
        }
    }

    inner class ShowWebSupervisionCommand(val supervisions: List<HomeSupervisionsListItem>, val activities: List<WebActivityListItem>) :
        ViewCommand<ParentalControlHomeView>("showWebSupervision", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showWebSupervision(supervisions, activities)
        }
    }

    inner class UpdateDevicesCommand(val items: List<HomeSupervisionsListItem>) :
        ViewCommand<ParentalControlHomeView>("updateDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.updateDevices(items)
        }
    }

    inner class ShowTimeActionCommand(val internetStatus: InternetStatus) :
        ViewCommand<ParentalControlHomeView>("showTimeAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentalControlHomeView) {
            view.showTimeAction(internetStatus)
        }
    }
}
