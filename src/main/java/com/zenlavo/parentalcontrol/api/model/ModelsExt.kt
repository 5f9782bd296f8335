/*
 * Converts the app's internet-access setting into its request body: the status becomes its integer
 * value, and each key's periods become PeriodRequest start/end pairs; null restrictions stay null.
 */
package com.zenlavo.parentalcontrol.api.model

import com.zenlavo.parentalcontrol.api.model.internet_access.InternetAccessSetRequest
import com.zenlavo.parentalcontrol.api.model.internet_access.PeriodRequest
import com.zenlavo.parentalcontrol.api.model.internet_access.SetInternetAccessModel

fun SetInternetAccessModel.mapToRequest() = InternetAccessSetRequest(
    internetStatus = internetStatus.intValue,
    internetRestriction = internetRestriction?.mapValues { (_, periods) ->
        periods.map { PeriodRequest(it.start, it.end) }
    }
)
