/*
 * Implements the view contract as a Moxy view state that sits between the presenter and any
 * attached views. Each method wraps its arguments in a command and lets the queue record it under
 * the command's strategy. It then forwards the call to every attached view and lets the strategy
 * prune the queue. When no view is attached the method returns right after recording, so the
 * queued command is replayed through its apply method once a view attaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList

import java.io.File

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem

class `CameraCloudRecordingsView$$State` : MvpViewState<CameraCloudRecordingsView>(),
    CameraCloudRecordingsView {

    /**
     * Under AddToEndSingle, recording a new list replaces any earlier showItems command, so a
     * reattached view receives only the newest list.
     */
    override fun showItems(items: List<RecordingsListItem>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showItems(items) }

        viewCommands.afterApply(command)
    }

    inner class ShowItemsCommand(val items: List<RecordingsListItem>) :
        ViewCommand<CameraCloudRecordingsView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraCloudRecordingsView) {
            view.showItems(items)
        }
    }

    override fun downloadVideo(item: CloudVideoItem) {
        val command = DownloadVideoCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.downloadVideo(item) }

        // The one-shot strategy removes the delivered command here, so a download started once is
        // not repeated when the view reattaches.
        viewCommands.afterApply(command)
    }

    inner class DownloadVideoCommand(val item: CloudVideoItem) :
        ViewCommand<CameraCloudRecordingsView>(
            "downloadVideo",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CameraCloudRecordingsView) {
            view.downloadVideo(item)
        }
    }

    override fun shareVideo(file: File) {
        val command = ShareVideoCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.shareVideo(file) }

        viewCommands.afterApply(command)
    }

    inner class ShareVideoCommand(val file: File) :
        ViewCommand<CameraCloudRecordingsView>(
            "shareVideo",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CameraCloudRecordingsView) {
            view.shareVideo(file)
        }
    }

    /**
     * showMessage and showProgress come from BaseMvpView and are both recorded as one-shot
     * commands, so each queued message reaches a view once and is then dropped.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CameraCloudRecordingsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CameraCloudRecordingsView) {
            view.showMessage(message)
        }
    }

    /**
     * Because progress is one-shot, a view that attaches after delivery does not receive the
     * current progress flag; only calls that were never delivered are replayed.
     */
    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(progress) }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val progress: Boolean) :
        ViewCommand<CameraCloudRecordingsView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CameraCloudRecordingsView) {
            view.showProgress(progress)
        }
    }
}
