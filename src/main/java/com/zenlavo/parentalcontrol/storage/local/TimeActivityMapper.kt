/*
 * Row mapper that turns a time-activity result row into a TimeActivity; the two leading columns
 * are dropped and the rest are copied in order.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

internal object TimeActivityMapper {
    operator fun invoke(
        nullDeviceMacId: String,
        nullDeviceId: Long,
        id: Long,
        startDateMillis: Long,
        deviceMacId: String,
        deviceName: String,
        deviceType: String,
        deviceImageUrl: String,
        spentMillis: Long,
        blockedMillis: Long,
        allowedMillis: Long,
        isFavorite: Boolean
    ): TimeActivity {
        // Argument order must match the TimeActivity constructor; spent, blocked and allowed
        // millis are all Long, so a swap would compile silently.
        return TimeActivity(
            id,
            startDateMillis,
            deviceMacId,
            deviceName,
            deviceType,
            deviceImageUrl,
            spentMillis,
            blockedMillis,
            allowedMillis,
            isFavorite
        )
    }
}
