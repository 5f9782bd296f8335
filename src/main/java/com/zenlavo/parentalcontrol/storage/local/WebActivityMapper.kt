/*
 * Row mapper turning a web-activity result row into a WebActivity; the two leading columns are
 * dropped and the rest are copied in order.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.WebActivity

internal object WebActivityMapper {
    operator fun invoke(
        nullDeviceMacId: String,
        nullDeviceId: Long,
        id: Long,
        startDateMillis: Long,
        deviceMacAddress: String,
        deviceName: String,
        deviceType: String,
        iconUrl: String,
        title: String,
        count: Long,
        categoryId: Long?,
        hostname: String,
        spentTime: Long,
        categoryName: String,
        allowedSpentTime: Long,
        isBlocked: Boolean,
        isFavorite: Boolean,
        allowed: Boolean
    ): WebActivity {
        // count is narrowed with toInt, which keeps only the low 32 bits, so values above
        // Int.MAX_VALUE wrap around; categoryId passes through and may be null. The order of the
        // arguments must match the WebActivity constructor.
        return WebActivity(
            id,
            startDateMillis,
            deviceMacAddress,
            deviceName,
            deviceType,
            iconUrl,
            title,
            count.toInt(),
            categoryId,
            hostname,
            spentTime,
            categoryName,
            allowedSpentTime,
            isBlocked,
            isFavorite,
            allowed
        )
    }
}
