package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.RouterModel
import com.smarthome.routerutil.model.SysConfig
import com.smarthome.routerutil.model.V2Params
import com.smarthome.routerutil.requests.BaseRouterRequest
import com.smarthome.routerutil.requests.GetSysConfigRequest
import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.responses.SetSysConfigResponse
import com.smarthome.routerutil.responses.SysConfigResponse
import com.smarthome.routerutil.responses.getRouterMode
import io.reactivex.Single

/**
 * Reads the router's configuration (getsysconfig) and maps it into a SysConfig.
 */
class GetRouterConfigurationExecutor(
    private val requestSender: RequestSender,
    private val clientUUID: String
) : Executor<Single<SysConfig>> {

    /**
     * A result other than "OK" errors the Single, with the router's stderrText as the message.
     */
    override fun execute(): Single<SysConfig> =
        requestSender.sendRequest(GetSysConfigRequest(clientUUID))
            .map { reply ->
                if (reply.result != "OK") throw Exception(reply.stderrText)
                reply.params.toSysConfig()
            }

    /**
     * Same request, awaited from a coroutine; an error Single is rethrown here as its exception.
     */
    suspend fun suspendExecute(): SysConfig = execute().await()

    /**
     * Asks a router that answers without the v2 keys to switch to the v2 protocol (setsysconfig).
     */
    suspend fun setProtocolUpToV2() {
        // The version goes as the string "2", not a number.
        val reply = requestSender.sendRequest(SetProtocolVersionRequest(clientUUID, "2")).await()
        if (reply.result != "OK") throw Exception(reply.stderrText)
    }
}

/**
 * setsysconfig with one protocol_version key; params is a key-value map here, where the
 * getsysconfig requests send an array of key names.
 */
internal class SetProtocolVersionRequest(
    clientUUID: String,
    version: String
) : BaseRouterRequest<SetSysConfigResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "setsysconfig"
        params = mapOf("protocol_version" to version)
    }

    /**
     * Transient so Gson leaves the response class out of the serialized request.
     */
    @Transient
    private val responseClass = SetSysConfigResponse::class.java

    override fun getResponseClass(): Class<SetSysConfigResponse> = responseClass
}

/**
 * The WLAN name and password are set alike on both bands, so the 2.4 GHz ones stand for both.
 * A router without the v2 keys (uid, MAC, firmware, uptime, addresses...) gets null v2Params.
 */
internal fun SysConfigResponse.Params.toSysConfig(): SysConfig {
    // All eleven must be present. One null, e.g. a missing lanIp, drops v2Params to null as a
    // whole, never a partly filled object.
    val v2Keys = listOf(uid, wanMac, fwVersion, xu_version, diskFreeSpace, loadAverage, uptime, maxPid, ramFreeSpace, wanIp, lanIp)
    val v2Params = if (v2Keys.all { it != null }) {
        // The all-check above has made every value non-null before these !! run.
        V2Params(uid!!, wanMac!!, fwVersion!!, xu_version!!, diskFreeSpace!!, loadAverage!!, uptime!!, maxPid!!, ramFreeSpace!!, wanIp!!, lanIp!!)
    } else {
        null
    }
    return SysConfig(
        wlanSSID = wlanSsid2G,
        wlanPW = wlanPw2G,
        adminPassword = adminPassword,
        wan5GSSID = ssId5G,
        wan2GSSID = ssId2G,
        routerMode = getRouterMode(),
        wan2GPassword = wanPw2G,
        wan5gPassword = wanPw5G,
        // Only V1 routers lack the extended keys, model name among them
        routerModel = modelName ?: RouterModel.V1.toString(),
        timeZoneName = timeZoneName,
        timeZone = timeZone,
        v2Params = v2Params
    )
}
