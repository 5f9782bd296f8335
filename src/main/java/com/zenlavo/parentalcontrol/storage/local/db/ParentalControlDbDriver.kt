/*
 * Builds SQLDelight's Android SQLite driver for one fixed database file, using the schema and
 * context given at construction.
 */
package com.zenlavo.parentalcontrol.storage.local.db

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

const val pcDatabaseName = "parentalControl.db"

class ParentalControlDbDriver(private val context: Context, private val schema: SqlDriver.Schema) {
    fun createDriver(): SqlDriver {
        // Each call creates a new driver instance.
        return AndroidSqliteDriver(schema, context, pcDatabaseName)
    }
}
