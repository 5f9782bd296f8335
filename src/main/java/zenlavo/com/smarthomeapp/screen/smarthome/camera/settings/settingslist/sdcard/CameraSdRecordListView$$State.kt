/*
 * Sits between the presenter and its views. Each view call is wrapped in a command and queued
 * before it is forwarded to every attached view, so a view that attaches later gets the latest
 * state replayed. All three commands use the add-to-end-single strategy, so the queue holds at
 * most one of each kind, the newest.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

open class `CameraSdRecordListView$$State` : MvpViewState<CameraSdRecordListView>(),
    CameraSdRecordListView {

    override fun showData(data: List<SdCardListItem>) {
        val command = ShowDataCommand(data)
        // The command is queued even when no view is attached, which is what lets it be replayed
        // on the next attach.
        viewCommands.beforeApply(command)

        // With no view attached, nothing is forwarded and afterApply is skipped; the queued
        // command waits for a view.
        if (hasNotView()) return

        views.forEach { it.showData(data) }
        // Lets the strategy adjust the queue once the command has reached the current views.
        viewCommands.afterApply(command)
    }

    override fun showNavigation(backVisible: Boolean, nextVisible: Boolean, pageNumberVisible: Boolean) {
        val command = ShowNavigationCommand(backVisible, nextVisible, pageNumberVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNavigation(backVisible, nextVisible, pageNumberVisible) }
        viewCommands.afterApply(command)
    }

    override fun showPageNumber(pageNumber: Int) {
        val command = ShowPageNumberCommand(pageNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageNumber(pageNumber) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments so it can be re-applied later. Its tag and strategy class
     * tell the queue to replace an earlier showData rather than stack another one.
     */
    open inner class ShowDataCommand internal constructor(
        val data: List<SdCardListItem>,
    ) : ViewCommand<CameraSdRecordListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSdRecordListView) = view.showData(data)
    }

    open inner class ShowNavigationCommand internal constructor(
        val backVisible: Boolean,
        val nextVisible: Boolean,
        val pageNumberVisible: Boolean,
    ) : ViewCommand<CameraSdRecordListView>("showNavigation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSdRecordListView) =
            view.showNavigation(backVisible, nextVisible, pageNumberVisible)
    }

    open inner class ShowPageNumberCommand internal constructor(
        val pageNumber: Int,
    ) : ViewCommand<CameraSdRecordListView>("showPageNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSdRecordListView) = view.showPageNumber(pageNumber)
    }
}
