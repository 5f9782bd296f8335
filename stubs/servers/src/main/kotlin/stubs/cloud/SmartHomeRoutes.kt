package stubs.cloud

import java.text.SimpleDateFormat
import java.util.Locale

// Stands in for the IoT cloud's smart-home data (iotcore.stc.cloud.example, PostgREST style, paths as
// btstar/http/api/{EnergyApi,GatewayApi,SensorHistoryApi,ConfigurationApi}.kt call them): per-gateway
// energy settings, metered readings (energy use and watts per device), sensor history samples, and
// the Z-Wave parameter catalogue. Every answer is computed from [SmartHomeState].

class SmartHomeState {

    class Settings(var currency: String = "USD", var kwhPrice: Float = 0f)

    /** One metering sample of a device: its power at that moment and the energy used since the last sample. */
    class Reading(val gwUid: String, val address: String, val timestamp: Long, val watts: Float, val kwh: Float)

    /** One history sample of a channel, keyed as the app's filters name it. */
    class Sample(
        val protocol: String, val gwUid: String, val homeId: String, val nodeId: Int, val channelId: Int,
        val classId: Int, val subclassId: Int, val timestamp: Long, val value: Float,
    )

    val settings = LinkedHashMap<String, Settings>()
    val readings = mutableListOf<Reading>()
    /** gateway uid -> room uuid -> device addresses, as the cloud learns them from the gateway. */
    val roomDevices = LinkedHashMap<String, MutableMap<String, List<String>>>()
    val samples = mutableListOf<Sample>()
    /** Parameter descriptions, each a JSON object as sensor_settings_list returns it (productid, manufacturerid, ...). */
    val configurations = mutableListOf<Map<String, Any?>>()

    fun settingsOf(gwUid: String) = settings.getOrPut(gwUid) { Settings() }
}

object SmartHomeRoutes {

