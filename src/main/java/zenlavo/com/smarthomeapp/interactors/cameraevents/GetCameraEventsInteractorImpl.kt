/*
 * Fetches a device's cloud camera events within a time window and turns each record into a
 * display-ready CloudVideoItem. getEvents builds text filters for the API call, formats each
 * record's byte size through getFormattedTrafficSize and its length as a readable period. It then
 * marks items whose video is already downloaded and returns them newest first. Unit labels come
 * from a string array loaded on first use.
 */
package zenlavo.com.smarthomeapp.interactors.cameraevents

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormat

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager
import zenlavo.com.smarthomeapp.http.IoTCloudApi
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.toFileName

class GetCameraEventsInteractorImpl(private val api: IoTCloudApi,
                                    private val resourceProvider: ResourceProvider,
                                    private val downloadManager: DownloadManager) : GetCameraEventsInteractor {

    private val trafficUnits by lazy { resourceProvider.getStringArray(R.array.traffic_size) }

    override suspend fun getEvents(deviceId: String, dateFrom: DateTime, dateTo: DateTime, limit: Int?): List<CloudVideoItem> {
        val deviceIdFilter = "eq.$deviceId"
        val fromFilter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").print(dateFrom)
        val toFilter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").print(dateTo)
        val timestampGt = "gt.$fromFilter"
        // The gt and lt prefixes make both bounds exclusive, so an event stamped exactly at
        // dateFrom or dateTo is left out.
        val timestampLt = "lt.$toFilter"
        val allRecords = api.getCameraEvents(deviceIdFilter, timestampGt, timestampLt, limit,
                "(video_length_sec.neq.0,cover.neq.null)")

        return allRecords.map {
            val trafficSize = getFormattedTrafficSize(it.videoSizeByte)

            // Whole values print with no decimals, so 2.0 gives "2"; other values get two
            // decimals, with a locale comma swapped for a dot, so 1.5 gives "1.50".
            val size = if (trafficSize.first - trafficSize.first.toInt() == 0f) {
                trafficSize.first.toInt().toString()
            } else {
                "%.2f".format(trafficSize.first).replace(',', '.')
            }

            // videoLengthSec holds seconds and Period takes milliseconds, so 90 becomes 90000.
            val duration = Period(it.videoLengthSec.toLong() * 1000L)
            
            CloudVideoItem(
                it.deviceId,
                it.coverUrl,
                it.video_url!!,
                "%s %s".format(size, trafficSize.second),
                PeriodFormat.getDefault().print(duration),
                DateTime(it.timestamp),
                it.isDoorbellTriggered,
                it.isPersonDetected,
                it.isCarDetected,
                it.isPetDetected
            )
        }
            .map {
                it.copy(
                    isCached = downloadManager.checkIsFileExists(DownloadManager.FileType.VIDEO, it.toFileName())
                )
            }
            .sortedByDescending { it.time }
    }

    /**
     * Divides by 1024 while the value is at least 1024 and a larger unit remains, then returns the
     * scaled value with that unit's label; 1536 bytes gives 1.5 with the second label. A value
     * beyond the last unit stays at 1024 or more.
     */
    private fun getFormattedTrafficSize(size: Long): Pair<Float, String> {
        var ratio = 1024.0f
        var calculatedBytes = size.toFloat()
        var i = 0

        while (i < trafficUnits.size - 1 && calculatedBytes >= ratio) {
            calculatedBytes = (calculatedBytes.toFloat() / ratio.toFloat())
            i++
        }

        return Pair(calculatedBytes, trafficUnits[i])
    }
}
