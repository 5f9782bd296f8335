package stubs.cloud

// Routes of the parental-control API on the cyber/parental host (paths as the app's
// parentalcontrol/api/ParentalControlApi.kt names them), answering from [HomeNetworkState] for the
// home network of the bearer token's user (the router of the gateway linked to the account).
// Every answer carries the envelope the app checks: code "OK" and a message, or another code.

object ParentalRoutes {

    private fun ok(extra: Map<String, Any?> = emptyMap()) = Response.json(linkedMapOf<String, Any?>("code" to "OK", "message" to "OK") + extra)
    private fun refused(message: String) = Response.json(mapOf("code" to "ERROR", "message" to message))

    private val dayNames = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    fun register(server: CloudServer) {
        fun state(req: Request) = req.server.part(HomeNetworkState::class) { HomeNetworkState(req.server) }
        fun network(req: Request): HomeNetworkState.Network {
            val user = req.server.identity.requireUser(req)
            val mac = req.server.iot.gatewaysOf(user.id).firstOrNull()?.wanMac ?: user.id
            return state(req).network(mac)
        }
        fun device(net: HomeNetworkState.Network, id: String?): HomeNetworkState.Device =
            id?.toLongOrNull()?.let { net.devices[it] } ?: throw HttpError(404, mapOf("code" to "NOT_FOUND", "message" to "Unknown device"))
        val host = Hosts.CYBER

        server.route(host, "GET", "parental/devices") { req ->
            val net = network(req)
            val now = req.server.nowSeconds()
            Response.json(mapOf("devices" to net.devices.values.map { deviceJson(state(req), net, it, now) }))
        }

        server.route(host, "POST", "parental/devices/rename") { req ->
            val d = device(network(req), req.query("device_id"))
            val name = req.form["device_name"].orEmpty().trim()
            if (name.isEmpty()) refused("Device name is empty") else { d.name = name; ok() }
        }

        server.route(host, "POST", "parental/pin/verify") { req ->
            val net = network(req)
            if (net.pinCode != null && net.pinCode == req.form["pincode"]) ok() else refused("Wrong PIN")
        }
        server.route(host, "POST", "parental/pin/update") { req ->
            val net = network(req)
            val new = req.form["new_pincode"].orEmpty()
            when {
                net.pinCode != null && net.pinCode != req.form["current_pincode"] -> refused("Wrong PIN")
                new.isEmpty() -> refused("PIN is empty")
                else -> { net.pinCode = new; ok() }
            }
        }
        server.route(host, "POST", "parental/pin/reset") { req ->
            val net = network(req)
            val new = req.form["new_pincode"].orEmpty()
            if (new.isEmpty()) refused("PIN is empty") else { net.pinCode = new; ok() }
        }

        server.route(host, "GET", "parental/supervision/overview") { req ->
            val net = network(req)
            val st = state(req)
            val deviceId = req.query("device_id")?.toLongOrNull()
            val from = HomeNetworkState.parseInstant(req.formFieldOrQuery("from_date"))
            val now = req.server.nowSeconds()
            val d = deviceId?.let { device(net, it.toString()) }
            Response.json(mapOf("results" to linkedMapOf(
                "device_name" to (d?.name ?: "All devices"),
                "device_type" to (d?.type ?: ""),
                "web_chart_items" to webChart(st, net, deviceId, from, now),
                "time_chart_items" to timeChart(net, deviceId, from, now),
                "social_chart_items" to socialChart(st, net, deviceId, from, now),
            )))
        }

        server.route(host, "GET", "parental/supervision/time") { req ->
            val net = network(req)
            val deviceId = req.query("device_id")?.toLongOrNull()
            val from = HomeNetworkState.parseInstant(req.formFieldOrQuery("from_date"))
            val now = req.server.nowSeconds()
            val activities = net.timeRecords.filter { (deviceId == null || it.deviceId == deviceId) && it.end > from && it.start <= now }
                .mapNotNull { r ->
                    val d = net.devices[r.deviceId] ?: return@mapNotNull null
                    linkedMapOf(
                        "id" to r.id, "device_name" to d.name, "device_macid" to d.mac, "device_id" to d.id,
                        "device_type" to d.type, "icon_url" to d.iconUrl,
                        "start_datetime" to r.start.toFloat(), "end_datetime" to r.end.toFloat(),
                        "readable_start_datetime" to HomeNetworkState.iso(r.start),
                        "readable_end_datetime" to HomeNetworkState.iso(r.end),
                        "is_device_blockable" to d.blockable,
                    )
                }
            Response.json(mapOf("results" to mapOf("activities" to activities, "time_chart_items" to timeChart(net, deviceId, from, now))))
        }

        server.route(host, "GET", "parental/supervision/web") { req ->
            val net = network(req)
            val st = state(req)
            val deviceId = req.query("device_id")?.toLongOrNull()
            val from = HomeNetworkState.parseInstant(req.formFieldOrQuery("from_date"))
            val now = req.server.nowSeconds()
            val activities = visits(st, net, deviceId, from, now, social = false).mapNotNull { visitJson(st, net, it, withCount = true) }
            Response.json(mapOf("results" to mapOf("activities" to activities, "web_chart_items" to webChart(st, net, deviceId, from, now))))
        }

        server.route(host, "GET", "parental/supervision/social") { req ->
            val net = network(req)
            val st = state(req)
            val deviceId = req.query("device_id")?.toLongOrNull()
            val from = HomeNetworkState.parseInstant(req.formFieldOrQuery("from_date"))
            val now = req.server.nowSeconds()
            val activities = visits(st, net, deviceId, from, now, social = true).mapNotNull { visitJson(st, net, it, withCount = false) }
            Response.json(mapOf("results" to mapOf("activities" to activities, "social_chart_items" to socialChart(st, net, deviceId, from, now))))
        }

        server.route(host, "PUT", "parental/websites/block") { req ->
            val net = network(req)
            val site = req.form["website"].orEmpty().trim().lowercase()
            val targets = req.query("device_id")?.let { listOf(device(net, it)) } ?: net.devices.values.toList()
            if (!isHostName(site)) refused("Invalid website") else {
                targets.forEach { d ->
                    if (d.blockedSites.none { it.site == site }) d.blockedSites += HomeNetworkState.BlockedSite(state(req).newId(), site, req.server.nowSeconds())
                }
                ok()
            }
        }

        server.route(host, "DELETE", "parental/websites/unblock") { req ->
            val net = network(req)
            val entry = req.query("entry_id")?.toLongOrNull()
            val removed = net.devices.values.any { d -> d.blockedSites.removeIf { it.id == entry } }
            if (removed) ok() else refused("Unknown entry")
        }

        server.route(host, "GET", "parental/websites") { req ->
            val net = network(req)
            val targets = req.query("device_id")?.let { listOf(device(net, it)) } ?: net.devices.values.toList()
            Response.json(mapOf("blocked_domains" to targets.flatMap { d ->
                d.blockedSites.map {
                    linkedMapOf("id" to it.id, "device_name" to d.name, "blocked_site" to it.site, "timestamp" to it.timestamp, "device_macid" to d.mac)
                }
            }))
        }

        server.route(host, "PUT", "parental/categories/block") { req ->
            val d = device(network(req), req.query("device_id"))
            val categoryId = req.json.takeIf { it.isJsonObject }?.asJsonObject?.get("category_id")?.asLong
            if (categoryId == null || state(req).category(categoryId) == null) refused("Unknown category")
            else { d.blockedCategories += categoryId; ok() }
        }

        server.route(host, "DELETE", "parental/categories/unblock") { req ->
            val d = device(network(req), req.query("device_id"))
            if (d.blockedCategories.remove(req.query("category_id")?.toLongOrNull())) ok() else refused("Category is not blocked")
        }

        server.route(host, "GET", "parental/categories") { req ->
            val d = device(network(req), req.query("device_id"))
            val (blocked, blockable) = state(req).categories.partition { it.id in d.blockedCategories }
            Response.json(mapOf(
                "blocked_categories" to blocked.map { mapOf("id" to it.id, "name" to it.name) },
                "blockable_categories" to blockable.map { mapOf("id" to it.id, "name" to it.name) },
            ))
        }

        server.route(host, "PUT", "parental/internet-access/set") { req ->
            val net = network(req)
            val d = device(net, req.query("device_id"))
            val body = req.json.takeIf { it.isJsonObject }?.asJsonObject ?: return@route refused("Missing body")
            val status = body.get("internet_status")?.asInt
            if (status !in listOf(-1, 0, 1)) return@route refused("Unknown internet status")
            d.internetStatus = status!!
            body.get("internet_restriction")?.takeIf { it.isJsonObject }?.asJsonObject?.let { days ->
                d.restrictions = days.entrySet().associate { (day, periods) ->
                    day.lowercase() to periods.asJsonArray.map { p ->
                        val o = p.asJsonObject
                        mapOf("start" to o.get("start").asString, "end" to o.get("end").asString)
                    }
                }
            }
            ok()
        }

        server.route(host, "GET", "parental/internet-access") { req ->
            val net = network(req)
            val d = device(net, req.query("device_id"))
            Response.json(mapOf("internet_access" to mapOf(
                "internet_restriction" to dayNames.map { day -> mapOf("day" to day, "timeslots" to (d.restrictions[day] ?: emptyList())) },
                "internet_status" to d.internetStatus,
            )))
        }
    }

