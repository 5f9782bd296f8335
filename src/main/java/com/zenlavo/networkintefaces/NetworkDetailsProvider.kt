package com.zenlavo.networkintefaces

/**
 * Where the app's network clients connect and with which credentials: the MQTT broker URL and the
 * account's access token.
 */
interface NetworkDetailsProvider {
    fun getBaseMqttUrl(): String

    fun getToken(): String

    /**
     * Fetches a new access token; getToken returns it afterwards.
     */
    suspend fun refreshToken()
}