    private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    fun register(server: CloudServer) {
        fun state(req: Request) = req.server.part(SmartHomeState::class) { SmartHomeState() }
        fun user(req: Request) = req.server.identity.requireUser(req)
        fun gateway(req: Request, uid: String?): String {
            val userId = user(req).id
            return req.server.iot.gatewaysOf(userId).firstOrNull { it.uid == uid }?.uid
                ?: throw HttpError(404, mapOf("message" to "Gateway not found in account"))
        }

        server.route(Hosts.IOT, "GET", "rpc/gateway_settings_get") { req ->
            val s = synchronized(req.server.lock) { state(req).settingsOf(gateway(req, req.query("_gw_uid"))) }
            Response.json(mapOf("gw_currency" to s.currency, "gw_kwh_price" to s.kwhPrice))
        }

        server.route(Hosts.IOT, "POST", "rpc/gateway_settings_save") { req ->
            synchronized(req.server.lock) {
                val s = state(req).settingsOf(gateway(req, req.form["_gw_uid"]))
                val price = req.formField("_gw_kwh_price").toFloatOrNull() ?: throw HttpError(400)
                s.currency = req.formField("_gw_currency")
                s.kwhPrice = price
            }
            Response.empty(204)
        }

        server.route(Hosts.IOT, "GET", "rpc/energy_usage_stats") { req ->
            synchronized(req.server.lock) {
                val uid = gateway(req, req.query("gw_uid"))
                val st = state(req)
                val price = st.settingsOf(uid).kwhPrice
                val now = req.server.nowSeconds()
                val thisMonth = monthStart(now, 0)
                val lastMonth = monthStart(now, -1)
                val mine = st.readings.filter { it.gwUid == uid }
                val used = mine.filter { it.timestamp >= thisMonth }.sumOf { it.kwh.toDouble() }.toFloat()
                val usedBefore = mine.filter { it.timestamp in lastMonth until thisMonth }.sumOf { it.kwh.toDouble() }.toFloat()
                Response.json(mapOf(
                    "consumption_est_this_month" to used,
                    "consumption_last_month" to usedBefore,
                    "bill_est_this_month" to used * price,
                    "bill_last_month" to usedBefore * price,
                ))
            }
        }

        server.route(Hosts.IOT, "GET", "rpc/energy_usage_stats_per_device") { req ->
            synchronized(req.server.lock) {
                val uid = gateway(req, req.query("gw_uid"))
                val st = state(req)
                val price = st.settingsOf(uid).kwhPrice
                val from = parseTime(req.query("timestamp_from")) ?: Long.MIN_VALUE
                val till = parseTime(req.query("timestamp_till")) ?: Long.MAX_VALUE
                val perDevice = st.readings.filter { it.gwUid == uid && it.timestamp in from..till }
                    .groupBy { it.address }
                    .mapValues { (_, r) -> r.sumOf { it.kwh.toDouble() }.toFloat() }
                val total = perDevice.values.sum()
                Response.json(perDevice.map { (address, consumed) ->
                    val severity = severity(consumed, total)
                    mapOf(
                        "consumed" to consumed, "billed" to consumed * price, "address" to address,
                        "severity_consumption" to severity, "severity_bill" to severity,
                    )
                })
            }
        }

        server.route(Hosts.IOT, "GET", "rpc/energy_current_watts_per_room") { req ->
            synchronized(req.server.lock) {
                val uid = gateway(req, req.query("gw_uid"))
                val st = state(req)
                val devices = st.roomDevices[uid]?.get(req.query("room_uuid")).orEmpty()
                // The room draws what its devices drew at their latest sample.
                val watts = devices.sumOf { address ->
                    st.readings.filter { it.gwUid == uid && it.address == address }
                        .maxByOrNull { it.timestamp }?.watts?.toDouble() ?: 0.0
                }.toFloat()
                Response.json(mapOf("value" to watts))
            }
        }

        server.route(Hosts.IOT, "GET", "rpc/energy_history_watts_per_room") { req ->
            synchronized(req.server.lock) {
                val uid = gateway(req, req.query("_gw_uid"))
                val st = state(req)
                val from = parseTime(req.query("_timestamp_from")) ?: Long.MIN_VALUE
                val till = parseTime(req.query("_timestamp_till")) ?: Long.MAX_VALUE
                val rooms = st.roomDevices[uid].orEmpty()
                    .filterKeys { room -> req.query("_room_uuid").let { it == null || it == room } }
                Response.json(rooms.flatMap { (room, devices) ->
                    st.readings.filter { it.gwUid == uid && it.address in devices && it.timestamp in from..till }
                        .groupBy { it.timestamp }.toSortedMap()
                        .map { (ts, r) ->
                            mapOf("timestamp_" to format(ts), "value_" to r.sumOf { it.watts.toDouble() }.toFloat(), "room_uuid_" to room)
                        }
                })
            }
        }

        server.route(Hosts.IOT, "GET", "rpc/channel_last_value") { req ->
            synchronized(req.server.lock) {
                user(req)
                val last = channel(state(req), req) { true }.maxByOrNull { it.timestamp }
                    ?: throw HttpError(404, mapOf("message" to "No value"))
                Response.json(mapOf("timestamp" to format(last.timestamp), "value" to last.value))
            }
        }

        server.route(Hosts.IOT, "GET", "rpc/channel_history_function") { req ->
            synchronized(req.server.lock) {
                user(req)
                val from = parseTime(req.query("timestamp_from")) ?: Long.MIN_VALUE
                val till = parseTime(req.query("timestamp_till")) ?: Long.MAX_VALUE
                Response.json(channel(state(req), req) { it.timestamp in from..till }.map(::sampleJson))
            }
        }

        // PostgREST filters: "eq.<value>" on each column, "gt."/"lt." on the timestamp.
        server.route(Hosts.IOT, "GET", "channel_history") { req ->
            synchronized(req.server.lock) {
                user(req)
                val bounds = req.queryAll["timestamp"].orEmpty()
                // Only the first gt. bound and the first lt. bound are read, and both are strict.
                // PostgREST would also apply gte., lte. and any further bounds; this stub skips
                // them, so that side of the range stays open.
                val after = bounds.firstOrNull { it.startsWith("gt.") }?.let { parseTime(it.removePrefix("gt.")) } ?: Long.MIN_VALUE
                val before = bounds.firstOrNull { it.startsWith("lt.") }?.let { parseTime(it.removePrefix("lt.")) } ?: Long.MAX_VALUE
                // Every one of the seven column filters must be present. [channel] compares each
                // of them, and a missing one matches no sample, so the answer is an empty list;
                // PostgREST instead leaves a column without a filter unrestricted.
                Response.json(channel(state(req), req) { it.timestamp > after && it.timestamp < before }.map(::sampleJson))
            }
        }

        server.route(Hosts.IOT, "GET", "sensor_settings_list") { req ->
            synchronized(req.server.lock) {
                user(req)
                // Only eq. filters on productid and manufacturerid are applied. Other columns and
                // PostgREST's select, order and limit parameters are ignored. Another operator,
                // such as neq., stays in the value and is compared literally.
                val product = req.query("productid")?.removePrefix("eq.")
                val manufacturer = req.query("manufacturerid")?.removePrefix("eq.")
                Response.json(state(req).configurations.filter {
                    (product == null || it["productid"].asId() == product) &&
                        (manufacturer == null || it["manufacturerid"].asId() == manufacturer)
                })
            }
        }
    }

