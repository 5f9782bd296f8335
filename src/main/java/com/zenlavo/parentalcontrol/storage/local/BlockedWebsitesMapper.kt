/*
 * Converts a blocked-website row into a BlockedWebsite. It keeps the id, the nullable name, the
 * device name, the site and dateMillis, and discards the table name and parent id.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

internal object BlockedWebsitesMapper :
    (String, Long, Long, String?, String, String, Long) -> BlockedWebsite {
    override fun invoke(
        tableName: String,
        id: Long,
        parentId: Long,
        name: String?,
        device_name: String,
        site: String,
        dateMillis: Long
    ) =
        BlockedWebsite(id, name, device_name, site, dateMillis)
}
