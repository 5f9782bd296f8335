/*
 * Combines per-day restrictions with an overall InternetStatus, and compares instances without
 * regard to the order of restrictions.
 */
package com.zenlavo.parentalcontrol.model.internet_access

data class InternetAccess(
    val restrictions: List<Day>,
    val internetStatus: InternetStatus,
) {
    /**
     * Checking containsAll in both directions treats the lists as sets, so [A, B] equals [B, A],
     * and [A, A, B] equals [A, B].
     */
    override fun equals(other: Any?): Boolean {
        return other is InternetAccess && restrictions.containsAll(other.restrictions)
                && other.restrictions.containsAll(restrictions)
                && internetStatus == other.internetStatus
    }

    override fun hashCode(): Int {
        var result = restrictions.hashCode()
        result = 31 * result + internetStatus.hashCode()
        return result
    }
}
