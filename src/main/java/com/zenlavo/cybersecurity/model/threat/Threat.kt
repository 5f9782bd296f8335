package com.zenlavo.cybersecurity.model.threat

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates the serializer, and the property names serve as the field
 * names.
 */
@Serializable
data class Threat(
    val deviceId: Long,          // ID del dispositivo
    val srcIp: String,           // IP sorgente
    val routerMacid: String,     // MAC del router
    val intrusionUrl: String,    // URL della minaccia
    val attackDate: String,      // Data dell'attacco
    val name: String,            // Nome della minaccia
    val deviceMacid: String      // MAC del dispositivo
)
