/*
 * Reads the router's configuration and mesh in one getsysconfig round trip: execute() sends
 * GetSysConfigWithMeshRequest, suspends for the reply, and builds SysConfigWithMesh from the same
 * reply params, using toSysConfig for the settings and MeshResponseMapper for the topology.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.SysConfigWithMesh
import com.smarthome.routerutil.model.mappers.MeshResponseMapper
import com.smarthome.routerutil.requests.BaseRouterRequest
import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.responses.SysConfigResponse

/**
 * Reads the router's configuration together with its mesh (mesh_topology / network_topology keys
 * of getsysconfig) in one request.
 */
class GetRouterConfigWithMeshExecutor(
    private val requestSender: RequestSender,
    private val meshResponseMapper: MeshResponseMapper,
    private val clientUUID: String
) {
    suspend fun execute(): SysConfigWithMesh {
        val reply = requestSender.sendRequest(GetSysConfigWithMeshRequest(clientUUID)).await()
        // Any result other than "OK" raises an Exception with the router's stderr text before
        // params are read.
        if (reply.result != "OK") throw Exception(reply.stderrText)
        // Both parts read one reply, so settings and mesh describe the same moment.
        return SysConfigWithMesh(
            reply.params.toSysConfig(),
            meshResponseMapper.mapMeshResponseToMeshNetwork(reply.params)
        )
    }
}

/**
 * getsysconfig for the keys of GetSysConfigRequest plus the two topology keys.
 */
internal class GetSysConfigWithMeshRequest(
    clientUUID: String
) : BaseRouterRequest<SysConfigResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "getsysconfig"
        // toSysConfig fills V2Params only when every v2 field it reads is non-null, so dropping
        // one of those keys from this list leaves v2Params null.
        params = arrayOf(
            "mode",
            "WAN_SSID_5G",
            "WAN_SSID_2G",
            "WAN_password_5G",
            "WAN_password_2G",
            "WLAN_SSID_5G",
            "WLAN_SSID_2G",
            "WLAN_password_2G",
            "WLAN_password_5G",
            "WLAN_security_5G",
            "WLAN_security_2G",
            "timezone",
            "timezone_name",
            "local_admin_username",
            "local_admin_password",
            "uid",
            "wan_mac",
            "fw_version",
            "xu_version",
            "memfree",
            "load_average",
            "uptime",
            "max_pid",
            "freedata",
            "model_name",
            "wan_ip",
            "lan_ip",
            "mesh_topology",
            "network_topology"
        )
    }

    /**
     * Transient, so Gson leaves it out when the request is serialized.
     */
    @Transient
    private val responseClass = SysConfigResponse::class.java

    override fun getResponseClass(): Class<SysConfigResponse> = responseClass
}
