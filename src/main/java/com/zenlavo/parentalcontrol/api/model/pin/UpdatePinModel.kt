/*
 * Pairs the current PIN code with its replacement, both held as strings.
 */
package com.zenlavo.parentalcontrol.api.model.pin

data class UpdatePinModel(
    val currentPinCode: String,
    val newPinCode: String
)
