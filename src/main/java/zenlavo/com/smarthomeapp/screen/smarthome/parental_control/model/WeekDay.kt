/*
 * The seven week days in declaration order from Sunday, so SUN has ordinal 0.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

enum class WeekDay {
    SUN,
    MON, 
    TUE,
    WED, 
    THU, 
    FRI, 
    SAT
}
