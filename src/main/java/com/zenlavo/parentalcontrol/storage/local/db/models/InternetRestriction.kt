/*
 * Pairs a day name with a Period that may be null.
 */
package com.zenlavo.parentalcontrol.storage.local.db.models

import com.zenlavo.parentalcontrol.model.internet_access.Period

data class InternetRestriction(val dayName: String, val period: Period?)
