/*
 * Declares access to the supervisionOverview table, which is keyed by gw_uid, local_device_id and
 * days_offset: a mapped select, an insert, and deletes for one key, one gateway or all rows.
 * days_offset is passed in as Int but handed back to the mapper as Long.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

public interface SupervisionOverviewsQueries : Transacter {
  public fun <T : Any> selectBy(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    device_name: String,
    device_type: String,
    icon_url: String
  ) -> T): Query<T>

  public fun insertSupervisionOverview(gw_uid: String, local_device_id: Long, days_offset: Int, device_name: String, device_type: String, icon_url: String): Unit

  public fun deleteSupervisionOverviewFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteSupervisionOverviewByGw(gw_uid: String): Unit

  public fun deleteAllSupervisionOverview(): Unit
}
