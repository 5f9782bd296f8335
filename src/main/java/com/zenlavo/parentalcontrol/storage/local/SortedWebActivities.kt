/*
 * Runs a web-activity query and returns its rows, newest start time first.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.squareup.sqldelight.Query
import com.zenlavo.parentalcontrol.model.supervision.WebActivity

internal fun Query<WebActivity>.sortedWebActivities() = executeAsList().sortedByDescending { it.startDateMillis }
