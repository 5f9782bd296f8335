/*
 * Passes each presenter call to every attached view and also keeps it as a Moxy command, so that a
 * view attaching later can catch up by replaying the queue. Each override builds a command and
 * hands it to viewCommands.beforeApply, where the command's strategy updates the queue. It then
 * returns early if no view is attached; otherwise it calls each view and ends with afterApply.
 * Commands that carry screen content keep only their newest copy in the queue. Progress, messages,
 * success signals and navigation are queued until one delivery and then removed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import com.zenlavo.parentalcontrol.model.category.Category
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

class `ParentalControlDeviceInfoView$$State` : MvpViewState<ParentalControlDeviceInfoView>(),
    ParentalControlDeviceInfoView {
    /**
     * Every override in this class follows the same order as this one, and the order matters for
     * commands sent while the screen is detached.
     */
    override fun showProgressBar(progress: Boolean) {
        val command = ShowProgressBarCommand(progress)
        // beforeApply must come before the early return. With no view attached, the command stays
        // queued and afterApply never runs, so the next view to attach receives it on replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar(progress)
        }
        // The one-execution strategy removes the command here because the views have already shown
        // it, so a stale progress state is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // A message sent while detached waits in the queue and is shown once, to the first view
        // that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun successBlockCategory() {
        // A success signal follows the same one-shot path as showProgressBar: it is queued if no
        // view is present, delivered once, then dropped.
        val command = SuccessBlockCategoryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successBlockCategory()
        }
        viewCommands.afterApply(command)
    }

    override fun successUnblockCategory() {
        // Same one-shot handling as successBlockCategory.
        val command = SuccessUnblockCategoryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successUnblockCategory()
        }
        viewCommands.afterApply(command)
    }

    override fun successBlockWebsite() {
        // Same one-shot handling as successBlockCategory.
        val command = SuccessBlockWebsiteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successBlockWebsite()
        }
        viewCommands.afterApply(command)
    }

    override fun successUnlockWebsite() {
        // Same one-shot handling as successBlockCategory.
        val command = SuccessUnlockWebsiteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successUnlockWebsite()
        }
        viewCommands.afterApply(command)
    }

    override fun showData(
        blockedCategories: List<Category>,
        blockedWebsites: List<BlockedWebsite>,
        internetStatus: InternetStatus,
        limits: Map<WeekDay, List<Period>>
    ) {
        val command = ShowDataCommand(blockedCategories, blockedWebsites, internetStatus, limits)
        // Under add-to-end-single, beforeApply drops an earlier queued showData command and
        // appends this one. afterApply leaves it queued, so any view that attaches later redraws
        // from the latest snapshot only.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showData(blockedCategories, blockedWebsites, internetStatus, limits)
        }
        viewCommands.afterApply(command)
    }

    override fun showBlockedWebsites(websites: List<BlockedWebsite>) {
        // Replaces a previously queued website list, so a re-attached view sees only the most
        // recent one.
        val command = ShowBlockedWebsitesCommand(websites)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBlockedWebsites(websites)
        }
        viewCommands.afterApply(command)
    }

    override fun showBlockedCategories(items: List<Category>) {
        // Replaces a previously queued category list in the same way as showBlockedWebsites.
        val command = ShowBlockedCategoriesCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBlockedCategories(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showSuccessInternetStatus(internetStatus: InternetStatus) {
        // The latest status stays queued after delivery and is reapplied on every later attach.
        val command = ShowSuccessInternetStatusCommand(internetStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessInternetStatus(internetStatus)
        }
        viewCommands.afterApply(command)
    }

    override fun showLimitInternetScreen(device: Device) {
        val command = ShowLimitInternetScreenCommand(device)
        // This command is one-shot, so a re-attached view is not sent to the limit screen again
        // once the call has run.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLimitInternetScreen(device)
        }
        viewCommands.afterApply(command)
    }

    override fun showInternetAccess(internetStatus: InternetStatus, limits: Map<WeekDay, List<Period>>) {
        // The latest status and weekday limits stay queued together, replacing any earlier
        // showInternetAccess command.
        val command = ShowInternetAccessCommand(internetStatus,limits)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showInternetAccess(internetStatus,limits)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The constructor fields capture the call's arguments, so apply can repeat the exact call on a
     * view that attaches after the presenter has moved on.
     */
    inner class ShowProgressBarCommand(val progress: Boolean) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showProgressBar", OneExecutionStateStrategy::class.java
        ) {
        /**
         * apply runs only when the queue is replayed to a view. Direct calls in the overrides
         * bypass it.
         */
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showProgressBar(progress)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showMessage(message)
        }
    }

    inner class SuccessBlockCategoryCommand :
        ViewCommand<ParentalControlDeviceInfoView>(
            "successBlockCategory", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.successBlockCategory()
        }
    }

    inner class SuccessUnblockCategoryCommand :
        ViewCommand<ParentalControlDeviceInfoView>(
            "successUnblockCategory", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.successUnblockCategory()
        }
    }

    inner class SuccessBlockWebsiteCommand :
        ViewCommand<ParentalControlDeviceInfoView>(
            "successBlockWebsite", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.successBlockWebsite()
        }
    }

    inner class SuccessUnlockWebsiteCommand :
        ViewCommand<ParentalControlDeviceInfoView>(
            "successUnlockWebsite", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.successUnlockWebsite()
        }
    }

    /**
     * This command's four fields hold a full screen snapshot, and under its strategy at most one
     * such command sits in the queue at a time.
     */
    inner class ShowDataCommand(
        val blockedCategories: List<Category>,
        val blockedWebsites: List<BlockedWebsite>,
        val internetStatus: InternetStatus,
        val limits: Map<WeekDay, List<Period>>
    ) : ViewCommand<ParentalControlDeviceInfoView>(
        "showData", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showData(blockedCategories, blockedWebsites, internetStatus, limits)
        }
    }

    inner class ShowBlockedWebsitesCommand(val websites: List<BlockedWebsite>) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showBlockedWebsites", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showBlockedWebsites(websites)
        }
    }

    inner class ShowBlockedCategoriesCommand(val items: List<Category>) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showBlockedCategories", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showBlockedCategories(items)
        }
    }

    inner class ShowSuccessInternetStatusCommand(val internetStatus: InternetStatus) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showSuccessInternetStatus", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showSuccessInternetStatus(internetStatus)
        }
    }

    inner class ShowLimitInternetScreenCommand(val device: Device) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showLimitInternetScreen", OneExecutionStateStrategy::class.java
        ) {
        /**
         * Replayed only if the original call found no view attached, since the one-execution
         * strategy removes the command once it has been delivered.
         */
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showLimitInternetScreen(device)
        }
    }

    inner class ShowInternetAccessCommand(
        val internetStatus: InternetStatus,
        val limits: Map<WeekDay, List<Period>>
    ) :
        ViewCommand<ParentalControlDeviceInfoView>(
            "showInternetAccess", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Reapplies both values in one call, so the status and the weekday limits shown on the
         * screen always come from the same command.
         */
        override fun apply(view: ParentalControlDeviceInfoView) {
            view.showInternetAccess(internetStatus,limits)
        }
    }
}
