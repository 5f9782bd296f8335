package zenlavo.com.smarthomeapp.screen.common

import kotlinx.serialization.Serializable

/**
 * Data class representing a bottom navigation action.
 *
 * @property id The ID of the action.
 * @property iconResId The resource ID of the icon.
 * @property title The title of the action.
 */
@Serializable
data class BottomAction(
    val id: Int,
    val iconResId: Int,
    val title: String,
)
