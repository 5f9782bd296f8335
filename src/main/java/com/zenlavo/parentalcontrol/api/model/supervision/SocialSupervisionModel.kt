/*
 * Pairs a device id, which may be null, with a start date held as text.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

data class SocialSupervisionModel(
    val deviceId : Long?,
    val fromDate : String
)
