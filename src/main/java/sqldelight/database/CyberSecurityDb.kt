/*
 * Entry point of the SQLDelight database: Schema creates or migrates its tables through a driver,
 * and invoke builds the database from a driver and the device color adapter.
 */
package sqldelight.database

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import sqldelight.database.zlibs.newInstance
import sqldelight.database.zlibs.schema

public interface CyberSecurityDb : Transacter {
  public val cyberSecurityQueries: CyberSecurityQueries

  public companion object {
    public val Schema: SqlDriver.Schema
      get() = CyberSecurityDb::class.schema

    public operator fun invoke(driver: SqlDriver, cyberDeviceAdapter: CyberDevice.Adapter): CyberSecurityDb =
        CyberSecurityDb::class.newInstance(driver, cyberDeviceAdapter)
  }
}
