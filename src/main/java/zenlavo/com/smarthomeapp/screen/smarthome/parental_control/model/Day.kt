/*
 * Holds one named day and its mutable list of hours; it prints as the name followed by its hours
 * and can tell whether any hour is restricted.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

data class Day(
        val name: String,
        val hours: MutableList<Hour>
) {

    override fun toString(): String {
        return "$name :  $hours"
    }

    /**
     * Returns at the first restricted hour; an empty list, or one with no restricted hours, gives
     * false.
     */
    fun hasLimits(): Boolean {
        hours.forEach {
            if (it.restricted)
                return true
        }
        return false
    }
}
