package zenlavo.com.smarthomeapp.helpers.utils

/**
 * General time format.
 */
enum class DateFormatPattern {
    /**
     * 24-hour devices use HH:mm instead.
     */
    HOURSMINUTES, // hh:mm a
    FULL // yyyy-MM-dd 'at' hh:mm a
}