    private fun Request.formFieldOrQuery(name: String): String =
        query(name) ?: throw HttpError(400, mapOf("code" to "ERROR", "message" to "missing $name"))

    /** A host name of at least two labels, each of letters, digits and inner hyphens. */
    private fun isHostName(site: String): Boolean =
        site.length <= 253 && site.split('.').let { labels ->
            labels.size >= 2 && labels.all { it.matches(Regex("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?")) } && labels.last().any { it.isLetter() }
        }

    fun deviceJson(st: HomeNetworkState, net: HomeNetworkState.Network, d: HomeNetworkState.Device, now: Long) = linkedMapOf(
        "device_id" to d.id, "device_macid" to d.mac, "device_ip" to d.ip, "device_name" to d.name,
        "device_type" to d.type, "icon_url" to d.iconUrl, "is_device_blockable" to d.blockable,
        "is_active" to if (d.online) 1 else 0, "color_code" to st.healthColor(net, d, now),
    )

    private fun visits(st: HomeNetworkState, net: HomeNetworkState.Network, deviceId: Long?, from: Long, now: Long, social: Boolean) =
        net.visits.filter {
            (deviceId == null || it.deviceId == deviceId) && it.time in from..now && (st.category(it.categoryId)?.social == true) == social
        }

    private fun visitJson(st: HomeNetworkState, net: HomeNetworkState.Network, v: HomeNetworkState.VisitRecord, withCount: Boolean): Map<String, Any?>? {
        val d = net.devices[v.deviceId] ?: return null
        val block = d.blockedSites.firstOrNull { it.site == v.hostname }
        return linkedMapOf<String, Any?>(
            "id" to v.id, "device_id" to d.id, "device_macid" to d.mac, "device_name" to d.name, "device_type" to d.type,
            "icon_url" to d.iconUrl, "category_id" to v.categoryId, "category_name" to (st.category(v.categoryId)?.name ?: ""),
            "website_blockid" to block?.id, "title" to v.title, "hostname" to v.hostname,
            "start_datetime" to v.time, "readable_start_datetime" to HomeNetworkState.iso(v.time),
            "is_category_blockable" to d.blockable, "is_category_blocked" to (v.categoryId in d.blockedCategories),
            "is_website_blockable" to (d.blockable && block == null),
        ).also { if (withCount) it["visit_count"] = v.visits }
    }

