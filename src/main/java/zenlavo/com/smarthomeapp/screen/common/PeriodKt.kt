/*
 * Maps each Period one-to-one onto the matching DateTime object of the API model; the JvmName
 * annotation fixes the Java class that holds this extension.
 */
@file:JvmName("PeriodKt")

package zenlavo.com.smarthomeapp.screen.common

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.api.model.date_time.Last14Days
import com.zenlavo.parentalcontrol.api.model.date_time.Last30Days
import com.zenlavo.parentalcontrol.api.model.date_time.Last7Days
import com.zenlavo.parentalcontrol.api.model.date_time.Today

fun Period.toDateTime(): DateTime {
    // The when covers every enum entry, so a new Period without a branch fails to compile.
    return when (this) {
        Period.TODAY -> Today
        Period.LAST7DAYS -> Last7Days
        Period.LAST14DAYS -> Last14Days
        Period.LAST30DAYS -> Last30Days
    }
}
