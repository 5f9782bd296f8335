/*
 * Maps a per-day restriction row to an InternetRestriction for that day name, ignoring the table
 * name and parent id.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.storage.local.db.models.InternetRestriction

internal object InternetRestrictionsMapper :
    (String, Long, String, String?, String?) -> InternetRestriction {
    /**
     * A Period is built only when both start and end are present. If either one is null, the
     * restriction's period is null.
     */
    override fun invoke(
        tableName: String,
        parentId: Long,
        day_name: String,
        start: String?,
        end: String?
    ) =
        InternetRestriction(day_name, if (start != null && end != null) Period(start, end) else null)
}
