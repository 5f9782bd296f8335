package stubs.cloud

// Routes of the cyber-security API on the cyber/parental host (paths as the app's
// cybersecurity/api/CyberSecurityApiImpl.kt names them), answering from [HomeNetworkState] for the
// router named by the router_macid parameter, for a signed-in user.

object CyberRoutes {

    fun register(server: CloudServer) {
        fun state(req: Request) = req.server.part(HomeNetworkState::class) { HomeNetworkState(req.server) }
        fun network(req: Request): HomeNetworkState.Network {
            req.server.identity.requireUser(req)
            val mac = req.query("router_macid") ?: throw HttpError(400, mapOf("message" to "missing router_macid"))
            return state(req).network(mac)
        }
        fun device(net: HomeNetworkState.Network, id: String?): HomeNetworkState.Device =
            id?.toLongOrNull()?.let { net.devices[it] } ?: throw HttpError(404, mapOf("message" to "Unknown device"))
        val host = Hosts.CYBER

        server.route(host, "GET", "cyber/devices") { req ->
            val net = network(req)
            val now = req.server.nowSeconds()
            Response.json(mapOf("devices" to net.devices.values.map { ParentalRoutes.deviceJson(state(req), net, it, now) }))
        }

        server.route(host, "POST", "cyber/devices/rename") { req ->
            val d = device(network(req), req.query("device_id"))
            val name = req.form["device_name"].orEmpty().trim()
            if (name.isEmpty()) Response.json(mapOf("code" to "ERROR", "message" to "Device name is empty"))
            else { d.name = name; Response.json(mapOf("code" to "OK", "message" to "Device renamed")) }
        }

        // Score out of 5 (as the app shows it): less 1 for each device in red and 0.5 for each in
        // yellow, and 0.5 while the signatures are out of date; a suggestion for each of these.
        server.route(host, "GET", "cyber/stats") { req ->
            val net = network(req)
            val st = state(req)
            val now = req.server.nowSeconds()
            val colors = net.devices.values.associateWith { st.healthColor(net, it, now) }
            val suggestions = mutableListOf<String>()
            var score = 5f
            colors.forEach { (d, color) ->
                when (color) {
                    "RED" -> { score -= 1f; suggestions += "Check ${d.name}: several threats were blocked for it" }
                    "YELLOW" -> { score -= 0.5f; suggestions += "Check ${d.name}: a threat was blocked for it" }
                }
            }
            if (!net.signaturesUpdated) { score -= 0.5f; suggestions += "Update the threat signatures" }
            Response.json(mapOf("status" to "OK", "stats" to linkedMapOf(
                "total_threats_blocked" to net.threats.count { !it.falsePositive },
                "signatures_updated" to net.signaturesUpdated,
                "score_suggestions" to suggestions,
                "total_traffic_scanned" to net.trafficScanned,
                "security_score" to maxOf(score, 0f),
            )))
        }

        server.route(host, "GET", "cyber/threats") { req ->
            val net = network(req)
            val deviceId = req.query("device_id")?.toLongOrNull()
            val threats = net.threats.filter { !it.falsePositive && (deviceId == null || it.deviceId == deviceId) }.sortedByDescending { it.time }
            val rows = threats.mapNotNull { t ->
                val d = net.devices[t.deviceId] ?: return@mapNotNull null
                linkedMapOf(
                    "device_id" to d.id, "src_ip" to t.srcIp, "router_macid" to net.routerMac, "intrusion_url" to t.intrusionUrl,
                    "attack_date" to HomeNetworkState.iso(t.time) + "Z", "sig_name" to t.sigName, "device_macid" to d.mac,
                    "device_ip" to d.ip,
                )
            }
            val summary = threats.groupBy { it.sigName }.map { (sig, ts) ->
                val last = ts.maxByOrNull { it.time }!!
                linkedMapOf(
                    "last_attack_url" to last.intrusionUrl, "sig_name" to sig,
                    "attack_date" to HomeNetworkState.iso(ts.minOf { it.time }) + "Z",
                    "last_attack_timestamp" to HomeNetworkState.iso(last.time) + "Z", "count" to ts.size,
                )
            }
            Response.json(mapOf("count" to rows.size, "rows" to rows, "summary" to summary))
        }

        server.route(host, "POST", "cyber/threats/false-positive") { req ->
            val net = network(req)
            val body = req.json.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, mapOf("message" to "missing body"))
            val deviceId = body.get("deviceId")?.asLong
            val sigName = body.get("sigName")?.asString
            val attackDate = body.get("attackDate")?.asString
            val matching = net.threats.filter {
                !it.falsePositive && it.deviceId == deviceId && it.sigName == sigName && HomeNetworkState.iso(it.time) + "Z" == attackDate
            }
            if (matching.isEmpty()) Response.json(mapOf("status" to "NOT_FOUND"))
            else {
                matching.forEach { it.falsePositive = true }
                net.falsePositiveReports += mapOf("deviceId" to deviceId!!, "sigName" to sigName!!, "attackDate" to attackDate!!)
                Response.json(mapOf("status" to "OK"))
            }
        }

        server.route(host, "POST", "cyber/report") { req ->
            val user = req.server.identity.requireUser(req)
            val d = device(network(req), req.query("device_id"))
            state(req).outbox += HomeNetworkState.Mail(user.email, d.id)
            Response.json(mapOf("status" to "OK"))
        }
    }
}
