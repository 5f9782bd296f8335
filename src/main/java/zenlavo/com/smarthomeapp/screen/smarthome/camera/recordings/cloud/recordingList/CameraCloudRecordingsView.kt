/*
 * Defines the cloud recordings screen contract: showItems keeps only its latest call for replay to
 * a reattached view, while downloadVideo and shareVideo are one-shot commands dropped after
 * delivery.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList

import java.io.File

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.screen.base.BaseMvpView
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem

interface CameraCloudRecordingsView : BaseMvpView {
    @AddToEndSingle
    fun showItems(items: List<RecordingsListItem>)
    @OneExecution
    fun downloadVideo(item: CloudVideoItem)
    @OneExecution
    fun shareVideo(file: File)
}
