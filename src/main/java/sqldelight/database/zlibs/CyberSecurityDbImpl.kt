/*
 * Implements the cyber security database over one SqlDriver: Schema creates four tables, and a
 * single query object runs every select, insert and delete on them. A select returns an inner
 * Query subclass that reruns its SQL on each execute and maps cursor columns by position; while it
 * has listeners, it sits in one of the copy-on-write registries. Each write runs its statement and
 * then passes notifyQueries the registries of the selects on the table it changed, so observers
 * re-query. The query object reaches back through database for the CyberDevice adapter, which
 * encodes and decodes the health color.
 */
package sqldelight.database.zlibs

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor
import kotlin.reflect.KClass
import sqldelight.database.CyberSecurityDb
import sqldelight.database.CyberDevice
import sqldelight.database.CyberSecurityQueries

/**
 * An extension on the interface's KClass, so that CyberSecurityDb::class.schema can reach the
 * private implementation's Schema from outside this file.
 */
internal val KClass<CyberSecurityDb>.schema: SqlDriver.Schema
  get() = CyberSecurityDbImpl.Schema

/**
 * Follows the same route for construction; each call returns a new database with its own query
 * object and registries.
 */
internal fun KClass<CyberSecurityDb>.newInstance(driver: SqlDriver, cyberDeviceAdapter: CyberDevice.Adapter): CyberSecurityDb = CyberSecurityDbImpl(driver, cyberDeviceAdapter)

/**
 * Passing driver to TransacterImpl gives the database its own transaction methods, running over
 * the same driver that the query object uses.
 */
