/*
 * Declares yes-or-no checks of whether rows exist for a local device and day offset in the time,
 * web and social activity tables and the supervision overview table. Each check returns a
 * single-row Query<Boolean>, and the all-devices variants take only days_offset.
 */
package sqldelight.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

public interface ParentalControlDataAvailabilityQueries : Transacter {
  public fun wereTimeActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean>

  public fun wereTimeActivitiesOfAllDevicesWritten(days_offset: Int): Query<Boolean>

  public fun wereWebActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean>

  public fun wereWebActivitiesOfAllDevicesWritten(days_offset: Int): Query<Boolean>

  public fun wereSocialActivitiesWritten(local_device_id: Long, days_offset: Int): Query<Boolean>

  public fun wereSocialActivitiesForAllDevicesWritten(days_offset: Int): Query<Boolean>

  public fun wasSupervisionOverviewWritten(local_device_id: Long, days_offset: Int): Query<Boolean>
}
