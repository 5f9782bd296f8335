/*
 * Holds a delay value as text, with a mutable flag for whether the user has selected it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common

import java.io.Serializable

data class DelayTime(var delay: String,
                     var isSelected: Boolean): Serializable
