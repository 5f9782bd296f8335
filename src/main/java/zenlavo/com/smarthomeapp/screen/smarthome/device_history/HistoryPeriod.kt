/*
 * Time ranges a device history can cover; TODAY makes rows show time only.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

enum class HistoryPeriod {
    YESTERDAY,
    TODAY,
    LAST7DAYS,
    LAST30DAYS
}
