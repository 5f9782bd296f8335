/*
 * Implements the parental control database over one SqlDriver. The database object builds five
 * query objects, each holding a back-reference to it, and a Schema that creates thirteen tables.
 * Selects return inner Query subclasses that run their SQL on every execute and map columns by
 * position; while observed, each one sits in a copy-on-write registry. Writes run a statement and
 * then call notifyQueries with the registries they affect, including registries owned by another
 * query object, so activity and overview writes also refresh the availability checks. The database
 * holds the adapter that turns InternetStatus into the Long stored in deviceInternetStatus.
 */
package sqldelight.database.zlibs

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import kotlin.reflect.KClass
import sqldelight.database.ParentalControlDb
import sqldelight.database.DeviceInternetStatus
import sqldelight.database.DevicesQueries
import sqldelight.database.DeviceSettingsQueries
import sqldelight.database.SupervisionsQueries
import sqldelight.database.SupervisionOverviewsQueries
import sqldelight.database.ParentalControlDataAvailabilityQueries

/**
 * Extension properties on the public interface's KClass let the ParentalControlDb companion reach
 * this file's private Schema.
 */
internal val KClass<ParentalControlDb>.schema: SqlDriver.Schema
  get() = ParentalControlDbImpl.Schema

/**
 * Called by the companion's invoke. Each call yields a separate database object with its own query
 * objects and registries.
 */
internal fun KClass<ParentalControlDb>.newInstance(driver: SqlDriver, deviceInternetStatusAdapter: DeviceInternetStatus.Adapter): ParentalControlDb = ParentalControlDbImpl(driver, deviceInternetStatusAdapter)

/**
 * Every query object gets this database and the same driver. Transactions are tracked by the
 * driver, so a transaction begun through any of these objects covers writes made through the
 * others, and their notifications wait for its end.
 */
