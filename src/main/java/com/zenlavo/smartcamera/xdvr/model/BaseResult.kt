/*
 * Holds a kotlinx-serializable record of a call id, result text and a nullable stderr_text.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResult(
    val callid: Int,
    val result: String,
    val stderr_text: String?
)
