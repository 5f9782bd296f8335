/*
 * Pairs a device id with the new name to give it.
 */
package com.zenlavo.cybersecurity.api.model

data class RenameRequestModel(
    val deviceId: Long,
    val newName: String
)
