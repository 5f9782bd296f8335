/*
 * Pairs a notification builder with the id it is posted under.
 */
package zenlavo.com.smarthomeapp.service

import androidx.core.app.NotificationCompat

data class NotificationHolder
(val id: Int,
 val notification: NotificationCompat.Builder,
 val isFullscreenIntent: Boolean = false
)