    private fun Any?.asId(): String? = when (this) {
        is Number -> toLong().toString()
        else -> this?.toString()
    }

    private fun channel(st: SmartHomeState, req: Request, and: (SmartHomeState.Sample) -> Boolean): List<SmartHomeState.Sample> {
        fun q(name: String) = req.query(name)?.removePrefix("eq.")
        return st.samples.filter {
            it.protocol == q("iot_protocol") && it.gwUid == q("gw_uid") && it.homeId == q("home_id") &&
                it.nodeId.toString() == q("node_id") && it.channelId.toString() == q("channel_id") &&
                it.classId.toString() == q("class_id") && it.subclassId.toString() == q("subclass_id") && and(it)
        }.sortedBy { it.timestamp }
    }

    private fun sampleJson(s: SmartHomeState.Sample) =
        mapOf("timestamp" to format(s.timestamp), "value" to s.value, "subclass_id" to s.subclassId)

    /** A device's share of the gateway's use: over a half is HIGH, over a fifth MID. */
    private fun severity(consumed: Float, total: Float) = when {
        total <= 0f -> "LOW"
        consumed / total > 0.5f -> "HIGH"
        consumed / total > 0.2f -> "MID"
        else -> "LOW"
    }

    private fun monthStart(nowSeconds: Long, monthsBack: Int): Long {
        val c = java.util.Calendar.getInstance()
        c.timeInMillis = nowSeconds * 1000
        c.set(java.util.Calendar.DAY_OF_MONTH, 1)
        c.set(java.util.Calendar.HOUR_OF_DAY, 0); c.set(java.util.Calendar.MINUTE, 0)
        c.set(java.util.Calendar.SECOND, 0); c.set(java.util.Calendar.MILLISECOND, 0)
        c.add(java.util.Calendar.MONTH, monthsBack)
        return c.timeInMillis / 1000
    }

    /** The app's date form (local time, as btstar's converters write and read it); epoch seconds also pass. */
    fun format(seconds: Long): String = SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(seconds * 1000)

    fun parseTime(text: String?): Long? {
        if (text.isNullOrBlank()) return null
        val t = java.net.URLDecoder.decode(text, "UTF-8")
        t.toLongOrNull()?.let { return it }
        return runCatching { SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).parse(t.take(19)).time / 1000 }.getOrNull()
    }
}
