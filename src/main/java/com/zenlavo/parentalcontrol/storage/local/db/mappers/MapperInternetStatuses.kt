/*
 * Stores an InternetStatus in a Long database column as its intValue, and reads it back through
 * mapInternetStatus.
 */
package com.zenlavo.parentalcontrol.storage.local.db.mappers

import com.squareup.sqldelight.ColumnAdapter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.mapInternetStatus

class MapperInternetStatuses : ColumnAdapter<InternetStatus, Long> {
    /**
     * The stored Long is narrowed with toInt before mapping.
     */
    override fun decode(databaseValue: Long): InternetStatus = mapInternetStatus(databaseValue.toInt())

    override fun encode(value: InternetStatus): Long = value.intValue.toLong()

}
