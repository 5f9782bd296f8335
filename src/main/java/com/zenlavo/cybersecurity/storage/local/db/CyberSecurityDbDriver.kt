/*
 * Builds the SqlDelight SQLite driver for the cyber security database from a Context and a schema.
 */
package com.zenlavo.cybersecurity.storage.local.db

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

/**
 * Driver adapter for SqlDelight
 */
class CyberSecurityDbDriver(private val context: Context, private val schema: SqlDriver.Schema) {
    private val tag = "CyberDbDriver"

    /**
     * @return Returns SqlDriver instance
     */
    fun createDriver(): SqlDriver {
        // Every call builds a new driver on the application context under cyberDatabaseName, so
        // each call opens its own driver on the same file.
        return AndroidSqliteDriver(
            schema,
            context.applicationContext,
            cyberDatabaseName
        )
    }
}
