/*
 * Declares access to the device table: select one gateway's devices through a mapper, insert one
 * row, and delete either by gateway or entirely. online and blockable travel as Booleans and are
 * stored as 0 or 1.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

public interface DevicesQueries : Transacter {
  public fun <T : Any> selectDevices(gw_uid: String, mapper: (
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
  ) -> T): Query<T>

  public fun insertDevice(gw_uid: String, id: Long, mac_id: String, ip: String, name: String, device_type: String, icon_url: String, online: Boolean, blockable: Boolean, health_color: String): Unit

  public fun deleteDeviceByGw(gw_uid: String): Unit

  public fun deleteAllDevice(): Unit
}
