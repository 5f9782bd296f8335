package stubs.gateway

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Stands in for the home gateway device (a Z-Wave/Zigbee hub) that the app drives over MQTT
 * through com.zenlavo.btstar. Written from the app's requests and parsers only.
 *
 * Topics (chosen by the app's transport, com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient):
 * requests arrive on `/gateway/<uid>/command`; each is answered on the topic its `source` names,
 * with the same `callid`; notifications go out on `/gateway/<uid>/notify`.
 *
 * It keeps its own state and answers from it: a device table (channels and their current values),
 * the key-value store (rooms, gateway mode, cameras), SmartStart provisioning entries,
 * configuration parameters, and the automator's rule/scene/schedule records with their Base64
 * scripts stored verbatim. Commands change that state and are followed by the notifications the
 * app waits for. It is a device stand-in: it runs no scripts; running a scene applies the scene's
 * device actions to the table.
 */
class GatewayStandIn(val uid: String, private val brokerUrl: String, val homeId: String = "c0ffee01") {

    /** What a newly included device (and [addDevice]) looks like. */
    enum class Kind { SWITCH, DIMMER, TEMPERATURE_SENSOR, METER_SWITCH, COLOR_DIMMER, CURTAIN, THERMOSTAT }

    private val gson = Gson()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "gateway-$uid").apply { isDaemon = true } }
    private var client: MqttClient? = null

    private val channels = mutableListOf<JsonObject>()
    private val values = linkedMapOf<String, JsonObject>()
    private val unreachableNodes = mutableSetOf<Int>()
    // A gateway always has a mode: disarmed until the app sets another.
    private val kv = mutableMapOf("gatewaymode" to JsonObject().apply { addProperty("gatewaymode", "DISARMED") })
    private val configuration = mutableMapOf<String, JsonObject>()
    private val provisionList = mutableListOf<JsonObject>()
    private val automator = mapOf(
        "rule" to linkedMapOf<String, JsonObject>(),
        "scene" to linkedMapOf(),
        "schedule" to linkedMapOf()
    )
    private var nextNodeId = 2

    /** The kind of device that joins the network on the next inclusion; null: none is in range, so inclusion waits until aborted. */
    @Volatile
    var nextIncludedKind: Kind? = Kind.SWITCH

    /** The network's mode: idle, or including until a device joins or the app aborts. */
    @Volatile
    var mode = "idle"
        private set
    private var pendingJoin: java.util.concurrent.ScheduledFuture<*>? = null
    // Held over a change and its report, so the reports leave in the order the changes were made.
    private val reportOrder = Any()

    private val commandTopic get() = "/gateway/$uid/command"
    private val notificationTopic get() = "/gateway/$uid/notify"

    fun start(): GatewayStandIn {
        val mqtt = MqttClient(brokerUrl, "gateway-$uid", MemoryPersistence())
        mqtt.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {}
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            override fun messageArrived(topic: String, message: MqttMessage) {
                val text = String(message.payload, Charsets.UTF_8)
                worker.execute { handle(text) }
            }
        })
        mqtt.connect(MqttConnectOptions().apply { isCleanSession = true })
        mqtt.subscribe(commandTopic, 1)
        client = mqtt
        return this
    }

    /** Leaves the broker: the gateway stops answering. */
    fun stop() {
        client?.let { runCatching { it.disconnect() }; runCatching { it.close() } }
        client = null
    }

    // ---- device table -------------------------------------------------------------------------

    private fun address(node: Int, cc: Int, index: Int, endpoint: Int = 0, protocol: String = "s2") =
        "$protocol://$uid/$homeId/$node/$endpoint/$cc/$index"

    /**
     * Adds a device to the network ([protocol] s2: Z-Wave, or zigbee) as if it had been included
     * (and named) earlier; returns its node id.
     */
    fun addDevice(kind: Kind, name: String, protocol: String = "s2"): Int = synchronized(this) {
        val node = nextNodeId++
        channelsFor(node, kind, protocol).forEach { channels.add(it) }
        channels.last().addProperty("name", name)
        node
    }

    /** [protocol] is the address prefix of the network the node joined (s2 for Z-Wave, zigbee). */
    private fun channelsFor(node: Int, kind: Kind, protocol: String = "s2"): List<JsonObject> {
        val root = channel(address(node, 0, 0, protocol = protocol), node, chntype = 0).apply {
            addProperty("generic", 16)
            addProperty("specific", if (kind == Kind.DIMMER) 1 else 0)
            addProperty("manufacturerid", 134)
            addProperty("productid", 96)
            addProperty("state", 0)
        }
        val main = when (kind) {
            Kind.SWITCH -> channel(address(node, 37, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            Kind.DIMMER -> channel(address(node, 38, 0, protocol = protocol), node, chntype = 203816960).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            Kind.TEMPERATURE_SENSOR -> channel(address(node, 49, 1, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(21.5), 0) }
            Kind.METER_SWITCH -> channel(address(node, 37, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            // Off, its colour components [component, value] (warm, cold, red, green, blue) all 0.
            Kind.COLOR_DIMMER -> channel(address(node, 51, 0, protocol = protocol), node, chntype = 0).also {
                it.addProperty("extra", "[\"Red\",\"Green\",\"Blue\"]")
                setValue(it["address"].asString, JsonArray().apply { (0..4).forEach { c -> add(JsonArray().apply { add(c); add(0) }) } }, 0)
            }
            Kind.CURTAIN -> channel(address(node, 38, 0, protocol = protocol), node, chntype = 220594176).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            // Mode 1 (heat).
            Kind.THERMOSTAT -> channel(address(node, 64, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(1), 0) }
        }
        // A colour dimmer's brightness is a multilevel level (38) beside its colour channel (51);
        // a thermostat has its setpoint (67, 21 °C) and fan mode (68, auto low) beside its mode (64).
        // The device's own channel stays last, as the meter switch's.
        if (kind == Kind.COLOR_DIMMER) {
            val level = channel(address(node, 38, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            return listOf(root, level, main)
        }
        if (kind == Kind.THERMOSTAT) {
            val setpoint = channel(address(node, 67, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(21), 0) }
            val fan = channel(address(node, 68, 0, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(0), 0) }
            return listOf(root, setpoint, fan, main)
        }
        // A meter switch is a binary switch with a meter (E_W scale) on the same endpoint; the switch
        // channel stays last, so it takes the device's name.
        if (kind == Kind.METER_SWITCH) {
            val meter = channel(address(node, 50, 2, protocol = protocol), node, chntype = 0).also { setValue(it["address"].asString, JsonPrimitive(0), 2) }
            return listOf(root, meter, main)
        }
        return listOf(root, main)
    }

    private fun channel(address: String, node: Int, chntype: Int) = JsonObject().apply {
        addProperty("address", address)
        addProperty("type", "zwave")
        addProperty("chntype", chntype)
        addProperty("nodeid", node)
    }

    private fun setValue(address: String, value: JsonElement, unit: Int) {
        values[address] = JsonObject().apply {
            addProperty("address", address)
            add("value", value)
            addProperty("ts", System.currentTimeMillis() / 1000)
            addProperty("type", 1)
            addProperty("unit", values[address]?.get("unit")?.asInt ?: unit)
            addProperty("unitStr", "")
            addProperty("who", "gateway")
        }
    }

    /** The value the gateway holds for a channel, as the app would read it. */
    fun value(address: String): JsonElement? = synchronized(this) { values[address]?.get("value") }

    /** The address of a node's main channel (the one its device kind is read from). */
    fun mainAddress(node: Int): String = synchronized(this) {
        channels.first { it["nodeid"].asInt == node && !it["address"].asString.endsWith("/0/0/0") }["address"].asString
    }

    fun nodes(): List<Int> = synchronized(this) { channels.map { it["nodeid"].asInt }.distinct() }

    /** A node that does not answer: commands sent to it are dropped. */
    fun setReachable(node: Int, reachable: Boolean) = synchronized(this) {
        if (reachable) unreachableNodes.remove(node) else unreachableNodes.add(node)
    }

    /** A node that stopped answering for good: the gateway marks it failed (state 4, lost). */
    fun fail(node: Int) = synchronized(this) {
        unreachableNodes.add(node)
        channels.filter { it["nodeid"].asInt == node && it["address"].asString.endsWith("/0/0/0") }.forEach { it.addProperty("state", 4) }
    }

    /** A SmartStart entry added at the gateway itself (not yet included). */
    fun provision(dsk: String, name: String) = synchronized(this) {
        provisionList.add(JsonObject().apply {
            addProperty("dsk", dsk)
            addProperty("provision_status", 0)
            addProperty("name", name)
            addProperty("boot_mode", "smart_start")
        })
    }

    /** A room made earlier (as the app stores rooms), holding the devices [deviceIds]; returns its id. */
    fun addRoom(title: String, roomType: String, deviceIds: List<String> = emptyList()): String = synchronized(this) {
        val id = java.util.UUID.randomUUID().toString()
        val rooms = kv.getOrPut("rooms") { JsonObject().apply { add("rooms", JsonArray()) } }.getAsJsonArray("rooms")
        rooms.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("title", title)
            addProperty("roomType", roomType)
            add("deviceIds", JsonArray().apply { deviceIds.forEach(::add) })
        })
        id
    }

    /** A camera linked earlier, in the camera list the gateway keeps (the "cameras" entry, as the app reads it). */
    fun addCamera(camera: JsonObject) = synchronized(this) {
        kv.getOrPut("cameras") { JsonObject().apply { add("cameras", JsonArray()) } }.getAsJsonArray("cameras").add(camera.deepCopy())
    }

    /** A camera that read the set-up code and joined the network: the gateway reports it online. */
    fun cameraOnline(cameraId: String) = publish(notificationTopic, JsonObject().apply {
        addProperty("type", "event")
        addProperty("name", "camera_online")
        add("params", JsonObject().apply { addProperty("camera_id", cameraId) })
    })

    fun provisionedDsks(): List<String> = synchronized(this) { provisionList.map { it["dsk"].asString } }

    /** A stored key-value entry (rooms, gatewaymode, cameras), as the app wrote it. */
    fun storedValue(key: String): JsonObject? = synchronized(this) { kv[key]?.deepCopy() }

    /** A node's channels as the gateway holds them, with the fields the app set (name, notification). */
    fun channelsOf(node: Int): List<JsonObject> = synchronized(this) { channels.filter { it["nodeid"].asInt == node }.map { it.deepCopy() } }

    /** A configuration parameter's value on the device at [address] (its configuration channel), as set earlier or by the app. */
    fun configurationValue(address: String, index: Int): Int? = synchronized(this) { configuration["$address#$index"]?.get("value")?.asInt }

    /** A parameter value set on the device earlier (at the device itself). */
    fun setConfigurationValue(address: String, index: Int, value: Int, size: Int = 1) = synchronized(this) {
        configuration["$address#$index"] = JsonObject().apply {
            addProperty("index", index)
            addProperty("address", address)
            addProperty("value", value)
            addProperty("size", size)
        }
    }

    fun automatorRecords(kind: String): List<JsonObject> = synchronized(this) { automator.getValue(kind).values.map { it.deepCopy() } }

    /**
     * A change made at the device itself (its button pressed, a new reading): the gateway takes the
     * value and reports it.
     */
    fun operate(address: String, value: Number) = synchronized(reportOrder) {
        val update = synchronized(this) {
            setValue(address, JsonPrimitive(value), 0)
            values.getValue(address).deepCopy()
        }
        notify("ZW.DeviceReport", "update", update)
    }

    // ---- requests -----------------------------------------------------------------------------

    private fun handle(text: String): Unit = synchronized(reportOrder) {
        val request = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val source = request["source"]?.asString ?: return
        val reply = JsonObject().apply {
            add("callid", request["callid"])
            addProperty("type", "resp")
        }
        val after = mutableListOf<() -> Unit>()
        synchronized(this) {
            val code = when (request["app"]?.asString) {
                "kv" -> keyValue(request, reply, after)
                "coredb" -> coreDb(request, reply, after)
                "cn.innosmart.heimdallr.zwsdk" -> zwave(request, after)
                "automator" -> automator(request, reply, after)
                else -> -1
            }
            reply.addProperty("code", code)
        }
        publish(source, reply)
        after.forEach { it() }
    }

    private fun keyValue(request: JsonObject, reply: JsonObject, after: MutableList<() -> Unit>): Int {
        val key = request["key"]?.asString ?: return -1
        return when (request["op"]?.asString) {
            "getKVPublic", "getKVSecurity" -> {
                when (key) {
                    "uid" -> reply.addProperty("uid", uid)
                    "rooms" -> reply.add("rooms", kv[key]?.get("rooms") ?: JsonArray())
                    "cameras" -> reply.add("cameras", kv[key]?.get("cameras") ?: JsonArray())
                    else -> kv[key]?.entrySet()?.forEach { (k, v) -> reply.add(k, v) }
                }
                0
            }
            "setKVSecurity" -> {
                kv[key] = request["value"]?.asJsonObject ?: JsonObject()
                after += { notify("KV.Updated", "params", JsonObject().apply { addProperty("key", key) }) }
                0
            }
            else -> -1
        }
    }

    private fun coreDb(request: JsonObject, reply: JsonObject, after: MutableList<() -> Unit>): Int =
        when (request["op"]?.asString) {
            "items" -> {
                reply.add("items", JsonArray().apply { channels.forEach { add(it.deepCopy()) } })
                reply.add("updates", JsonArray().apply { values.values.forEach { add(it.deepCopy()) } })
                0
            }
            "setitemfield" -> {
                val data = request["data"].asJsonObject
                val address = data["address"].asString
                val channel = channels.firstOrNull { it["address"].asString == address }
                if (channel == null) -1 else {
                    data.entrySet().forEach { (k, v) -> channel.add(k, v) }
                    after += { notify("Item.Field.Updated", "params", data.deepCopy()) }
                    0
                }
            }
            else -> -1
        }

    private fun zwave(request: JsonObject, after: MutableList<() -> Unit>): Int {
        val cmd = request["cmd"]?.asJsonObject ?: return -1
        val params = cmd["params"]?.asJsonObject ?: JsonObject()
        val name = cmd["name"]?.asString ?: return -1
        return when (name) {
            "ZW.Control" -> control(params["address"].asString, params["value"], after)
            "ZW.Get" -> {
                val update = values[params["address"].asString] ?: return -1
                after += { notify("ZW.GetReport", "update", update.deepCopy()) }
                0
            }
            "ZW.StartInclude" -> {
                val protocol = params["address"]?.asString?.substringBefore("://") ?: "s2"
                after += { include(protocol) }
                0
            }
            "ZW.StartExclude" -> {
                // With no node named, the last node of the network the exclusion runs on leaves (s2: Z-Wave).
                val protocol = params["address"]?.asString?.substringBefore("://") ?: "s2"
                // A real Z-Wave exclusion removes whichever node signals during it; here the node
                // is taken from the request or from the table's order, without waiting for any
                // device.
                val node = params["nodeid"]?.asInt
                    ?: channels.lastOrNull { it["address"].asString.startsWith("$protocol://") }?.get("nodeid")?.asInt
                after += { exclude(node, "ZW.DeviceExcluded") }
                0
            }
            "ZW.AbortLastOp" -> {
                pendingJoin?.cancel(false)
                mode = "idle"
                after += { modeChanged("abort") }
                0
            }
            "ZW.RemoveFailed" -> {
                // Only a failed node can be removed this way; for any other the gateway reports 255.
                val node = params["node_id"].asInt
                val failed = channels.any { it["nodeid"].asInt == node && it["state"]?.asInt == 4 }
                after += {
                    notify("ZW.RemoveFailed", "params", JsonObject().apply { addProperty("node_id", node); addProperty("code", if (failed) 0 else 255) })
                    if (failed) exclude(node, "ZW.DeviceExcluded")
                }
                0
            }
            "ZW.ResetNetwork" -> {
                val prefix = params["address"]?.asString?.substringBefore("://")
                after += {
                    modeChanged("resetting")
                    synchronized(this) {
                        // The home id and nextNodeId carry on through the reset here, while a
                        // Z-Wave controller reset to defaults takes a new home id.
                        val removed = channels.filter { prefix == null || it["address"].asString.startsWith("$prefix://") }
                        channels.removeAll(removed)
                        removed.forEach { values.remove(it["address"].asString) }
                    }
                    modeChanged("resetted")
                }
                0
            }
            "ZW.Config.Get" -> {
                val key = params["address"].asString + "#" + params["index"].asInt
                // A parameter never set is reported as 0 in one byte here, while a Z-Wave device
                // reports its own value and size.
                val report = configuration[key] ?: JsonObject().apply {
                    addProperty("index", params["index"].asInt)
                    addProperty("address", params["address"].asString)
                    addProperty("value", 0)
                    addProperty("size", 1)
                }
                after += { notify("ZW.DeviceReport", "update", report.deepCopy()) }
                0
            }
            "ZW.Config.Set" -> {
                val report = JsonObject().apply {
                    addProperty("index", params["index"].asInt)
                    addProperty("address", params["address"].asString)
                    addProperty("value", params["value"].asInt)
                    addProperty("size", params["size"].asInt)
                }
                configuration[params["address"].asString + "#" + params["index"].asInt] = report
                after += { notify("ZW.DeviceReport", "update", report.deepCopy()) }
                0
            }
            "ZW.ProvisionList" -> { after += { provisionReport() }; 0 }
            "ZW.ProvisionSet" -> {
                // The QR code's checksum digits are not checked here, unlike a Z-Wave controller,
                // which turns away a SmartStart code whose checksum does not match.
                val dsk = dskOf(params["qrcode"].asString)
                provisionList.removeAll { it["dsk"].asString == dsk }
                provisionList.add(JsonObject().apply {
                    addProperty("dsk", dsk)
                    addProperty("provision_status", 0)
                    addProperty("name", params["name"]?.asString ?: "")
                    addProperty("boot_mode", "smart_start")
                })
                after += { provisionReport() }
                0
            }
            "ZW.ProvisionDelete" -> {
                provisionList.removeAll { it["dsk"].asString == params["dsk"]?.asString }
                after += { provisionReport() }
                0
            }
            else -> -1
        }
    }

    /**
     * Applies a value to a channel. A command for a node that does not answer is accepted and then
     * reported dropped; the held value stays as it was.
     */
    private fun control(address: String, value: JsonElement?, after: MutableList<() -> Unit>): Int {
        val node = address.split("/").getOrNull(4)?.toIntOrNull() ?: return -1
        if (channels.none { it["nodeid"].asInt == node }) return -1
        if (node in unreachableNodes) {
            after += {
                notify("ZW.CommandDropped", "params", JsonObject().apply {
                    addProperty("address", address)
                    addProperty("name", "ZW.Control")
                })
            }
            return 0
        }
        setValue(address, value ?: JsonNull.INSTANCE, 0)
        val update = values.getValue(address).deepCopy()
        after += { notify("ZW.CommandSent.UpdateSync", "update", update) }
        return 0
    }

    private fun include(protocol: String) {
        val kind = nextIncludedKind
        mode = "including"
        modeChanged("including")
        if (kind == null) return
        // The device joins a fixed INCLUDE_STEP_MS after the request, while a real inclusion lasts
        // as long as the device's interview takes.
        pendingJoin = worker.schedule({
            modeChanged("discovered")
            modeChanged("querying")
            val node: Int
            val newChannels: List<JsonObject>
            synchronized(this) {
                node = nextNodeId++
                newChannels = channelsFor(node, kind, protocol)
                channels.addAll(newChannels)
                mode = "idle"
            }
            modeChanged("querying_final")
            publish(notificationTopic, JsonObject().apply {
                addProperty("type", "notif")
                addProperty("name", "ZW.DeviceIncluded")
                addProperty("nodeid", node)
                addProperty("interview_complete", 1)
                add("params", JsonObject().apply {
                    addProperty("nodeid", node)
                    add("channels", JsonArray().apply { newChannels.forEach { add(it.deepCopy()) } })
                })
            })
        }, INCLUDE_STEP_MS, TimeUnit.MILLISECONDS)
    }

    private fun exclude(node: Int?, notification: String) {
        modeChanged("excluding")
        val removed = synchronized(this) {
            val removed = channels.filter { it["nodeid"].asInt == node }
            channels.removeAll(removed)
            removed.forEach { values.remove(it["address"].asString) }
            removed
        }
        notify(notification, "params", JsonObject().apply {
            add("addresses", JsonArray().apply { removed.forEach { add(it["address"].asString) } })
        })
    }

    /**
     * The DSK a SmartStart code names: a QR code's text ("90", version, checksum, requested keys,
     * then the 40 DSK digits) carries it as digits 12 to 51; any other code is the DSK itself.
     */
    private fun dskOf(code: String): String =
        if (code.length >= 52 && code.startsWith("90") && code.all { it.isDigit() }) code.substring(12, 52).chunked(5).joinToString("-")
        else code

    private fun modeChanged(mode: String) =
        notify("ZW.ModeChanged", "params", JsonObject().apply { addProperty("mode", mode) })

    private fun provisionReport() = publish(notificationTopic, JsonObject().apply {
        addProperty("type", "notif")
        addProperty("name", "ZW.ProvisionList.Report")
        add("list", synchronized(this@GatewayStandIn) { JsonArray().apply { provisionList.forEach { add(it.deepCopy()) } } })
    })

    // ---- automator ----------------------------------------------------------------------------

    private fun automator(request: JsonObject, reply: JsonObject, after: MutableList<() -> Unit>): Int {
        val op = request["op"]?.asString ?: return -1
        val kind = when {
            op.endsWith("rule") -> "rule"
            op.endsWith("scene") -> "scene"
            op.endsWith("schedule") -> "schedule"
            else -> return -1
        }
        val records = automator.getValue(kind)
        val uuid = request["uuid"]?.asString
        return when (op.removeSuffix(kind)) {
            "list" -> {
                reply.add(if (kind == "rule") "rules" else "${kind}s", JsonArray().apply { records.values.forEach { add(it.deepCopy()) } })
                if (kind == "scene") reply.addProperty("output", "")
                0
            }
            "add", "update" -> {
                if (uuid == null) return -1
                if (op.startsWith("update") && uuid !in records) return -1
                // The record is the request's json with its uuid, and the script exactly as sent.
                val record = (request["json"]?.asJsonObject?.deepCopy() ?: JsonObject()).apply {
                    addProperty("uuid", uuid)
                    add("script", request["script"])
                    request["schedule"]?.let { add("schedule", it) }
                }
                records[uuid] = record
                after += { automatorUpdated(kind) }
                0
            }
            "del" -> {
                if (records.remove(uuid) == null) return -1
                after += { automatorUpdated(kind) }
                0
            }
            "run" -> {
                val scene = records[uuid] ?: return -1
                reply.addProperty("output", "")
                runScene(scene, after, mutableSetOf())
                0
            }
            else -> -1
        }
    }

    /**
     * Reads the scene's device actions from its stored script (the JSON rule it carries) and
     * applies them to the device table; a nested scene is run the same way. Delays are not waited.
     */
    private fun runScene(scene: JsonObject, after: MutableList<() -> Unit>, running: MutableSet<String>) {
        if (!running.add(scene["uuid"].asString)) return
        val script = String(Base64.getDecoder().decode(scene["script"]?.asString ?: return))
        val ruleText = script.substringAfter("rule = '", "").substringBefore("'\n")
        val rule = runCatching { JsonParser.parseString(ruleText).asJsonObject }.getOrNull() ?: return
        rule.getAsJsonArray("actions")?.forEach { element ->
            val action = element.asJsonObject
            when (action["setType"]?.asString) {
                "value", "multipleValue", "valueWithParams" ->
                    control(action["address"].asString, action["value"], after)
                // The app writes a scene action's scene id as its address (its value is the state).
                "runScene" -> automator.getValue("scene")[action["address"]?.asString]?.let { runScene(it, after, running) }
                else -> {}
            }
        }
    }

    /**
     * A scene, rule or schedule made earlier (from another phone): stored as an add request leaves
     * it, [json]'s fields with a script that carries [rule] (the rule JSON the app reads back).
     * Returns its uuid.
     */
    fun addAutomatorRecord(kind: String, json: JsonObject, rule: JsonObject): String {
        val uuid = "$kind-${java.util.UUID.randomUUID()}.lua"
        val script = "uuid = '$uuid'\nrule = '${gson.toJson(rule)}'\n"
        synchronized(this) {
            automator.getValue(kind)[uuid] = json.deepCopy().apply {
                addProperty("uuid", uuid)
                addProperty("script", Base64.getEncoder().encodeToString(script.toByteArray()))
            }
        }
        automatorUpdated(kind)
        return uuid
    }

    private fun automatorUpdated(kind: String) =
        notify("Automator.ItemUpdated", "params", JsonObject().apply { addProperty("key", kind) })

    // ---- sending ------------------------------------------------------------------------------

    private fun notify(name: String, field: String, body: JsonObject) = publish(notificationTopic, JsonObject().apply {
        addProperty("type", "notif")
        addProperty("name", name)
        add(field, body)
    })

    private fun publish(topic: String, message: JsonObject) {
        val mqtt = client ?: return
        runCatching { mqtt.publish(topic, MqttMessage(gson.toJson(message).toByteArray(Charsets.UTF_8)).apply { qos = 1 }) }
    }

    companion object {
        private const val INCLUDE_STEP_MS = 300L
    }
}
