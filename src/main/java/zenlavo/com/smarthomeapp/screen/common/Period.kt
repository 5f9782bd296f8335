package zenlavo.com.smarthomeapp.screen.common

/**
 * Four time spans; toDateTime maps each one to an API DateTime.
 */
enum class Period {
    TODAY,
    LAST7DAYS,
    LAST14DAYS,
    LAST30DAYS
}
