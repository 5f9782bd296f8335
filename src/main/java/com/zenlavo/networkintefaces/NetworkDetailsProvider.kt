package com.zenlavo.networkintefaces

/**
 * Where the app's network clients connect and with which credentials: the MQTT broker and cloud URLs and the
 * account's access token.
 */
interface NetworkDetailsProvider {
    fun getBaseMqttUrl(): String

    /** Base URL of the IoT cloud REST API (camera wake-up). */
    fun getBaseIoTUrl(): String

    /** Base URL of the XDVR signalling server (camera live view). */
    fun getBaseHdvrUrl(): String

    /**
     * IotCameraProvider reads this before every request, so a token fetched by refreshToken is
     * used from the next call on.
     */
    fun getToken(): String

    /**
     * Fetches a new access token; getToken returns it afterwards.
     */
    suspend fun refreshToken()
}
