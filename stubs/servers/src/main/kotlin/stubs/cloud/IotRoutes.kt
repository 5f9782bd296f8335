package stubs.cloud

// Routes of the IoT REST stand-in on iotcore.stc.cloud.example (paths as http/IoTCloudApi.kt calls
// them), answering from [IotState] for the user of the bearer token; plus the LAN gateway's own
// uid query (http/LocalApi.kt) on plain HTTP.

object IotRoutes {

    fun register(server: CloudServer) {
        // State is looked up per request (CloudServer.reset() replaces it).
        fun ownGateway(iot: IotState, userId: String, uid: String?): IotState.Gateway =
            iot.gatewaysOf(userId).firstOrNull { it.uid == uid } ?: rpcError(404, "Gateway not found in account")

        server.route(Hosts.IOT, "GET", "gateway_list_for_account") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            Response.json(iot.gatewaysOf(user.id).map { iot.toJson(it) })
        }

        server.route(Hosts.IOT, "POST", "rpc/gateway_to_account_provisioning") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            val gateway = iot.gateways[req.formField("gw_uid")] ?: rpcError(400, "Unknown gateway uid")
            if (gateway.ownerId != null && gateway.ownerId != user.id) rpcError(400, "Gateway belongs to another account")
            // A mesh satellite joins its main router's network and is not linked on its own.
            if (gateway.meshRole != "NonCAP" && gateway.ownerId == null) {
                gateway.claimBy = user.id
                gateway.claimAt = server.nowSeconds()
            }
            Response.json(mapOf("mesh_role" to gateway.meshRole))
        }

        server.route(Hosts.IOT, "POST", "rpc/gateway_rename") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            ownGateway(iot, user.id, req.form["gw_uid"]).title = req.formField("new_title")
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/gateway_delete_from_account") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            ownGateway(iot, user.id, req.form["gw_uid"]).ownerId = null
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/put_user_token_for_device_id_from_app") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            iot.pushTokens[user.id to req.formField("_device_id")] = req.formField("_user_token")
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/put_user_information") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            iot.clientInfo[user.id to req.formField("_device_id")] = req.form
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/user_logout") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val user = id.requireUser(req)
            iot.pushTokens.remove(user.id to req.formField("_device_id"))
            Response.empty(204)
        }

        // The gateway's web server on the LAN (reached at the Wi-Fi default gateway's address).
        server.listenPlain(80)
        server.route(Hosts.LAN, "GET", "commuos.csp") { req ->
            val id = req.server.identity
            val iot = req.server.iot
            val uid = iot.lanGatewayUid
            if (req.query("opt") != "AppGetSysSingleInfo" || req.query("type") != "uuid" || uid == null) throw HttpError(404)
            Response.json(mapOf("uuid" to uid))
        }
    }

    private fun rpcError(status: Int, message: String): Nothing =
        throw HttpError(status, mapOf("code" to "P0001", "details" to null, "hint" to null, "message" to message))
}
