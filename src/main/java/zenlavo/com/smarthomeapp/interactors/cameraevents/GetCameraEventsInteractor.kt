/*
 * Declares fetching a device's camera events between two times, with an optional limit.
 */
package zenlavo.com.smarthomeapp.interactors.cameraevents

import org.joda.time.DateTime

import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem

interface GetCameraEventsInteractor {
    suspend fun getEvents(deviceId: String, dateFrom: DateTime, dateTo: DateTime, limit: Int? = null): List<CloudVideoItem>
}
