/*
 * Entry point to the parental control database. It exposes the five query groups and, through the
 * companion, the schema plus a factory that takes a driver and the adapter used to encode
 * InternetStatus.
 */
package sqldelight.database

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import sqldelight.database.zlibs.newInstance
import sqldelight.database.zlibs.schema

public interface ParentalControlDb : Transacter {
  public val devicesQueries: DevicesQueries

  public val deviceSettingsQueries: DeviceSettingsQueries

  public val supervisionsQueries: SupervisionsQueries

  public val supervisionOverviewsQueries: SupervisionOverviewsQueries

  public val parentalControlDataAvailabilityQueries: ParentalControlDataAvailabilityQueries

  public companion object {
    public val Schema: SqlDriver.Schema
      get() = ParentalControlDb::class.schema

    /**
     * Lets callers write ParentalControlDb(driver, adapter), and each call builds a separate
     * instance.
     */
    public operator fun invoke(driver: SqlDriver, deviceInternetStatusAdapter: DeviceInternetStatus.Adapter): ParentalControlDb =
        ParentalControlDb::class.newInstance(driver, deviceInternetStatusAdapter)
  }
}
