/*
 * Serializable pairing of an integer id with a string resource title.
 */
package zenlavo.com.smarthomeapp.screen.common

import androidx.annotation.StringRes
import java.io.Serializable

data class Action(
    val id: Int,
    @StringRes val title: Int,
) : Serializable
