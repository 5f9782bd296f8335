/*
 * Value holder for one provisioning entry: its dsk, a name and whether it is included.
 */
package com.zenlavo.gateway.model

data class SmartStartProvisionEntry(
    val dsk: String,
    val name: String,
    val included: Boolean,
)
