/*
 * Declares read, insert and delete operations for five per-device settings tables: internet
 * restrictions, internet status, blocked categories, blockable categories and blocked websites.
 * Each select takes gw_uid and parent_id, passes each row's columns to a caller-supplied mapper,
 * and returns a Query that can be executed or observed. Deletes come in three widths: one (gw_uid,
 * parent_id) pair, one gateway, or the whole table. Because the interface extends Transacter,
 * callers can group calls in one transaction, such as a delete followed by fresh inserts.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

public interface DeviceSettingsQueries : Transacter {
  /**
   * period_start and period_end are nullable, so the mapper must accept null for rows stored
   * without them.
   */
  public fun <T : Any> selectInternetRestriction(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    parent_id: Long,
    day_name: String,
    period_start: String?,
    period_end: String?
  ) -> T): Query<T>

  public fun insertInternetRestriction(gw_uid: String, parent_id: Long, day_name: String, period_start: String?, period_end: String?): Unit

  public fun deleteInternetRestrictionForDevice(gw_uid: String, parent_id: Long): Unit

  public fun deleteInternetRestrictionByGw(gw_uid: String): Unit

  public fun deleteAllInternetRestriction(): Unit

  /**
   * internet_status reaches the mapper already decoded, through the adapter given when the
   * database was built.
   */
  public fun <T : Any> selectDeviceInternetStatus(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    parent_id: Long,
    internet_status: InternetStatus
  ) -> T): Query<T>

  public fun insertDeviceInternetStatus(gw_uid: String, parent_id: Long, internet_status: InternetStatus): Unit

  public fun deleteDeviceInternetStatusForDevice(gw_uid: String, parent_id: Long): Unit

  public fun deleteDeviceInternetStatusByGw(gw_uid: String): Unit

  public fun deleteAllDeviceInternetStatus(): Unit

  public fun <T : Any> selectBlockedCategory(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    name: String
  ) -> T): Query<T>

  public fun insertBlockedCategory(gw_uid: String, id: Long, parent_id: Long, name: String): Unit

  public fun deleteBlockedCategoryForDevice(gw_uid: String, parent_id: Long): Unit

  public fun deleteBlockedCategoryByGw(gw_uid: String): Unit

  public fun deleteAllBlockedCategory(): Unit

  public fun <T : Any> selectBlockableCategory(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    name: String
  ) -> T): Query<T>

  public fun insertBlockableCategory(gw_uid: String, id: Long, parent_id: Long, name: String): Unit

  public fun deleteBlockableCategoryForDevice(gw_uid: String, parent_id: Long): Unit

  public fun deleteBlockableCategoryByGw(gw_uid: String): Unit

  public fun deleteAllBlockableCategory(): Unit

  /**
   * device_macid is the only nullable value; date_millis comes back as the stored Long.
   */
  public fun <T : Any> selectBlockedWebsite(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    device_macid: String?,
    device_name: String,
    site: String,
    date_millis: Long
  ) -> T): Query<T>

  public fun insertBlockedWebsite(gw_uid: String, id: Long, parent_id: Long, device_macid: String?, device_name: String, site: String, date_millis: Long): Unit

  public fun deleteBlockedWebsiteForDevice(gw_uid: String, parent_id: Long): Unit

  public fun deleteBlockedWebsiteByGw(gw_uid: String): Unit

  public fun deleteAllBlockedWebsite(): Unit
}
