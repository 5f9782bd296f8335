/*
 * Holds the values of one deviceInternetStatus row. Its Adapter carries the ColumnAdapter that
 * turns InternetStatus into the Long stored in that table's INTEGER column and back again.
 */
package sqldelight.database

import com.squareup.sqldelight.ColumnAdapter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import kotlin.String

public data class DeviceInternetStatus(
  public val gw_uid: String,
  public val parent_id: Long,
  public val internet_status: InternetStatus,
) {
  public override fun toString(): String = """
  |DeviceInternetStatus [
  |  gw_uid: $gw_uid
  |  parent_id: $parent_id
  |  internet_status: $internet_status
  |]
  """.trimMargin()

  public class Adapter(
    public val internet_statusAdapter: ColumnAdapter<InternetStatus, Long>,
  )
}
