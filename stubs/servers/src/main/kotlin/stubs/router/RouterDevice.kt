package stubs.router

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Stands in for the router device (the gateway's "CAP" unit) that the app's routerutil library
 * talks to over MQTT. Written from the app's requests and parsers: it takes JSON requests on
 * `/router/<gwUid>/command`, answers each on the request's `source` topic with the same `callid`
 * and `result:"OK"`, or another result with `stderr_text`. It keeps one router's state: its
 * configuration, its mesh (main unit, satellites, clients), the Wi-Fi networks it can see and its
 * SIM/cell data, answers every command from that state, and changes it on setsysconfig,
 * add_mesh_satellite and reset.
 */
class RouterDevice(
    private val brokerUri: String,
    val gwUid: String,
    /** How long a new satellite takes to join the mesh after add_mesh_satellite. */
    var satelliteJoinDelayMs: Long = 5_000,
) {
    /** A Wi-Fi network the router can see (site_survey); encrypt is "on" or "off", signal in percent. */
    data class VisibleNetwork(
        val ssid: String, val bssid: String, val channel: Int,
        val authmode: String, val encrypt: String, val signal: Int, val type: String,
    )

    /** A device connected to the main unit or to a satellite. */
    data class MeshClient(
        val mac: String, val host: String, val ip: String, val channel: Int,
        val downloadMbps: Int, val uploadMbps: Int, val bandwidth: String, val wired: Boolean = false,
    )

    data class MeshSatellite(
        val mac: String, val ip: String, val rssi5g: Int, val rssi2g: Int,
        val rateMbps: Int, val clients: MutableList<MeshClient> = mutableListOf(),
    )

    private val lock = Any()
    private val gson = Gson()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "router-stand-in").apply { isDaemon = true } }
    private var client: MqttClient? = null
    private var startedAt = System.currentTimeMillis()

    /** Configuration keys as getsysconfig/setsysconfig name them. */
    val config: MutableMap<String, String> = ConcurrentHashMap()
    val capClients: MutableList<MeshClient> = CopyOnWriteArrayList()
    val satellites: MutableList<MeshSatellite> = CopyOnWriteArrayList()
    val visibleNetworks: MutableList<VisibleNetwork> = CopyOnWriteArrayList()
    /** The modem's state; simStatus is one of READY, SIM PIN, SIM PUK, ERROR. */
    @Volatile var simStatus = "READY"
    @Volatile var cellDataConnected = true
    @Volatile var roaming = false
    /** Every request received, in order (command name). */
    val received: MutableList<String> = CopyOnWriteArrayList()
    /** When false the device takes requests but answers none (a router that is down). */
    @Volatile var answering = true

    init {
        resetToDefaults()
    }

    fun resetToDefaults() = synchronized(lock) {
        config.clear()
        config.putAll(
            mapOf(
                "mode" to "router",
                "WAN_SSID_5G" to "", "WAN_SSID_2G" to "",
                "WAN_password_5G" to "", "WAN_password_2G" to "",
                "WLAN_SSID_5G" to "SmartRouter-${gwUid.takeLast(4)}",
                "WLAN_SSID_2G" to "SmartRouter-${gwUid.takeLast(4)}",
                "WLAN_password_2G" to "admin12345", "WLAN_password_5G" to "admin12345",
                "WLAN_security_5G" to "psk2+ccmp", "WLAN_security_2G" to "psk2+ccmp",
                "timezone" to "<+03>-3", "timezone_name" to "Asia/Riyadh",
                "local_admin_username" to "admin", "local_admin_password" to "admin",
                "uid" to gwUid,
                "wan_mac" to "00:1A:2B:3C:4D:5E",
                "fw_version" to "2.1.7",
                "xu_version" to "1.0.3",
                "memfree" to "81234 kB",
                "load_average" to "0.12 0.08 0.05",
                "max_pid" to "32768",
                "freedata" to "40960 kB",
                "model_name" to "IPQ5",
                "wan_ip" to "10.20.30.40",
                "lan_ip" to "192.168.1.1",
                "lte_netmode" to "LTE",
            )
        )
        capClients.clear()
        capClients += MeshClient("A4:5E:60:11:22:33", "phone", "192.168.1.101", 36, 433, 200, "80MHz")
        capClients += MeshClient("B8:27:EB:44:55:66", "tv", "192.168.1.102", 0, 1000, 1000, "1000Mbps", wired = true)
        satellites.clear()
        satellites += MeshSatellite(
            "00:1A:2B:3C:4D:70", "192.168.1.2", -62, -58, 866,
            mutableListOf(MeshClient("C0:EE:FB:77:88:99", "laptop", "192.168.1.103", 44, 300, 150, "40MHz")),
        )
        visibleNetworks.clear()
        visibleNetworks += VisibleNetwork("HomeUplink", "10:20:30:40:50:60", 6, "WPA2PSK", "on", 78, "11b/g/n")
        visibleNetworks += VisibleNetwork("Neighbour", "10:20:30:40:50:61", 44, "WPA2PSK", "on", 40, "11a/n/ac")
        visibleNetworks += VisibleNetwork("CafeOpen", "10:20:30:40:50:62", 1, "OPEN", "off", 55, "11b/g/n")
        simStatus = "READY"
        cellDataConnected = true
        roaming = false
        startedAt = System.currentTimeMillis()
    }

    fun start() {
        val c = MqttClient(brokerUri, "router-stand-in-$gwUid", MemoryPersistence())
        c.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {}
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            override fun messageArrived(topic: String, message: MqttMessage) {
                val text = String(message.payload, Charsets.UTF_8)
                // Paho must not be called back into from its own callback thread
                worker.execute { handle(text) }
            }
        })
        c.connect(MqttConnectOptions().apply { isCleanSession = true; userName = "router-$gwUid" })
        c.subscribe(commandTopic, 1)
        client = c
    }

    fun stop() {
        worker.shutdownNow()
        client?.let { runCatching { it.disconnectForcibly(0, 1000) }; runCatching { it.close() } }
        client = null
    }

    val commandTopic get() = "/router/$gwUid/command"

    private fun handle(text: String) {
        val request = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val source = request.str("source") ?: return
        val callId = request.get("callid")?.takeIf { it.isJsonPrimitive }?.asInt ?: return
        val op = request.str("op").orEmpty()
        val cmd = request.str("cmd").orEmpty()
        synchronized(lock) { received += if (op == "wizard") cmd else "$op $cmd" }
        if (!answering) return
        val reply = try {
            val params = answer(op, cmd, request.get("params"))
            ok(callId, cmd, params)
        } catch (e: RouterError) {
            error(callId, cmd, e.message.orEmpty())
        }
        client?.publish(source, MqttMessage(gson.toJson(reply).toByteArray()).apply { qos = 1 })
        if (op == "sysreset -a") resetToDefaults()
    }

    private class RouterError(message: String) : Exception(message)

    private fun answer(op: String, cmd: String, params: JsonElement?): JsonElement = synchronized(lock) {
        when {
            op == "sysreset -a" && cmd == "start" -> JsonPrimitive("")
            op != "wizard" -> throw RouterError("unknown op: $op")
            cmd == "getsysconfig" -> getSysConfig(params)
            cmd == "setsysconfig" -> setSysConfig(params)
            cmd == "site_survey" -> JsonArray().apply { visibleNetworks.sortedByDescending { it.signal }.forEach { add(it.toJson()) } }
            cmd == "mesh_topology" -> topology(spf = false)
            cmd == "network_topology" -> topology(spf = true)
            cmd == "add_mesh_satellite" -> {
                worker.schedule({ synchronized(lock) { satellites += newSatellite() } }, satelliteJoinDelayMs, TimeUnit.MILLISECONDS)
                JsonPrimitive("")
            }
            else -> throw RouterError("unknown command: $cmd")
        }
    }

    private fun getSysConfig(params: JsonElement?): JsonObject {
        if (params == null || !params.isJsonArray) throw RouterError("getsysconfig: a list of keys is expected")
        val out = JsonObject()
        for (keyElement in params.asJsonArray) {
            when (val key = keyElement.asString) {
                "uptime" -> out.addProperty(key, ((System.currentTimeMillis() - startedAt) / 1000).toString())
                "mesh_topology" -> out.add(key, topology(spf = false))
                "network_topology" -> out.add(key, topology(spf = true))
                "cell_data" -> out.add(key, cellData())
                "sim_roaming" -> out.addProperty(key, if (roaming) "on" else "off")
                else -> config[key]?.let { out.addProperty(key, it) }
            }
        }
        return out
    }

    private fun setSysConfig(params: JsonElement?): JsonElement {
        if (params == null || !params.isJsonObject) throw RouterError("setsysconfig: an object of keys is expected")
        val changes = params.asJsonObject.entrySet().associate { (key, value) -> key to value.asString }
        changes["mode"]?.let { if (it != "router" && it != "repeater") throw RouterError("mode: invalid value '$it'") }
        for (key in listOf("WLAN_password_2G", "WLAN_password_5G", "WAN_password_2G", "WAN_password_5G")) {
            val value = changes[key] ?: continue
            if (value.length !in 8..63) throw RouterError("$key: a WPA2 passphrase must have 8 to 63 characters")
        }
        for (key in listOf("WLAN_SSID_2G", "WLAN_SSID_5G")) {
            val value = changes[key] ?: continue
            if (value.isEmpty() || value.toByteArray().size > 32) throw RouterError("$key: an SSID must have 1 to 32 bytes")
        }
        config.putAll(changes)
        return JsonPrimitive("")
    }

    private fun topology(spf: Boolean): JsonObject {
        val cap = JsonObject().apply {
            addProperty("mac", config["wan_mac"])
            addProperty("ip", config["lan_ip"])
            addProperty("parent", "")
            addProperty("ssid", config["WLAN_SSID_2G"])
            addProperty("channel", "36")
            add("clients", clientsJson(capClients, spf))
            add("dhcp", JsonArray().apply {
                (capClients + satellites.flatMap { it.clients }).forEach { c ->
                    add(JsonObject().apply {
                        addProperty("type", if (c.wired) "ethernet" else "wifi")
                        addProperty("hostname", c.host)
                        addProperty("ip", c.ip)
                        addProperty("mac", c.mac)
                    })
                }
            })
        }
        val re = JsonArray()
        satellites.forEach { s ->
            re.add(JsonObject().apply {
                addProperty("mac", s.mac)
                addProperty("ip", s.ip)
                addProperty("parent", config["wan_mac"])
                addProperty("rate", "${s.rateMbps}Mbps")
                addProperty("rssi", "${s.rssi5g}dBm,${s.rssi2g}dBm")
                add("clients", clientsJson(s.clients, spf))
            })
        }
        return JsonObject().apply {
            addProperty("status", "OK")
            addProperty("msg", "")
            add("cap", cap)
            add("re", re)
        }
    }

    private fun clientsJson(clients: List<MeshClient>, spf: Boolean): JsonElement {
        fun one(c: MeshClient) = JsonObject().apply {
            addProperty("mac", c.mac)
            if (spf) addProperty("host", c.host)
            addProperty("channel", c.channel.toString())
            addProperty("rate", "${c.downloadMbps}Mbps,${c.uploadMbps}Mbps")
            addProperty("bandwidth", c.bandwidth)
        }
        if (!spf) return JsonArray().apply { clients.forEach { add(one(it)) } }
        return JsonObject().apply {
            add("wifi", JsonArray().apply { clients.filter { !it.wired }.forEach { add(one(it)) } })
            add("ethernet", JsonArray().apply { clients.filter { it.wired }.forEach { add(one(it)) } })
        }
    }

    private fun newSatellite(): MeshSatellite {
        val n = satellites.size + 1
        return MeshSatellite("00:1A:2B:3C:4D:%02X".format(0x70 + n), "192.168.1.${1 + n}", -66, -60, 650)
    }

    private fun cellData(): JsonObject = JsonObject().apply {
        addProperty("status", "OK")
        addProperty("sim_status", simStatus)
        addProperty("silent_mode", "OFF")
        addProperty("ati", "Quectel RM500Q-GL Revision: RM500QGLABR11A06M4G")
        if (simStatus == "READY") {
            addProperty("imsi", "420011234567890")
            addProperty("ipv4", "10.64.12.7")
            add("ipv6", JsonNull.INSTANCE)
            addProperty("data_status", if (cellDataConnected) "CONNECTED" else "NOT_CONNECTED")
            addProperty("connection_label", if (cellDataConnected) "LTE" else "none")
            addProperty("mobile_apn", "internet")
            add("serving_cell", JsonObject().apply {
                addProperty("mode", "LTE")
                addProperty("ecgi", "420-01-0A1B2C3")
                add("mode_data", JsonObject().apply {
                    addProperty("rssi", -67); addProperty("sinr", 14); addProperty("rsrq", -9); addProperty("pcid", 301)
                })
            })
            add("carrier_aggregation", JsonObject().apply {
                add("SCC", JsonObject().apply { addProperty("band", "B3") })
                add("PCC", JsonObject().apply { addProperty("band", "B7") })
            })
        } else {
            addProperty("data_status", "NOT_CONNECTED")
            addProperty("connection_label", "none")
        }
    }

    private fun VisibleNetwork.toJson() = JsonObject().apply {
        addProperty("ssid", ssid); addProperty("bssid", bssid); addProperty("channel", channel.toString())
        addProperty("authmode", authmode); addProperty("encrypt", encrypt)
        addProperty("signal", signal.toString()); addProperty("type", type)
    }

    private fun ok(callId: Int, cmd: String, params: JsonElement) = JsonObject().apply {
        addProperty("callid", callId)
        addProperty("type", cmd)
        addProperty("result", "OK")
        addProperty("stderr_text", "")
        addProperty("stdout_text", "")
        add("params", params)
    }

    private fun error(callId: Int, cmd: String, message: String) = JsonObject().apply {
        addProperty("callid", callId)
        addProperty("type", cmd)
        addProperty("result", "ERROR")
        addProperty("stderr_text", message)
        addProperty("stdout_text", "")
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
