/*
 * One mutable hour slot that prints as "[*]" when restricted and "[ ]" when free.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

class Hour(
        var restricted: Boolean
) {

    override fun toString(): String {
        return when {
            restricted -> {
                "[*]"
            }
            else -> {
                "[ ]"
            }
        }
    }
}
