/*
 * Turns a social-activity row into a SocialActivity. The fifteen columns after the table name and
 * parent id are passed through in the same order.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

internal object SocialActivitiesMapper : (
    String,
    Long,
    Long,
    Long,
    String,
    String,
    String,
    String,
    String,
    Long?,
    String,
    Long,
    String,
    Long,
    Boolean,
    Boolean,
    Boolean
) -> SocialActivity {
    /**
     * These seventeen parameters must match the declared function type position by position, so a
     * change to one column's type or place shifts every later argument. endDateMillis is the only
     * nullable column, which lets an activity with no end time still map.
     */
    override fun invoke(
        tableName: String,
        parentId: Long,
        id: Long,
        startDateMillis: Long,
        device_mac_id: String,
        device_name: String,
        device_type: String,
        icon_url: String,
        title: String,
        endDateMillis: Long?,
        hostname: String,
        categoryId: Long,
        category_name: String,
        durationMillis: Long,
        blocked: Boolean,
        ongoing: Boolean,
        flagged: Boolean
    ) = SocialActivity(
        id,
        startDateMillis,
        device_mac_id,
        device_name,
        device_type,
        icon_url,
        title,
        endDateMillis,
        hostname,
        categoryId,
        category_name,
        durationMillis,
        blocked,
        ongoing,
        flagged
    )
}
