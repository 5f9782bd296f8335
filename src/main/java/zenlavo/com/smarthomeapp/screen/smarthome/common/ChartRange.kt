/*
 * Time spans, from ten hours up to a year, that a chart can cover.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common

enum class ChartRange {
    TEN_HOURS, DAY, WEEK, TWO_WEEKS, MONTH, SIX_MONTH, YEAR
}
