/*
 * Declares read, insert and delete operations for six supervision tables: time, web and social
 * activity records, each with a matching chart-item table. Every table is sliced by gw_uid,
 * local_device_id and days_offset. The selects return a Query that hands each row of one slice to
 * the caller's mapper. The ...For deletes remove exactly one slice, while ...ByGw and deleteAll...
 * widen to a gateway or to the whole table. Chart-item inserts take a position that the selects
 * use for ordering. Because the interface extends Transacter, a slice can be cleared and rewritten
 * inside one transaction.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

public interface SupervisionsQueries : Transacter {
  /**
   * The mapper gets no days_offset, because the arguments already fix the slice;
   * is_device_blockable arrives as a Boolean.
   */
  public fun <T : Any> selectTimeActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    id: Long,
    device_id: Long,
    device_mac_id: String,
    device_name: String,
    device_type: String,
    icon_url: String,
    start_date_millis: Long,
    end_date_millis: Long,
    duration_seconds: Long,
    is_device_blockable: Boolean
  ) -> T): Query<T>

  /**
   * Takes thirteen values, the slice key first and then the record. Each call adds a row, even if
   * an identical row already exists.
   */
  public fun insertTimeActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, start_date_millis: Long, end_date_millis: Long, duration_seconds: Long, is_device_blockable: Boolean): Unit

  public fun deleteTimeActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteTimeActivityByGw(gw_uid: String): Unit

  public fun deleteAllTimeActivity(): Unit

  /**
   * days_offset is taken as Int but handed to the mapper as Long. position is used only for
   * ordering and is not passed to the mapper.
   */
  public fun <T : Any> selectTimeChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    category_tag: String,
    spent_minutes: Long
  ) -> T): Query<T>

  /**
   * Nothing makes position unique, so two items with the same position in one slice come back in
   * an order that SQLite chooses.
   */
  public fun insertTimeChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, category_tag: String, spent_minutes: Long): Unit

  public fun deleteTimeChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteTimeChartItemByGw(gw_uid: String): Unit

  public fun deleteAllTimeChartItem(): Unit

  /**
   * website_block_id is the only nullable value, so the mapper must accept null there; the three
   * is_ flags arrive as Booleans.
   */
  public fun <T : Any> selectWebActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    id: Long,
    device_id: Long,
    device_mac_id: String,
    device_name: String,
    device_type: String,
    icon_url: String,
    title: String,
    visit_count: Long,
    website_block_id: Long?,
    hostname: String,
    category_id: Long,
    category_name: String,
    start_date_millis: Long,
    is_category_blockable: Boolean,
    is_category_blocked: Boolean,
    is_website_blockable: Boolean
  ) -> T): Query<T>

  public fun insertWebActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, title: String, visit_count: Long, website_block_id: Long?, hostname: String, category_id: Long, category_name: String, start_date_millis: Long, is_category_blockable: Boolean, is_category_blocked: Boolean, is_website_blockable: Boolean): Unit

  public fun deleteWebActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteWebActivityByGw(gw_uid: String): Unit

  public fun deleteAllWebActivity(): Unit

  public fun <T : Any> selectWebChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    category_tag: String,
    count: Long
  ) -> T): Query<T>

  public fun insertWebChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, category_tag: String, count: Long): Unit

  public fun deleteWebChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteWebChartItemByGw(gw_uid: String): Unit

  public fun deleteAllWebChartItem(): Unit

  /**
   * Same shape as the web activity select minus visit_count, so every later argument sits one
   * place earlier.
   */
  public fun <T : Any> selectSocialActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    id: Long,
    device_id: Long,
    device_mac_id: String,
    device_name: String,
    device_type: String,
    icon_url: String,
    title: String,
    website_block_id: Long?,
    hostname: String,
    category_id: Long,
    category_name: String,
    start_date_millis: Long,
    is_category_blockable: Boolean,
    is_category_blocked: Boolean,
    is_website_blockable: Boolean
  ) -> T): Query<T>

  public fun insertSocialActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, title: String, website_block_id: Long?, hostname: String, category_id: Long, category_name: String, start_date_millis: Long, is_category_blockable: Boolean, is_category_blocked: Boolean, is_website_blockable: Boolean): Unit

  public fun deleteSocialActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteSocialActivityByGw(gw_uid: String): Unit

  public fun deleteAllSocialActivity(): Unit

  /**
   * Unlike the other chart selects, this one passes position to the mapper, second and ahead of
   * local_device_id, and leaves out days_offset; share is a Double.
   */
  public fun <T : Any> selectSocialChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    position: Long,
    local_device_id: Long,
    title: String,
    share: Double
  ) -> T): Query<T>

  /**
   * position sets the place of this item in the order that selectSocialChartItem returns.
   */
  public fun insertSocialChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, title: String, share: Double): Unit

  public fun deleteSocialChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit

  public fun deleteSocialChartItemByGw(gw_uid: String): Unit

  public fun deleteAllSocialChartItem(): Unit
}