private class ParentalControlDbImpl(
  driver: SqlDriver,
  internal val deviceInternetStatusAdapter: DeviceInternetStatus.Adapter,
) : TransacterImpl(driver), ParentalControlDb {
  // The query objects are built in declaration order during construction. They reach each other's
  // registries only through database, and only at notification time, so this order does not affect
  // those lookups.
  public override val devicesQueries: DevicesQueriesImpl = DevicesQueriesImpl(this, driver)

  public override val deviceSettingsQueries: DeviceSettingsQueriesImpl = DeviceSettingsQueriesImpl(this, driver)

  public override val supervisionsQueries: SupervisionsQueriesImpl = SupervisionsQueriesImpl(this, driver)

  public override val supervisionOverviewsQueries: SupervisionOverviewsQueriesImpl = SupervisionOverviewsQueriesImpl(this, driver)

  // Declared last, yet read by SupervisionsQueriesImpl and SupervisionOverviewsQueriesImpl. Their
  // notifyQueries lambdas run only after a write, and by then this property is already set.
  public override val parentalControlDataAvailabilityQueries: ParentalControlDataAvailabilityQueriesImpl = ParentalControlDataAvailabilityQueriesImpl(this, driver)

  // Version 1. create issues one CREATE TABLE per table and adds no primary keys, unique
  // constraints or indexes, so every WHERE scans its table and repeated inserts keep duplicate
  // rows.
  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    public override fun create(driver: SqlDriver): Unit {
      // Booleans such as online and blockable live in INTEGER columns as 0 or 1, and health_color
      // stays a plain String.
      driver.execute(null, """
          |CREATE TABLE device (
          |  gw_uid TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  mac_id TEXT NOT NULL,
          |  ip TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL,
          |  online INTEGER NOT NULL,
          |  blockable INTEGER NOT NULL,
          |  health_color TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // period_start and period_end allow NULL; they are the only nullable columns of this table.
      driver.execute(null, """
          |CREATE TABLE internetRestriction (
          |  gw_uid TEXT NOT NULL,
          |  parent_id INTEGER NOT NULL,
          |  day_name TEXT NOT NULL,
          |  period_start TEXT,
          |  period_end TEXT
          |)
          """.trimMargin(), 0)
      // internet_status is an INTEGER that holds the adapter's Long encoding of InternetStatus, so
      // its meaning depends on the adapter supplied at construction.
      driver.execute(null, """
          |CREATE TABLE deviceInternetStatus (
          |  gw_uid TEXT NOT NULL,
          |  parent_id INTEGER NOT NULL,
          |  internet_status INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // blockedCategory and blockableCategory share the same four columns. As separate tables,
      // with separate registries, neither one's selects ever see or react to the other's rows.
      driver.execute(null, """
          |CREATE TABLE blockedCategory (
          |  gw_uid TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  parent_id INTEGER NOT NULL,
          |  name TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE blockableCategory (
          |  gw_uid TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  parent_id INTEGER NOT NULL,
          |  name TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // device_macid is nullable; every other value in the row is required.
      driver.execute(null, """
          |CREATE TABLE blockedWebsite (
          |  gw_uid TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  parent_id INTEGER NOT NULL,
          |  device_macid TEXT,
          |  device_name TEXT NOT NULL,
          |  site TEXT NOT NULL,
          |  date_millis INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The activity tables carry their slice key (gw_uid, local_device_id, days_offset) on every
      // row, so one slice can be read or deleted with a single WHERE.
      driver.execute(null, """
          |CREATE TABLE timeActivity (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  id INTEGER NOT NULL,
          |  device_id INTEGER NOT NULL,
          |  device_mac_id TEXT NOT NULL,
          |  device_name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL,
          |  start_date_millis INTEGER NOT NULL,
          |  end_date_millis INTEGER NOT NULL,
          |  duration_seconds INTEGER NOT NULL,
          |  is_device_blockable INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // position only orders the chart items of a slice. It is written on insert and used in ORDER
      // BY, and only selectSocialChartItem returns it.
      driver.execute(null, """
          |CREATE TABLE timeChartItem (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  position INTEGER NOT NULL,
          |  category_tag TEXT NOT NULL,
          |  spent_minutes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // website_block_id is the one nullable column; the three is_ flags are stored as 0 or 1.
      driver.execute(null, """
          |CREATE TABLE webActivity (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  id INTEGER NOT NULL,
          |  device_id INTEGER NOT NULL,
          |  device_mac_id TEXT NOT NULL,
          |  device_name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  visit_count INTEGER NOT NULL,
          |  website_block_id INTEGER,
          |  hostname TEXT NOT NULL,
          |  category_id INTEGER NOT NULL,
          |  category_name TEXT NOT NULL,
          |  start_date_millis INTEGER NOT NULL,
          |  is_category_blockable INTEGER NOT NULL,
          |  is_category_blocked INTEGER NOT NULL,
          |  is_website_blockable INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Mirrors timeChartItem, with count in place of spent_minutes.
      driver.execute(null, """
          |CREATE TABLE webChartItem (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  position INTEGER NOT NULL,
          |  category_tag TEXT NOT NULL,
          |  count INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Same layout as webActivity without visit_count, which shifts every later column down by
      // one index in selectSocialActivity.
      driver.execute(null, """
          |CREATE TABLE socialActivity (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  id INTEGER NOT NULL,
          |  device_id INTEGER NOT NULL,
          |  device_mac_id TEXT NOT NULL,
          |  device_name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  website_block_id INTEGER,
          |  hostname TEXT NOT NULL,
          |  category_id INTEGER NOT NULL,
          |  category_name TEXT NOT NULL,
          |  start_date_millis INTEGER NOT NULL,
          |  is_category_blockable INTEGER NOT NULL,
          |  is_category_blocked INTEGER NOT NULL,
          |  is_website_blockable INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // share is REAL; it is written with bindDouble and read back with getDouble.
      driver.execute(null, """
          |CREATE TABLE socialChartItem (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  position INTEGER NOT NULL,
          |  title TEXT NOT NULL,
          |  share REAL NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds device_name, device_type and icon_url for each slice. Nothing prevents several rows
      // for the same key, and selectBy returns all of them.
      driver.execute(null, """
          |CREATE TABLE supervisionOverview (
          |  gw_uid TEXT NOT NULL,
          |  local_device_id INTEGER NOT NULL,
          |  days_offset INTEGER NOT NULL,
          |  device_name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}

/**
 * Runs the device table's statements. Every insert and delete here notifies the class's single
 * registry, so observed selectDevices queries re-query.
 */
private class DevicesQueriesImpl(
  private val database: ParentalControlDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DevicesQueries {
  /**
   * Holds the live selectDevices queries that have listeners. A Query joins this list with its
   * first listener and leaves after its last, and copy-on-write lets a notification iterate while
   * that happens.
   */
  internal val selectDevices: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps by position from the explicit column list in SelectDevicesQuery. online and blockable are
   * true only when the stored value is exactly 1; for example, a row stored with 1 and 0 reaches
   * the mapper as true and false.
   */
  public override fun <T : Any> selectDevices(gw_uid: String, mapper: (
    gw_uid: String,
    id: Long,
    mac_id: String,
    ip: String,
    name: String,
    device_type: String,
    icon_url: String,
    online: Boolean,
    blockable: Boolean,
    health_color: String
  ) -> T): Query<T> = SelectDevicesQuery(gw_uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)!!
    )
  }

  public override fun insertDevice(gw_uid: String, id: Long, mac_id: String, ip: String, name: String, device_type: String, icon_url: String, online: Boolean, blockable: Boolean, health_color: String): Unit {
    // Booleans become 1L or 0L. Every other argument is bound in the INSERT's column order, at
    // positions 1 to 10.
    driver.execute(1529330040, """INSERT INTO device (gw_uid, id, mac_id, ip, name, device_type, icon_url, online, blockable, health_color) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 10) {
      bindString(1, gw_uid)
      bindLong(2, id)
      bindString(3, mac_id)
      bindString(4, ip)
      bindString(5, name)
      bindString(6, device_type)
      bindString(7, icon_url)
      bindLong(8, if (online) 1L else 0L)
      bindLong(9, if (blockable) 1L else 0L)
      bindString(10, health_color)
    }
    // Notifies after the statement has run. Inside a transaction, the library holds the
    // notification until a successful end and keeps only one per identifier.
    notifyQueries(1529330040, {database.devicesQueries.selectDevices})
  }

  /**
   * Deletes all of one gateway's devices. A gateway with no rows leaves the table unchanged but
   * still triggers notification.
   */
  public override fun deleteDeviceByGw(gw_uid: String): Unit {
    driver.execute(974936901, """DELETE FROM device WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(974936901, {database.devicesQueries.selectDevices})
  }

  /**
   * Empties the table for all gateways, and any observed selectDevices query then re-queries and
   * gets no rows.
   */
  public override fun deleteAllDevice(): Unit {
    driver.execute(-2125240914, """DELETE FROM device""", 0)
    notifyQueries(-2125240914, {database.devicesQueries.selectDevices})
  }

  /**
   * Holds gw_uid, so every re-execution after a notification reads the same gateway.
   */
  private inner class SelectDevicesQuery<out T : Any>(
    public val gw_uid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectDevices, mapper) {
    /**
     * Names its columns instead of using SELECT *, so the mapper's indexes 0 to 9 follow this list
     * rather than the table definition. There is no ORDER BY, so SQLite decides the row order.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-2147291568, """
    |SELECT gw_uid, id, mac_id, ip, name, device_type, icon_url, online, blockable, health_color
    |FROM device
    |WHERE gw_uid = ?
    """.trimMargin(), 1) {
      bindString(1, gw_uid)
    }

    public override fun toString(): String = "Devices.sq:selectDevices"
  }
}

/**
 * Runs the statements of the five settings tables. Each table has its own registry, and a write to
 * one table notifies only the selects on that table.
 */
private class DeviceSettingsQueriesImpl(
  private val database: ParentalControlDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DeviceSettingsQueries {
  /**
   * Each list collects the observed queries of one select; a write passes notifyQueries the list
   * of the table it changed.
   */
  internal val selectInternetRestriction: MutableList<Query<*>> = copyOnWriteList()

  internal val selectDeviceInternetStatus: MutableList<Query<*>> = copyOnWriteList()

  internal val selectBlockedCategory: MutableList<Query<*>> = copyOnWriteList()

  internal val selectBlockableCategory: MutableList<Query<*>> = copyOnWriteList()

  internal val selectBlockedWebsite: MutableList<Query<*>> = copyOnWriteList()

  /**
   * period_start and period_end are read without !!, so NULLs reach the mapper as null; the first
   * three columns must be present.
   */
  public override fun <T : Any> selectInternetRestriction(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    parent_id: Long,
    day_name: String,
    period_start: String?,
    period_end: String?
  ) -> T): Query<T> = SelectInternetRestrictionQuery(gw_uid, parent_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * bindString with a null period stores SQL NULL, which selectInternetRestriction returns as
   * null.
   */
  public override fun insertInternetRestriction(gw_uid: String, parent_id: Long, day_name: String, period_start: String?, period_end: String?): Unit {
    driver.execute(-1431353991, """INSERT INTO internetRestriction (gw_uid, parent_id, day_name, period_start, period_end) VALUES (?, ?, ?, ?, ?)""", 5) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
      bindString(3, day_name)
      bindString(4, period_start)
      bindString(5, period_end)
    }
    notifyQueries(-1431353991, {database.deviceSettingsQueries.selectInternetRestriction})
  }

  /**
   * Removes the rows of one (gw_uid, parent_id) pair; other devices under the same gateway keep
   * theirs.
   */
  public override fun deleteInternetRestrictionForDevice(gw_uid: String, parent_id: Long): Unit {
    driver.execute(-116928420, """DELETE FROM internetRestriction WHERE gw_uid = ? AND parent_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }
    notifyQueries(-116928420, {database.deviceSettingsQueries.selectInternetRestriction})
  }

  /**
   * Wider than deleteInternetRestrictionForDevice: it removes the rows of every parent_id under
   * the gateway.
   */
  public override fun deleteInternetRestrictionByGw(gw_uid: String): Unit {
    driver.execute(-1378547753, """DELETE FROM internetRestriction WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-1378547753, {database.deviceSettingsQueries.selectInternetRestriction})
  }

  public override fun deleteAllInternetRestriction(): Unit {
    // Empties the table across all gateways and devices; observed selectInternetRestriction
    // queries re-query and return nothing.
    driver.execute(1582784709, """DELETE FROM internetRestriction""", 0)
    notifyQueries(1582784709, {database.deviceSettingsQueries.selectInternetRestriction})
  }

  /**
   * Column 2 is decoded by the adapter the database was built with. The encode call in
   * insertDeviceInternetStatus must be its inverse for a status to come back as it was written.
   */
  public override fun <T : Any> selectDeviceInternetStatus(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    parent_id: Long,
    internet_status: InternetStatus
  ) -> T): Query<T> = SelectDeviceInternetStatusQuery(gw_uid, parent_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      database.deviceInternetStatusAdapter.internet_statusAdapter.decode(cursor.getLong(2)!!)
    )
  }

  /**
   * Stores the adapter's Long for the status. Nothing stops a second row for the same gw_uid and
   * parent_id, and selectDeviceInternetStatus would then return both.
   */
  public override fun insertDeviceInternetStatus(gw_uid: String, parent_id: Long, internet_status: InternetStatus): Unit {
    driver.execute(-1170795412, """INSERT INTO deviceInternetStatus (gw_uid, parent_id, internet_status) VALUES (?, ?, ?)""", 3) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
      bindLong(3, database.deviceInternetStatusAdapter.internet_statusAdapter.encode(internet_status))
    }
    notifyQueries(-1170795412, {database.deviceSettingsQueries.selectDeviceInternetStatus})
  }

  /**
   * Deletes by (gw_uid, parent_id), so every status row stored for that pair goes, however many
   * inserts created them.
   */
  public override fun deleteDeviceInternetStatusForDevice(gw_uid: String, parent_id: Long): Unit {
    driver.execute(-1280817034, """DELETE FROM deviceInternetStatus WHERE gw_uid = ? AND parent_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }
    notifyQueries(-1280817034, {database.deviceSettingsQueries.selectDeviceInternetStatus})
  }

  public override fun deleteDeviceInternetStatusByGw(gw_uid: String): Unit {
    driver.execute(-652721421, """DELETE FROM deviceInternetStatus WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-652721421, {database.deviceSettingsQueries.selectDeviceInternetStatus})
  }

  public override fun deleteAllDeviceInternetStatus(): Unit {
    driver.execute(2014581742, """DELETE FROM deviceInternetStatus""", 0)
    notifyQueries(2014581742, {database.deviceSettingsQueries.selectDeviceInternetStatus})
  }

  /**
   * The mapper gets id before parent_id, following the SELECT's column list rather than the
   * argument order of selectBlockedCategory.
   */
  public override fun <T : Any> selectBlockedCategory(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    name: String
  ) -> T): Query<T> = SelectBlockedCategoryQuery(gw_uid, parent_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * Binds in table order: gw_uid, id, parent_id, name. parent_id is the third value here, while it
   * is the second argument of the select.
   */
  public override fun insertBlockedCategory(gw_uid: String, id: Long, parent_id: Long, name: String): Unit {
    driver.execute(-659525328, """INSERT INTO blockedCategory (gw_uid, id, parent_id, name) VALUES (?, ?, ?, ?)""", 4) {
      bindString(1, gw_uid)
      bindLong(2, id)
      bindLong(3, parent_id)
      bindString(4, name)
    }
    notifyQueries(-659525328, {database.deviceSettingsQueries.selectBlockedCategory})
  }

  /**
   * Removes one device's blocked categories but leaves blockableCategory untouched; the two tables
   * are cleared separately.
   */
  public override fun deleteBlockedCategoryForDevice(gw_uid: String, parent_id: Long): Unit {
    driver.execute(-2097616838, """DELETE FROM blockedCategory WHERE gw_uid = ? AND parent_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }
    notifyQueries(-2097616838, {database.deviceSettingsQueries.selectBlockedCategory})
  }

  public override fun deleteBlockedCategoryByGw(gw_uid: String): Unit {
    driver.execute(-1922636076, """DELETE FROM blockedCategory WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-1922636076, {database.deviceSettingsQueries.selectBlockedCategory})
  }

  public override fun deleteAllBlockedCategory(): Unit {
    driver.execute(-661132764, """DELETE FROM blockedCategory""", 0)
    notifyQueries(-661132764, {database.deviceSettingsQueries.selectBlockedCategory})
  }

  /**
   * Same shape as selectBlockedCategory, run against blockableCategory. A write to either table
   * never refreshes queries on the other.
   */
  public override fun <T : Any> selectBlockableCategory(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    name: String
  ) -> T): Query<T> = SelectBlockableCategoryQuery(gw_uid, parent_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!
    )
  }

  public override fun insertBlockableCategory(gw_uid: String, id: Long, parent_id: Long, name: String): Unit {
    driver.execute(-988831150, """INSERT INTO blockableCategory (gw_uid, id, parent_id, name) VALUES (?, ?, ?, ?)""", 4) {
      bindString(1, gw_uid)
      bindLong(2, id)
      bindLong(3, parent_id)
      bindString(4, name)
    }
    notifyQueries(-988831150, {database.deviceSettingsQueries.selectBlockableCategory})
  }

  public override fun deleteBlockableCategoryForDevice(gw_uid: String, parent_id: Long): Unit {
    driver.execute(-1972731057, """DELETE FROM blockableCategory WHERE gw_uid = ? AND parent_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }
    notifyQueries(-1972731057, {database.deviceSettingsQueries.selectBlockableCategory})
  }

  public override fun deleteBlockableCategoryByGw(gw_uid: String): Unit {
    driver.execute(1590108838, """DELETE FROM blockableCategory WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(1590108838, {database.deviceSettingsQueries.selectBlockableCategory})
  }

  public override fun deleteAllBlockableCategory(): Unit {
    driver.execute(-1938014228, """DELETE FROM blockableCategory""", 0)
    notifyQueries(-1938014228, {database.deviceSettingsQueries.selectBlockableCategory})
  }

  /**
   * Reads seven columns; only device_macid, at index 3, may be null.
   */
  public override fun <T : Any> selectBlockedWebsite(gw_uid: String, parent_id: Long, mapper: (
    gw_uid: String,
    id: Long,
    parent_id: Long,
    device_macid: String?,
    device_name: String,
    site: String,
    date_millis: Long
  ) -> T): Query<T> = SelectBlockedWebsiteQuery(gw_uid, parent_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * date_millis is bound exactly as given; no time conversion happens here.
   */
  public override fun insertBlockedWebsite(gw_uid: String, id: Long, parent_id: Long, device_macid: String?, device_name: String, site: String, date_millis: Long): Unit {
    driver.execute(202891673, """INSERT INTO blockedWebsite (gw_uid, id, parent_id, device_macid, device_name, site, date_millis) VALUES (?, ?, ?, ?, ?, ?, ?)""", 7) {
      bindString(1, gw_uid)
      bindLong(2, id)
      bindLong(3, parent_id)
      bindString(4, device_macid)
      bindString(5, device_name)
      bindString(6, site)
      bindLong(7, date_millis)
    }
    notifyQueries(202891673, {database.deviceSettingsQueries.selectBlockedWebsite})
  }

  public override fun deleteBlockedWebsiteForDevice(gw_uid: String, parent_id: Long): Unit {
    driver.execute(881290717, """DELETE FROM blockedWebsite WHERE gw_uid = ? AND parent_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }
    notifyQueries(881290717, {database.deviceSettingsQueries.selectBlockedWebsite})
  }

  public override fun deleteBlockedWebsiteByGw(gw_uid: String): Unit {
    driver.execute(410108191, """DELETE FROM blockedWebsite WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(410108191, {database.deviceSettingsQueries.selectBlockedWebsite})
  }

  public override fun deleteAllBlockedWebsite(): Unit {
    driver.execute(730658201, """DELETE FROM blockedWebsite""", 0)
    notifyQueries(730658201, {database.deviceSettingsQueries.selectBlockedWebsite})
  }

  /**
   * Carries both filter values, so a rerun after a notification repeats the same lookup.
   */
  private inner class SelectInternetRestrictionQuery<out T : Any>(
    public val gw_uid: String,
    public val parent_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectInternetRestriction, mapper) {
    /**
     * ORDER BY rowid returns rows in the order SQLite assigned row ids, which for appended rows is
     * insertion order.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1420452650, """
    |SELECT gw_uid, parent_id, day_name, period_start, period_end
    |FROM internetRestriction
    |WHERE gw_uid = ? AND parent_id = ?
    |ORDER BY rowid
    """.trimMargin(), 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }

    public override fun toString(): String = "DeviceSettings.sq:selectInternetRestriction"
  }

  /**
   * The status comes out of SQL still encoded, and the mapper in selectDeviceInternetStatus
   * decodes it.
   */
  private inner class SelectDeviceInternetStatusQuery<out T : Any>(
    public val gw_uid: String,
    public val parent_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectDeviceInternetStatus, mapper) {
    /**
     * Unlike the other settings selects, this one has no ORDER BY, so several matching rows come
     * back in whatever order SQLite chooses.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(785507169, """
    |SELECT gw_uid, parent_id, internet_status
    |FROM deviceInternetStatus
    |WHERE gw_uid = ? AND parent_id = ?
    """.trimMargin(), 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }

    public override fun toString(): String = "DeviceSettings.sq:selectDeviceInternetStatus"
  }

  /**
   * Binds both filter values on each run; parent_id is the second parameter even though the result
   * puts id before it.
   */
  private inner class SelectBlockedCategoryQuery<out T : Any>(
    public val gw_uid: String,
    public val parent_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBlockedCategory, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-93218624, """
    |SELECT gw_uid, id, parent_id, name
    |FROM blockedCategory
    |WHERE gw_uid = ? AND parent_id = ?
    |ORDER BY rowid
    """.trimMargin(), 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }

    public override fun toString(): String = "DeviceSettings.sq:selectBlockedCategory"
  }

  private inner class SelectBlockableCategoryQuery<out T : Any>(
    public val gw_uid: String,
    public val parent_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBlockableCategory, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-2080939845, """
    |SELECT gw_uid, id, parent_id, name
    |FROM blockableCategory
    |WHERE gw_uid = ? AND parent_id = ?
    |ORDER BY rowid
    """.trimMargin(), 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }

    public override fun toString(): String = "DeviceSettings.sq:selectBlockableCategory"
  }

  private inner class SelectBlockedWebsiteQuery<out T : Any>(
    public val gw_uid: String,
    public val parent_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBlockedWebsite, mapper) {
    /**
     * Ordered by rowid, that is by insertion, not by date_millis.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1016717124, """
    |SELECT gw_uid, id, parent_id, device_macid, device_name, site, date_millis
    |FROM blockedWebsite
    |WHERE gw_uid = ? AND parent_id = ?
    |ORDER BY rowid
    """.trimMargin(), 2) {
      bindString(1, gw_uid)
      bindLong(2, parent_id)
    }

    public override fun toString(): String = "DeviceSettings.sq:selectBlockedWebsite"
  }
}

/**
 * Runs the statements of the six supervision tables. Activity writes notify their own select plus
 * two availability registries owned by parentalControlDataAvailabilityQueries, reached through
 * database. Chart-item writes notify only their own select, so they never change an availability
 * result.
 */
private class SupervisionsQueriesImpl(
  private val database: ParentalControlDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SupervisionsQueries {
  /**
   * One registry per select; the availability registries these writes also notify live in
   * ParentalControlDataAvailabilityQueriesImpl.
   */
  internal val selectTimeActivity: MutableList<Query<*>> = copyOnWriteList()

  internal val selectTimeChartItem: MutableList<Query<*>> = copyOnWriteList()

  internal val selectWebActivity: MutableList<Query<*>> = copyOnWriteList()

  internal val selectWebChartItem: MutableList<Query<*>> = copyOnWriteList()

  internal val selectSocialActivity: MutableList<Query<*>> = copyOnWriteList()

  internal val selectSocialChartItem: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The SELECT leaves out days_offset, so cursor index 2 is id, not days_offset.
   * is_device_blockable at index 11 is true only for a stored 1.
   */
  public override fun <T : Any> selectTimeActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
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
  ) -> T): Query<T> = SelectTimeActivityQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!! == 1L
    )
  }

  /**
   * days_offset is widened from Int to Long for binding. A row is added even when one with the
   * same values already exists.
   */
  public override fun insertTimeActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, start_date_millis: Long, end_date_millis: Long, duration_seconds: Long, is_device_blockable: Boolean): Unit {
    driver.execute(513575236, """INSERT INTO timeActivity (gw_uid, local_device_id, days_offset, id, device_id, device_mac_id, device_name, device_type, icon_url, start_date_millis, end_date_millis, duration_seconds, is_device_blockable) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 13) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, id)
      bindLong(5, device_id)
      bindString(6, device_mac_id)
      bindString(7, device_name)
      bindString(8, device_type)
      bindString(9, icon_url)
      bindLong(10, start_date_millis)
      bindLong(11, end_date_millis)
      bindLong(12, duration_seconds)
      bindLong(13, if (is_device_blockable) 1L else 0L)
    }
    // Also refreshes both time availability checks, because a new timeActivity row can turn their
    // EXISTS from 0 to 1.
    notifyQueries(513575236, {database.supervisionsQueries.selectTimeActivity +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesOfAllDevicesWritten})
  }

  /**
   * Deletes exactly one slice. The availability checks are refreshed because their EXISTS may drop
   * back to 0 once the slice is gone.
   */
  public override fun deleteTimeActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(538099621, """DELETE FROM timeActivity WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(538099621, {database.supervisionsQueries.selectTimeActivity +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesOfAllDevicesWritten})
  }

  /**
   * Deletes every slice of one gateway and notifies the same three registries.
   */
  public override fun deleteTimeActivityByGw(gw_uid: String): Unit {
    driver.execute(1663976519, """DELETE FROM timeActivity WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(1663976519, {database.supervisionsQueries.selectTimeActivity +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesOfAllDevicesWritten})
  }

  public override fun deleteAllTimeActivity(): Unit {
    driver.execute(994218356, """DELETE FROM timeActivity""", 0)
    notifyQueries(994218356, {database.supervisionsQueries.selectTimeActivity +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereTimeActivitiesOfAllDevicesWritten})
  }

  /**
   * Returns days_offset from the table as a Long, though the argument is an Int; position is used
   * only for ordering and is not in the result.
   */
  public override fun <T : Any> selectTimeChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    category_tag: String,
    spent_minutes: Long
  ) -> T): Query<T> = SelectTimeChartItemQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Chart writes notify only selectTimeChartItem, because the availability checks look at activity
   * tables.
   */
  public override fun insertTimeChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, category_tag: String, spent_minutes: Long): Unit {
    driver.execute(-73497901, """INSERT INTO timeChartItem (gw_uid, local_device_id, days_offset, position, category_tag, spent_minutes) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, position)
      bindString(5, category_tag)
      bindLong(6, spent_minutes)
    }
    notifyQueries(-73497901, {database.supervisionsQueries.selectTimeChartItem})
  }

  public override fun deleteTimeChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(-329670784, """DELETE FROM timeChartItem WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(-329670784, {database.supervisionsQueries.selectTimeChartItem})
  }

  /**
   * Clears the gateway's time chart items for every device and day offset at once.
   */
  public override fun deleteTimeChartItemByGw(gw_uid: String): Unit {
    driver.execute(686218016, """DELETE FROM timeChartItem WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(686218016, {database.supervisionsQueries.selectTimeChartItem})
  }

  public override fun deleteAllTimeChartItem(): Unit {
    driver.execute(-580752281, """DELETE FROM timeChartItem""", 0)
    notifyQueries(-580752281, {database.supervisionsQueries.selectTimeChartItem})
  }

  /**
   * Reads eighteen columns, at indexes 0 to 17. website_block_id at index 10 is the only one read
   * without !!, and the last three are flags that are true only for a stored 1.
   */
  public override fun <T : Any> selectWebActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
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
  ) -> T): Query<T> = SelectWebActivityQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getString(11)!!,
      cursor.getLong(12)!!,
      cursor.getString(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L
    )
  }

  /**
   * bindLong with a null website_block_id stores NULL; the three flags become 1 or 0.
   */
  public override fun insertWebActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, title: String, visit_count: Long, website_block_id: Long?, hostname: String, category_id: Long, category_name: String, start_date_millis: Long, is_category_blockable: Boolean, is_category_blocked: Boolean, is_website_blockable: Boolean): Unit {
    driver.execute(-1560994710, """INSERT INTO webActivity (gw_uid, local_device_id, days_offset, id, device_id, device_mac_id, device_name, device_type, icon_url, title, visit_count, website_block_id, hostname, category_id, category_name, start_date_millis, is_category_blockable, is_category_blocked, is_website_blockable) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 19) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, id)
      bindLong(5, device_id)
      bindString(6, device_mac_id)
      bindString(7, device_name)
      bindString(8, device_type)
      bindString(9, icon_url)
      bindString(10, title)
      bindLong(11, visit_count)
      bindLong(12, website_block_id)
      bindString(13, hostname)
      bindLong(14, category_id)
      bindString(15, category_name)
      bindLong(16, start_date_millis)
      bindLong(17, if (is_category_blockable) 1L else 0L)
      bindLong(18, if (is_category_blocked) 1L else 0L)
      bindLong(19, if (is_website_blockable) 1L else 0L)
    }
    // The same fan-out as time activity writes, but to the web availability registries.
    notifyQueries(-1560994710, {database.supervisionsQueries.selectWebActivity +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesOfAllDevicesWritten})
  }

  /**
   * Removes one web slice. wereWebActivitiesWritten for that device and offset turns false on
   * re-query only if no gateway has rows left with that device id and offset.
   */
  public override fun deleteWebActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(-1004739661, """DELETE FROM webActivity WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(-1004739661, {database.supervisionsQueries.selectWebActivity +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesOfAllDevicesWritten})
  }

  public override fun deleteWebActivityByGw(gw_uid: String): Unit {
    driver.execute(-1759576246, """DELETE FROM webActivity WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-1759576246, {database.supervisionsQueries.selectWebActivity +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesOfAllDevicesWritten})
  }

  public override fun deleteAllWebActivity(): Unit {
    driver.execute(322931928, """DELETE FROM webActivity""", 0)
    notifyQueries(322931928, {database.supervisionsQueries.selectWebActivity +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereWebActivitiesOfAllDevicesWritten})
  }

  /**
   * Same as the time chart select, with count in place of spent_minutes.
   */
  public override fun <T : Any> selectWebChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    category_tag: String,
    count: Long
  ) -> T): Query<T> = SelectWebChartItemQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Bound in table order: the slice key, then position, category_tag and count.
   */
  public override fun insertWebChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, category_tag: String, count: Long): Unit {
    driver.execute(670361225, """INSERT INTO webChartItem (gw_uid, local_device_id, days_offset, position, category_tag, count) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, position)
      bindString(5, category_tag)
      bindLong(6, count)
    }
    notifyQueries(670361225, {database.supervisionsQueries.selectWebChartItem})
  }

  public override fun deleteWebChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(409543821, """DELETE FROM webChartItem WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(409543821, {database.supervisionsQueries.selectWebChartItem})
  }

  public override fun deleteWebChartItemByGw(gw_uid: String): Unit {
    driver.execute(1453561638, """DELETE FROM webChartItem WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(1453561638, {database.supervisionsQueries.selectWebChartItem})
  }

  public override fun deleteAllWebChartItem(): Unit {
    driver.execute(36372153, """DELETE FROM webChartItem""", 0)
    notifyQueries(36372153, {database.supervisionsQueries.selectWebChartItem})
  }

  /**
   * With visit_count absent, website_block_id is at index 9 here, and every later index sits one
   * lower than in selectWebActivity, so copying one mapper into the other shifts every column.
   */
  public override fun <T : Any> selectSocialActivity(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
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
  ) -> T): Query<T> = SelectSocialActivityQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9),
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L
    )
  }

  /**
   * Eighteen bound values; website_block_id, at position 11, may be null.
   */
  public override fun insertSocialActivity(gw_uid: String, local_device_id: Long, days_offset: Int, id: Long, device_id: Long, device_mac_id: String, device_name: String, device_type: String, icon_url: String, title: String, website_block_id: Long?, hostname: String, category_id: Long, category_name: String, start_date_millis: Long, is_category_blockable: Boolean, is_category_blocked: Boolean, is_website_blockable: Boolean): Unit {
    driver.execute(927651750, """INSERT INTO socialActivity (gw_uid, local_device_id, days_offset, id, device_id, device_mac_id, device_name, device_type, icon_url, title, website_block_id, hostname, category_id, category_name, start_date_millis, is_category_blockable, is_category_blocked, is_website_blockable) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 18) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, id)
      bindLong(5, device_id)
      bindString(6, device_mac_id)
      bindString(7, device_name)
      bindString(8, device_type)
      bindString(9, icon_url)
      bindString(10, title)
      bindLong(11, website_block_id)
      bindString(12, hostname)
      bindLong(13, category_id)
      bindString(14, category_name)
      bindLong(15, start_date_millis)
      bindLong(16, if (is_category_blockable) 1L else 0L)
      bindLong(17, if (is_category_blocked) 1L else 0L)
      bindLong(18, if (is_website_blockable) 1L else 0L)
    }
    notifyQueries(927651750, {database.supervisionsQueries.selectSocialActivity +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesForAllDevicesWritten})
  }

  /**
   * Removes one social slice and refreshes the social availability checks. They turn false only if
   * no gateway has rows left with that device id and offset.
   */
  public override fun deleteSocialActivityFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(2102220741, """DELETE FROM socialActivity WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(2102220741, {database.supervisionsQueries.selectSocialActivity +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesForAllDevicesWritten})
  }

  public override fun deleteSocialActivityByGw(gw_uid: String): Unit {
    driver.execute(784431863, """DELETE FROM socialActivity WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(784431863, {database.supervisionsQueries.selectSocialActivity +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesForAllDevicesWritten})
  }

  public override fun deleteAllSocialActivity(): Unit {
    driver.execute(-77570851, """DELETE FROM socialActivity""", 0)
    notifyQueries(-77570851, {database.supervisionsQueries.selectSocialActivity +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesWritten +
        database.parentalControlDataAvailabilityQueries.wereSocialActivitiesForAllDevicesWritten})
  }

  /**
   * The SELECT returns position at index 1 and local_device_id at index 2, and the mapper's
   * parameters follow that order; days_offset is not returned.
   */
  public override fun <T : Any> selectSocialChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    position: Long,
    local_device_id: Long,
    title: String,
    share: Double
  ) -> T): Query<T> = SelectSocialChartItemQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!
    )
  }

  /**
   * position decides where this item falls in the ORDER BY of selectSocialChartItem.
   */
  public override fun insertSocialChartItem(gw_uid: String, local_device_id: Long, days_offset: Int, position: Long, title: String, share: Double): Unit {
    driver.execute(-1246504999, """INSERT INTO socialChartItem (gw_uid, local_device_id, days_offset, position, title, share) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindLong(4, position)
      bindString(5, title)
      bindDouble(6, share)
    }
    notifyQueries(-1246504999, {database.supervisionsQueries.selectSocialChartItem})
  }

  public override fun deleteSocialChartItemFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(-1581866704, """DELETE FROM socialChartItem WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(-1581866704, {database.supervisionsQueries.selectSocialChartItem})
  }

  public override fun deleteSocialChartItemByGw(gw_uid: String): Unit {
    driver.execute(-473266286, """DELETE FROM socialChartItem WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-473266286, {database.supervisionsQueries.selectSocialChartItem})
  }

  public override fun deleteAllSocialChartItem(): Unit {
    driver.execute(1923634662, """DELETE FROM socialChartItem""", 0)
    notifyQueries(1923634662, {database.supervisionsQueries.selectSocialChartItem})
  }

  /**
   * Holds the slice key; days_offset stays an Int and is widened each time the query binds.
   */
  private inner class SelectTimeActivityQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectTimeActivity, mapper) {
    /**
     * Filters on the full slice key and orders by rowid, so records come back in insertion order.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-698063133, """
    |SELECT gw_uid, local_device_id, id, device_id, device_mac_id, device_name, device_type, icon_url, start_date_millis, end_date_millis, duration_seconds, is_device_blockable
    |FROM timeActivity
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY rowid
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectTimeActivity"
  }

  private inner class SelectTimeChartItemQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectTimeChartItem, mapper) {
    /**
     * Ordered by position, so chart items come back in the order their inserts numbered them,
     * whatever order they were written in. For example, items inserted with positions 2, 0, 1 are
     * returned as 0, 1, 2.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-885329618, """
    |SELECT gw_uid, local_device_id, days_offset, category_tag, spent_minutes
    |FROM timeChartItem
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY position
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectTimeChartItem"
  }

  private inner class SelectWebActivityQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectWebActivity, mapper) {
    /**
     * Same slice filter and rowid ordering as the time activity select; the columns here, 0 to 17,
     * match the mapper's indexes.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-592927603, """
    |SELECT gw_uid, local_device_id, id, device_id, device_mac_id, device_name, device_type, icon_url, title, visit_count, website_block_id, hostname, category_id, category_name, start_date_millis, is_category_blockable, is_category_blocked, is_website_blockable
    |FROM webActivity
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY rowid
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectWebActivity"
  }

  private inner class SelectWebChartItemQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectWebChartItem, mapper) {
    /**
     * Ordered by position, but position itself is not selected.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1631220147, """
    |SELECT gw_uid, local_device_id, days_offset, category_tag, count
    |FROM webChartItem
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY position
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectWebChartItem"
  }

  private inner class SelectSocialActivityQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectSocialActivity, mapper) {
    /**
     * Follows socialActivity's column list, with title at index 8 and website_block_id at index 9.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-695409199, """
    |SELECT gw_uid, local_device_id, id, device_id, device_mac_id, device_name, device_type, icon_url, title, website_block_id, hostname, category_id, category_name, start_date_millis, is_category_blockable, is_category_blocked, is_website_blockable
    |FROM socialActivity
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY rowid
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectSocialActivity"
  }

  private inner class SelectSocialChartItemQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectSocialChartItem, mapper) {
    /**
     * The column order differs from the other chart selects: position comes second, and the mapper
     * in selectSocialChartItem reads it there.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(65882157, """
    |SELECT gw_uid, position, local_device_id, title, share
    |FROM socialChartItem
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    |ORDER BY position
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "Supervisions.sq:selectSocialChartItem"
  }
}

/**
 * Runs the supervisionOverview statements. Each write refreshes selectBy and also
 * wasSupervisionOverviewWritten, whose registry lives in the availability query object.
 */
private class SupervisionOverviewsQueriesImpl(
  private val database: ParentalControlDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SupervisionOverviewsQueries {
  internal val selectBy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * days_offset is read back as a Long at index 2; all six columns are required.
   */
  public override fun <T : Any> selectBy(gw_uid: String, local_device_id: Long, days_offset: Int, mapper: (
    gw_uid: String,
    local_device_id: Long,
    days_offset: Long,
    device_name: String,
    device_type: String,
    icon_url: String
  ) -> T): Query<T> = SelectByQuery(gw_uid, local_device_id, days_offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  /**
   * Adds a row on each call; a second insert for the same slice makes selectBy return two rows.
   */
  public override fun insertSupervisionOverview(gw_uid: String, local_device_id: Long, days_offset: Int, device_name: String, device_type: String, icon_url: String): Unit {
    driver.execute(-25339457, """INSERT INTO supervisionOverview (gw_uid, local_device_id, days_offset, device_name, device_type, icon_url) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
      bindString(4, device_name)
      bindString(5, device_type)
      bindString(6, icon_url)
    }
    notifyQueries(-25339457, {database.supervisionOverviewsQueries.selectBy +
        database.parentalControlDataAvailabilityQueries.wasSupervisionOverviewWritten})
  }

  public override fun deleteSupervisionOverviewFor(gw_uid: String, local_device_id: Long, days_offset: Int): Unit {
    driver.execute(-1589791535, """DELETE FROM supervisionOverview WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?""", 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }
    notifyQueries(-1589791535, {database.supervisionOverviewsQueries.selectBy +
        database.parentalControlDataAvailabilityQueries.wasSupervisionOverviewWritten})
  }

  public override fun deleteSupervisionOverviewByGw(gw_uid: String): Unit {
    driver.execute(885513833, """DELETE FROM supervisionOverview WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(885513833, {database.supervisionOverviewsQueries.selectBy +
        database.parentalControlDataAvailabilityQueries.wasSupervisionOverviewWritten})
  }

  public override fun deleteAllSupervisionOverview(): Unit {
    driver.execute(-1358821313, """DELETE FROM supervisionOverview""", 0)
    notifyQueries(-1358821313, {database.supervisionOverviewsQueries.selectBy +
        database.parentalControlDataAvailabilityQueries.wasSupervisionOverviewWritten})
  }

  private inner class SelectByQuery<out T : Any>(
    public val gw_uid: String,
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBy, mapper) {
    /**
     * There is no ORDER BY, so when a slice has several rows, SQLite decides their order.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1277444410, """
    |SELECT gw_uid, local_device_id, days_offset, device_name, device_type, icon_url
    |FROM supervisionOverview
    |WHERE gw_uid = ? AND local_device_id = ? AND days_offset = ?
    """.trimMargin(), 3) {
      bindString(1, gw_uid)
      bindLong(2, local_device_id)
      bindLong(3, days_offset.toLong())
    }

    public override fun toString(): String = "SupervisionOverviews.sq:selectBy"
  }
}

/**
 * Answers whether data exists for a device and day offset, using EXISTS queries over the activity
 * and overview tables. This class has no write methods; its registries are notified by the writes
 * in SupervisionsQueriesImpl and SupervisionOverviewsQueriesImpl.
 */
private class ParentalControlDataAvailabilityQueriesImpl(
  private val database: ParentalControlDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ParentalControlDataAvailabilityQueries {
  /**
   * Filled by observed availability queries, and read by the notifyQueries lambdas of the other
   * query objects.
   */
  internal val wereTimeActivitiesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wereTimeActivitiesOfAllDevicesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wereWebActivitiesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wereWebActivitiesOfAllDevicesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wereSocialActivitiesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wereSocialActivitiesForAllDevicesWritten: MutableList<Query<*>> = copyOnWriteList()

  internal val wasSupervisionOverviewWritten: MutableList<Query<*>> = copyOnWriteList()

  /**
   * EXISTS always yields exactly one row holding 0 or 1, so the mapper turns it into false or true
   * and the Query never comes back empty.
   */
  public override fun wereTimeActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean> = WereTimeActivitiesWrittenQuery(local_device_id, days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  /**
   * Takes only days_offset; the local device id is fixed in its SQL.
   */
  public override fun wereTimeActivitiesOfAllDevicesWritten(days_offset: Int): Query<Boolean> = WereTimeActivitiesOfAllDevicesWrittenQuery(days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  public override fun wereWebActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean> = WereWebActivitiesWrittenQuery(local_device_id, days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  public override fun wereWebActivitiesOfAllDevicesWritten(days_offset: Int): Query<Boolean> = WereWebActivitiesOfAllDevicesWrittenQuery(days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  public override fun wereSocialActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean> = WereSocialActivitiesWrittenQuery(local_device_id, days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  public override fun wereSocialActivitiesForAllDevicesWritten(days_offset: Int): Query<Boolean> = WereSocialActivitiesForAllDevicesWrittenQuery(days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  public override fun wasSupervisionOverviewWritten(local_device_id: Long, days_offset: Int): Query<Boolean> = WasSupervisionOverviewWrittenQuery(local_device_id, days_offset) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  /**
   * Registers in wereTimeActivitiesWritten, the list that time activity writes in
   * SupervisionsQueriesImpl include in their notifications.
   */
  private inner class WereTimeActivitiesWrittenQuery<out T : Any>(
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereTimeActivitiesWritten, mapper) {
    /**
     * The filter has no gw_uid, so a matching row from any gateway counts. For example, rows that
     * exist only under gateway A with local_device_id 5 and offset 0 make this check true for
     * every caller asking about 5 and 0.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1955514510, """SELECT EXISTS(SELECT 1 FROM timeActivity WHERE local_device_id = ? AND days_offset = ?)""", 2) {
      bindLong(1, local_device_id)
      bindLong(2, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereTimeActivitiesWritten"
  }

  private inner class WereTimeActivitiesOfAllDevicesWrittenQuery<out T : Any>(
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereTimeActivitiesOfAllDevicesWritten, mapper) {
    /**
     * The SQL fixes local_device_id at -1, so only rows written with that id make this true, and
     * only days_offset is bound.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-825042887, """SELECT EXISTS(SELECT 1 FROM timeActivity WHERE local_device_id = -1 AND days_offset = ?)""", 1) {
      bindLong(1, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereTimeActivitiesOfAllDevicesWritten"
  }

  private inner class WereWebActivitiesWrittenQuery<out T : Any>(
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereWebActivitiesWritten, mapper) {
    /**
     * Same check as the time variant, run against webActivity.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1592289901, """SELECT EXISTS(SELECT 1 FROM webActivity WHERE local_device_id = ? AND days_offset = ?)""", 2) {
      bindLong(1, local_device_id)
      bindLong(2, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereWebActivitiesWritten"
  }

  private inner class WereWebActivitiesOfAllDevicesWrittenQuery<out T : Any>(
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereWebActivitiesOfAllDevicesWritten, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(2144725053, """SELECT EXISTS(SELECT 1 FROM webActivity WHERE local_device_id = -1 AND days_offset = ?)""", 1) {
      bindLong(1, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereWebActivitiesOfAllDevicesWritten"
  }

  private inner class WereSocialActivitiesWrittenQuery<out T : Any>(
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereSocialActivitiesWritten, mapper) {
    /**
     * The social counterpart, with the same two parameters and the same gateway-wide scope.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1351961055, """SELECT EXISTS(SELECT 1 FROM socialActivity WHERE local_device_id = ? AND days_offset = ?)""", 2) {
      bindLong(1, local_device_id)
      bindLong(2, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereSocialActivitiesWritten"
  }

  private inner class WereSocialActivitiesForAllDevicesWrittenQuery<out T : Any>(
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wereSocialActivitiesForAllDevicesWritten, mapper) {
    /**
     * Like the other all-devices checks, it looks in socialActivity only for local_device_id -1.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1614499078, """SELECT EXISTS(SELECT 1 FROM socialActivity WHERE local_device_id = -1 AND days_offset = ?)""", 1) {
      bindLong(1, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wereSocialActivitiesForAllDevicesWritten"
  }

  /**
   * Its registry is notified by supervisionOverview writes only, never by activity writes.
   */
  private inner class WasSupervisionOverviewWrittenQuery<out T : Any>(
    public val local_device_id: Long,
    public val days_offset: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(wasSupervisionOverviewWritten, mapper) {
    /**
     * Tests supervisionOverview for the device and offset, again across all gateways.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(924961596, """SELECT EXISTS(SELECT 1 FROM supervisionOverview WHERE local_device_id = ? AND days_offset = ?)""", 2) {
      bindLong(1, local_device_id)
      bindLong(2, days_offset.toLong())
    }

    public override fun toString(): String = "ParentalControlDataAvailability.sq:wasSupervisionOverviewWritten"
  }
}
