/*
 * Typed statements over a gateway's security data: devices, security stats, threats and threat
 * summaries. Each select takes a mapper that receives the row's columns in order and returns a
 * Query, so the caller chooses the result type. Each insert takes every column, and the delete
 * methods clear the rows of one gateway or of all gateways. Because it is a Transacter, several
 * calls can run inside one transaction.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor

public interface CyberSecurityQueries : Transacter {
  /**
   * The mapper's parameters follow CyberDevice's constructor order, and security_health_color
   * arrives already converted by the adapter.
   */
  public fun <T : Any> selectDevices(gw_uid: String, mapper: (
    gw_uid: String,
    id: Long,
    mac_address: String,
    name: String,
    device_type: String,
    icon_url: String,
    security_health_color: SecurityStatusColor,
    online: Boolean
  ) -> T): Query<T>

  public fun insertDevice(gw_uid: String, id: Long, mac_address: String, name: String, device_type: String, icon_url: String, security_health_color: SecurityStatusColor, online: Boolean): Unit

  public fun deleteDevices(gw_uid: String): Unit

  /**
   * These take no gateway, so they remove device rows for every gateway.
   */
  public fun deleteAllDevices(): Unit

  public fun <T : Any> selectSecurityStats(gw_uid: String, mapper: (
    gw_uid: String,
    status: String,
    total_threats_blocked: Int,
    signatures_updated: Boolean,
    score_suggestions: String,
    total_traffic_scanned: Long,
    security_score: Float
  ) -> T): Query<T>

  public fun insertSecurityStats(gw_uid: String, status: String, total_threats_blocked: Int, signatures_updated: Boolean, score_suggestions: String, total_traffic_scanned: Long, security_score: Float): Unit

  public fun deleteSecurityStats(gw_uid: String): Unit

  public fun deleteAllSecurityStats(): Unit

  public fun <T : Any> selectThreats(gw_uid: String, mapper: (
    gw_uid: String,
    device_id: Long,
    src_ip: String,
    router_macid: String,
    intrusion_url: String,
    attack_date: String,
    name: String,
    device_macid: String
  ) -> T): Query<T>

  /**
   * Same row shape as selectThreats, with device_id as an extra argument.
   */
  public fun <T : Any> selectThreatsByDevice(gw_uid: String, device_id: Long, mapper: (
    gw_uid: String,
    device_id: Long,
    src_ip: String,
    router_macid: String,
    intrusion_url: String,
    attack_date: String,
    name: String,
    device_macid: String
  ) -> T): Query<T>

  public fun insertThreat(gw_uid: String, device_id: Long, src_ip: String, router_macid: String, intrusion_url: String, attack_date: String, name: String, device_macid: String): Unit

  public fun deleteThreats(gw_uid: String): Unit

  public fun deleteAllThreats(): Unit

  /**
   * Here device_id is nullable, unlike in threats, so a summary row may carry no device.
   */
  public fun <T : Any> selectThreatsSummary(gw_uid: String, device_id: Long?, mapper: (
    gw_uid: String,
    device_id: Long?,
    name: String,
    last_attack_date: String,
    intrusion_url: String,
    count: Int,
    attack_date: String
  ) -> T): Query<T>

  public fun insertThreatSummary(gw_uid: String, device_id: Long?, name: String, last_attack_date: String, intrusion_url: String, count: Int, attack_date: String): Unit

  /**
   * Takes a nullable device_id that matches the summary rows' nullable column.
   */
  public fun deleteThreatsSummary(gw_uid: String, device_id: Long?): Unit

  public fun deleteThreatsSummaryByGw(gw_uid: String): Unit

  public fun deleteAllThreatsSummaries(): Unit

  /**
   * Takes no gateway id, so it acts on summaries of every gateway for the given device_id.
   */
  public fun deleteThreatsSummaryOfAllGws(device_id: Long?): Unit
}
