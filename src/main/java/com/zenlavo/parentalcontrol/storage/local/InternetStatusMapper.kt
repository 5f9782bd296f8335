/*
 * Returns the stored internet_status column unchanged, ignoring the table name and parent id it
 * arrives with.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

internal object InternetStatusMapper : (String, Long, InternetStatus) -> InternetStatus {
    override fun invoke(
        tableName: String,
        parentId: Long,
        internet_status: InternetStatus
    ) =
        internet_status
}
