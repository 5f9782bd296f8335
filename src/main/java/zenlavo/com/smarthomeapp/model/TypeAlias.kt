/*
 * Gives the nested per-day camera event item a shorter name.
 */
package zenlavo.com.smarthomeapp.model

typealias CloudCameraEvent = CloudCameraNotification.DayResponse.Item
