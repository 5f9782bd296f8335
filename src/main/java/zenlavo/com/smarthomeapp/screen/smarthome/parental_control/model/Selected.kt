/*
 * Mutable holder for a checked flag that starts out checked.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

data class Selected(
        var isChecked: Boolean = true
)
