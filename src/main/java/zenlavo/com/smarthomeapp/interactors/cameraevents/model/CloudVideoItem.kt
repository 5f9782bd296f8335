/*
 * Holds one cloud-stored camera video with its detection flags and local download state, and
 * derives a file name from its recording time.
 */
package zenlavo.com.smarthomeapp.interactors.cameraevents.model

import org.joda.time.DateTime

data class CloudVideoItem(
    val title: String,
    val coverUrl: String,
    val videoUrl: String,
    val size: String,
    val length: String,
    val time: DateTime,
    val isDoorbellTriggered: Boolean,
    val isPersonDetected: Boolean,
    val isCarDetected: Boolean,
    val isPetDetected: Boolean,
    val isDownloading: Boolean = false,
    val isDownloadFinished: Boolean = false,
    val isCached: Boolean = false
)

/**
 * The name follows the time in its own zone to the second, so two videos from the same second get
 * the same name.
 */
fun CloudVideoItem.toFileName(): String {
    return "${time.toString("yyyyMMdd_HHmmss")}.mp4"
}
