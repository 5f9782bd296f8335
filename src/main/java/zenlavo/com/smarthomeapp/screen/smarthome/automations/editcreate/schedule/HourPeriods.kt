/*
 * Two constants, AM and PM, for the halves of a 12-hour clock.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule

enum class HourPeriods {
    AM, PM
}