    /**
     * Online time: per device for all devices, else per day (ISO date) of the period (the app
     * orders only a device's bars by their dates; those of all devices it keeps by time spent).
     */
    private fun timeChart(net: HomeNetworkState.Network, deviceId: Long?, from: Long, now: Long): List<Map<String, Any>> {
        val records = net.timeRecords.filter { (deviceId == null || it.deviceId == deviceId) && it.end > from && it.start <= now }
        fun seconds(r: HomeNetworkState.TimeRecord) = (minOf(r.end, now) - maxOf(r.start, from)).toInt()
        return if (deviceId == null) {
            records.groupBy { it.deviceId }.mapNotNull { (id, rs) ->
                net.devices[id]?.let { mapOf("title" to it.name, "seconds" to rs.sumOf(::seconds)) }
            }
        } else {
            records.groupBy { HomeNetworkState.isoDate(maxOf(it.start, from)) }.map { (day, rs) -> mapOf("title" to day, "seconds" to rs.sumOf(::seconds)) }
        }
    }

    private fun webChart(st: HomeNetworkState, net: HomeNetworkState.Network, deviceId: Long?, from: Long, now: Long) =
        visits(st, net, deviceId, from, now, social = false).groupBy { it.hostname }
            .map { (site, vs) -> mapOf("title" to site, "count" to vs.sumOf { it.visits }) }

    /** Each social site's share of the social visits, in percent. */
    private fun socialChart(st: HomeNetworkState, net: HomeNetworkState.Network, deviceId: Long?, from: Long, now: Long): List<Map<String, Any>> {
        val social = visits(st, net, deviceId, from, now, social = true)
        val total = social.sumOf { it.visits }.takeIf { it > 0 } ?: return emptyList()
        return social.groupBy { it.hostname }.map { (site, vs) -> mapOf("title" to site, "share" to vs.sumOf { it.visits } * 100f / total) }
    }
}