private class CyberSecurityDbImpl(
  driver: SqlDriver,
  internal val cyberDeviceAdapter: CyberDevice.Adapter,
) : TransacterImpl(driver), CyberSecurityDb {
  // Built once at construction, with a back-reference to this database that supplies the adapter
  // and the registries notified after writes.
  public override val cyberSecurityQueries: CyberSecurityQueriesImpl = CyberSecurityQueriesImpl(this, driver)

  // Version 1. create issues one CREATE TABLE per table, with no keys, indexes or unique
  // constraints, so repeated inserts are stored as separate rows.
  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    public override fun create(driver: SqlDriver): Unit {
      // Uses a null identifier and 0 bound parameters, since the DDL takes no arguments. The
      // column order here fixes the cursor indexes that selectDevices reads through SELECT *, so
      // adding or reordering a column shifts them.
      driver.execute(null, """
          |CREATE TABLE cyberDevice (
          |  gw_uid TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  mac_address TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  device_type TEXT NOT NULL,
          |  icon_url TEXT NOT NULL,
          |  security_health_color TEXT NOT NULL,
          |  online INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // security_score is REAL. insertSecurityStats widens the Float to Double and
      // selectSecurityStats narrows it back, so values written through that method round-trip
      // exactly.
      driver.execute(null, """
          |CREATE TABLE securityStats (
          |  gw_uid TEXT NOT NULL,
          |  status TEXT NOT NULL,
          |  total_threats_blocked INTEGER NOT NULL,
          |  signatures_updated INTEGER NOT NULL,
          |  score_suggestions TEXT NOT NULL,
          |  total_traffic_scanned INTEGER NOT NULL,
          |  security_score REAL NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE threat (
          |  gw_uid TEXT NOT NULL,
          |  device_id INTEGER NOT NULL,
          |  src_ip TEXT NOT NULL,
          |  router_macid TEXT NOT NULL,
          |  intrusion_url TEXT NOT NULL,
          |  attack_date TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  device_macid TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // device_id is the one nullable column across these tables, which is why the threatSummary
      // statements match it with IS rather than =.
      driver.execute(null, """
          |CREATE TABLE threatSummary (
          |  gw_uid TEXT NOT NULL,
          |  device_id INTEGER,
          |  name TEXT NOT NULL,
          |  last_attack_date TEXT NOT NULL,
          |  intrusion_url TEXT NOT NULL,
          |  count INTEGER NOT NULL,
          |  attack_date TEXT NOT NULL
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

private class CyberSecurityQueriesImpl(
  private val database: CyberSecurityDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CyberSecurityQueries {
  /**
   * Registry of the live selectDevices queries that have listeners; writes to cyberDevice pass it
   * to notifyQueries. Copy-on-write lets a notification walk the list while queries add or remove
   * themselves.
   */
  internal val selectDevices: MutableList<Query<*>> = copyOnWriteList()

  internal val selectSecurityStats: MutableList<Query<*>> = copyOnWriteList()

  /**
   * selectThreats and selectThreatsByDevice read the same table, so every write to threat notifies
   * both lists.
   */
  internal val selectThreats: MutableList<Query<*>> = copyOnWriteList()

  internal val selectThreatsByDevice: MutableList<Query<*>> = copyOnWriteList()

  internal val selectThreatsSummary: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by index in table order. A NULL in any column read with !! would throw, though
   * the schema forbids NULL there. The color goes through the adapter's decode, and online is true
   * only for a stored 1; for example, 0 or 2 both read as false.
   */
  public override fun <T : Any> selectDevices(gw_uid: String, mapper: (
    gw_uid: String,
    id: Long,
    mac_address: String,
    name: String,
    device_type: String,
    icon_url: String,
    security_health_color: SecurityStatusColor,
    online: Boolean
  ) -> T): Query<T> = SelectDevicesQuery(gw_uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      database.cyberDeviceAdapter.security_health_colorAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7)!! == 1L
    )
  }

  public override fun insertDevice(gw_uid: String, id: Long, mac_address: String, name: String, device_type: String, icon_url: String, security_health_color: SecurityStatusColor, online: Boolean): Unit {
    // Booleans are written as 1 or 0 and the color as the adapter's String encoding, mirroring how
    // selectDevices reads them back.
    driver.execute(-19983086, """INSERT INTO cyberDevice (gw_uid, id, mac_address, name, device_type, icon_url, security_health_color, online) VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8) {
      bindString(1, gw_uid)
      bindLong(2, id)
      bindString(3, mac_address)
      bindString(4, name)
      bindString(5, device_type)
      bindString(6, icon_url)
      bindString(7, database.cyberDeviceAdapter.security_health_colorAdapter.encode(security_health_color))
      bindLong(8, if (online) 1L else 0L)
    }
    // The lambda runs only when the notification happens, so it reads the registry as it stands at
    // that moment. Inside a transaction, the library queues the notification until the transaction
    // ends successfully and queues it only once per identifier.
    notifyQueries(-19983086, {database.cyberSecurityQueries.selectDevices})
  }

  /**
   * Removes every device of one gateway. If no row matches, nothing is deleted, but listeners are
   * still notified and re-query.
   */
  public override fun deleteDevices(gw_uid: String): Unit {
    driver.execute(-2103433950, """DELETE FROM cyberDevice WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-2103433950, {database.cyberSecurityQueries.selectDevices})
  }

  public override fun deleteAllDevices(): Unit {
    driver.execute(-193805938, """DELETE FROM cyberDevice""", 0)
    notifyQueries(-193805938, {database.cyberSecurityQueries.selectDevices})
  }

  /**
   * total_threats_blocked is narrowed with toInt; values written through insertSecurityStats start
   * as Int, so they come back unchanged. signatures_updated is true only for a stored 1.
   */
  public override fun <T : Any> selectSecurityStats(gw_uid: String, mapper: (
    gw_uid: String,
    status: String,
    total_threats_blocked: Int,
    signatures_updated: Boolean,
    score_suggestions: String,
    total_traffic_scanned: Long,
    security_score: Float
  ) -> T): Query<T> = SelectSecurityStatsQuery(gw_uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!.toFloat()
    )
  }

  /**
   * The Int and Float arguments are widened to Long and Double to fit the driver's bind calls.
   */
  public override fun insertSecurityStats(gw_uid: String, status: String, total_threats_blocked: Int, signatures_updated: Boolean, score_suggestions: String, total_traffic_scanned: Long, security_score: Float): Unit {
    driver.execute(-1911296753, """INSERT INTO securityStats (gw_uid, status, total_threats_blocked, signatures_updated, score_suggestions, total_traffic_scanned, security_score) VALUES (?, ?, ?, ?, ?, ?, ?)""", 7) {
      bindString(1, gw_uid)
      bindString(2, status)
      bindLong(3, total_threats_blocked.toLong())
      bindLong(4, if (signatures_updated) 1L else 0L)
      bindString(5, score_suggestions)
      bindLong(6, total_traffic_scanned)
      bindDouble(7, security_score.toDouble())
    }
    notifyQueries(-1911296753, {database.cyberSecurityQueries.selectSecurityStats})
  }

  public override fun deleteSecurityStats(gw_uid: String): Unit {
    driver.execute(-1424601625, """DELETE FROM securityStats WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-1424601625, {database.cyberSecurityQueries.selectSecurityStats})
  }

  public override fun deleteAllSecurityStats(): Unit {
    driver.execute(-994207587, """DELETE FROM securityStats""", 0)
    notifyQueries(-994207587, {database.cyberSecurityQueries.selectSecurityStats})
  }

  public override fun <T : Any> selectThreats(gw_uid: String, mapper: (
    gw_uid: String,
    device_id: Long,
    src_ip: String,
    router_macid: String,
    intrusion_url: String,
    attack_date: String,
    name: String,
    device_macid: String
  ) -> T): Query<T> = SelectThreatsQuery(gw_uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * Uses = on device_id, which fits threat because that column is NOT NULL there;
   * selectThreatsSummary matches it differently.
   */
  public override fun <T : Any> selectThreatsByDevice(gw_uid: String, device_id: Long, mapper: (
    gw_uid: String,
    device_id: Long,
    src_ip: String,
    router_macid: String,
    intrusion_url: String,
    attack_date: String,
    name: String,
    device_macid: String
  ) -> T): Query<T> = SelectThreatsByDeviceQuery(gw_uid, device_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  public override fun insertThreat(gw_uid: String, device_id: Long, src_ip: String, router_macid: String, intrusion_url: String, attack_date: String, name: String, device_macid: String): Unit {
    driver.execute(170912546, """INSERT INTO threat (gw_uid, device_id, src_ip, router_macid, intrusion_url, attack_date, name, device_macid) VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8) {
      bindString(1, gw_uid)
      bindLong(2, device_id)
      bindString(3, src_ip)
      bindString(4, router_macid)
      bindString(5, intrusion_url)
      bindString(6, attack_date)
      bindString(7, name)
      bindString(8, device_macid)
    }
    // + joins the two registries into a new list at notification time, so both threat selects
    // re-query.
    notifyQueries(170912546, {database.cyberSecurityQueries.selectThreats +
        database.cyberSecurityQueries.selectThreatsByDevice})
  }

  public override fun deleteThreats(gw_uid: String): Unit {
    driver.execute(-1534200464, """DELETE FROM threat WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(-1534200464, {database.cyberSecurityQueries.selectThreats +
        database.cyberSecurityQueries.selectThreatsByDevice})
  }

  public override fun deleteAllThreats(): Unit {
    driver.execute(-765521444, """DELETE FROM threat""", 0)
    notifyQueries(-765521444, {database.cyberSecurityQueries.selectThreats +
        database.cyberSecurityQueries.selectThreatsByDevice})
  }

  /**
   * device_id is nullable both as a filter and in the result: column 1 is read without !!, and the
   * query uses IS, so passing null returns the rows stored with a NULL device_id.
   */
  public override fun <T : Any> selectThreatsSummary(gw_uid: String, device_id: Long?, mapper: (
    gw_uid: String,
    device_id: Long?,
    name: String,
    last_attack_date: String,
    intrusion_url: String,
    count: Int,
    attack_date: String
  ) -> T): Query<T> = SelectThreatsSummaryQuery(gw_uid, device_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getString(6)!!
    )
  }

  public override fun insertThreatSummary(gw_uid: String, device_id: Long?, name: String, last_attack_date: String, intrusion_url: String, count: Int, attack_date: String): Unit {
    driver.execute(1734542604, """INSERT INTO threatSummary (gw_uid, device_id, name, last_attack_date, intrusion_url, count, attack_date) VALUES (?, ?, ?, ?, ?, ?, ?)""", 7) {
      bindString(1, gw_uid)
      // bindLong accepts a null Long and binds SQL NULL in its place.
      bindLong(2, device_id)
      bindString(3, name)
      bindString(4, last_attack_date)
      bindString(5, intrusion_url)
      bindLong(6, count.toLong())
      bindString(7, attack_date)
    }
    notifyQueries(1734542604, {database.cyberSecurityQueries.selectThreatsSummary})
  }

  public override fun deleteThreatsSummary(gw_uid: String, device_id: Long?): Unit {
    // IS ? treats NULL as equal to NULL. With device_id null, this deletes the gateway's rows
    // whose device_id is NULL, whereas = would delete none.
    driver.execute(1302740153, """DELETE FROM threatSummary WHERE gw_uid = ? AND device_id IS ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, device_id)
    }
    notifyQueries(1302740153, {database.cyberSecurityQueries.selectThreatsSummary})
  }

  public override fun deleteThreatsSummaryByGw(gw_uid: String): Unit {
    driver.execute(2061541802, """DELETE FROM threatSummary WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }
    notifyQueries(2061541802, {database.cyberSecurityQueries.selectThreatsSummary})
  }

  public override fun deleteAllThreatsSummaries(): Unit {
    driver.execute(1035912646, """DELETE FROM threatSummary""", 0)
    notifyQueries(1035912646, {database.cyberSecurityQueries.selectThreatsSummary})
  }

  /**
   * Works across gateways: it removes summary rows with this device_id for every gw_uid, or the
   * rows with a NULL device_id when given null.
   */
  public override fun deleteThreatsSummaryOfAllGws(device_id: Long?): Unit {
    driver.execute(582863499, """DELETE FROM threatSummary WHERE device_id IS ?""", 1) {
      bindLong(1, device_id)
    }
    notifyQueries(582863499, {database.cyberSecurityQueries.selectThreatsSummary})
  }

  /**
   * An inner class, so it can reach the driver and the selectDevices registry. Passing that list
   * to Query is what lets device writes notify its listeners.
   */
  private inner class SelectDevicesQuery<out T : Any>(
    public val gw_uid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectDevices, mapper) {
    /**
     * Each execute reruns the statement with the gw_uid captured at creation. SELECT * ties the
     * mapper's indexes to the table's column order.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1645997943, """SELECT * FROM cyberDevice WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }

    public override fun toString(): String = "CyberSecurity.sq:selectDevices"
  }

  private inner class SelectSecurityStatsQuery<out T : Any>(
    public val gw_uid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectSecurityStats, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1084804064, """SELECT * FROM securityStats WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }

    public override fun toString(): String = "CyberSecurity.sq:selectSecurityStats"
  }

  private inner class SelectThreatsQuery<out T : Any>(
    public val gw_uid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectThreats, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1448119905, """SELECT * FROM threat WHERE gw_uid = ?""", 1) {
      bindString(1, gw_uid)
    }

    public override fun toString(): String = "CyberSecurity.sq:selectThreats"
  }

  private inner class SelectThreatsByDeviceQuery<out T : Any>(
    public val gw_uid: String,
    public val device_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectThreatsByDevice, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1214341620, """SELECT * FROM threat WHERE gw_uid = ? AND device_id = ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, device_id)
    }

    public override fun toString(): String = "CyberSecurity.sq:selectThreatsByDevice"
  }

  private inner class SelectThreatsSummaryQuery<out T : Any>(
    public val gw_uid: String,
    public val device_id: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectThreatsSummary, mapper) {
    /**
     * Matches device_id with IS, so a null argument selects the NULL rows; with =, a null argument
     * would return nothing.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-560205133, """SELECT * FROM threatSummary WHERE gw_uid = ? AND device_id IS ?""", 2) {
      bindString(1, gw_uid)
      bindLong(2, device_id)
    }

    public override fun toString(): String = "CyberSecurity.sq:selectThreatsSummary"
  }
}
