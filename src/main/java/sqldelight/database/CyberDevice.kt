/*
 * One device row as SQLDelight returns it, with its gateway id in gw_uid. The health color is
 * stored as a string and reaches this class as a SecurityStatusColor through the Adapter.
 */
package sqldelight.database

import com.squareup.sqldelight.ColumnAdapter
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor
import kotlin.String

public data class CyberDevice(
  public val gw_uid: String,
  public val id: Long,
  public val mac_address: String,
  public val name: String,
  public val device_type: String,
  public val icon_url: String,
  public val security_health_color: SecurityStatusColor,
  public val online: Boolean,
) {
  public override fun toString(): String = """
  |CyberDevice [
  |  gw_uid: $gw_uid
  |  id: $id
  |  mac_address: $mac_address
  |  name: $name
  |  device_type: $device_type
  |  icon_url: $icon_url
  |  security_health_color: $security_health_color
  |  online: $online
  |]
  """.trimMargin()

  /**
   * The column adapter turns the stored string into a SecurityStatusColor and back;
   * CyberSecurityDb needs one to be built.
   */
  public class Adapter(
    public val security_health_colorAdapter: ColumnAdapter<SecurityStatusColor, String>,
  )
}
