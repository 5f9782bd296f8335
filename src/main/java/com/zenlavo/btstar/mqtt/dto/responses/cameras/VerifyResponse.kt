/*
 * Carries the transaction id from a verify reply, which may be null.
 */
package com.zenlavo.btstar.mqtt.dto.responses.cameras

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
    @SerializedName("transaction_id")
    val transactionId: String?
)
