/*
 * Bundles a device id with its internet status and an optional, nullable map from string keys to
 * restriction periods.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period

data class SetInternetAccessModel(
    val deviceId: Long,
    val internetStatus: InternetStatus,
    val internetRestriction: Map<String, List<Period>>?
)
