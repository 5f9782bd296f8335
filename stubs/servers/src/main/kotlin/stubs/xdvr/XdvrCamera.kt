package stubs.xdvr

// Stand-in for an XDVR camera (the device): an MQTT client on the broker that answers its command
// topic from its own settings and reports its state on client_status, and the camera side of a
// WebRTC session (it makes the offer, takes the app's answer and candidates) for the signalling
// routes of the cloud stand-in. Media is not sent.

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class XdvrCamera(val id: String) {

    /** Battery in percent, reported as "battery_level". */
    @Volatile var batteryLevel = 90
    /** "near", "middle", "far" or "disable". */
    @Volatile var pirSensor = "middle"
    @Volatile var sleeping = false
        private set
    /** What the app did: keep-alives (duration in seconds), wake-ups, call actions. */
    val keepalives: MutableList<Int> = java.util.concurrent.CopyOnWriteArrayList()
    @Volatile var wakeUps = 0
        private set
    val callActions: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private var client: MqttClient? = null
    private val worker = java.util.concurrent.Executors.newSingleThreadExecutor { r -> Thread(r, "xdvr-$id").apply { isDaemon = true } }
    private val base = "/camera/$id"

    /** Connects to the broker, announces itself online (offline is its last will) and listens. */
    fun connect(brokerUrl: String, options: MqttConnectOptions = MqttConnectOptions()) {
        val mqtt = MqttClient(brokerUrl, "xdvr-$id-${UUID.randomUUID()}", MemoryPersistence())
        options.isCleanSession = true
        options.setWill("$base/client_status", status("offline").toByteArray(), 1, true)
        mqtt.connect(options)
        // Answers go out from a worker thread, never from Paho's callback thread.
        mqtt.subscribe("$base/command", 1) { _, message -> worker.execute { onCommand(String(message.payload)) } }
        client = mqtt
        publishStatus()
    }

    fun disconnect() {
        client?.let {
            publish("$base/client_status", status("offline"), retained = true)
            it.disconnect()
            it.close()
        }
        client = null
    }

    /** The cloud's wake-up call reached the camera. */
    fun wakeUp() {
        wakeUps++
        sleeping = false
        publishStatus()
    }

    /** The camera goes to sleep (battery saving), e.g. when keep-alives stop. */
    fun sleep() {
        sleeping = true
        publishStatus()
    }

    private fun publishStatus() = publish("$base/client_status", status(if (sleeping) "sleep" else "online"), retained = true)

    private fun status(s: String) = JsonObject().apply { addProperty("status", s) }.toString()

    private fun publish(topic: String, payload: String, retained: Boolean = false) {
        client?.takeIf { it.isConnected }?.publish(topic, MqttMessage(payload.toByteArray()).apply {
            qos = 1
            isRetained = retained
        })
    }

    private fun onCommand(payload: String) {
        val command = runCatching { JsonParser.parseString(payload).asJsonObject }.getOrNull() ?: return
        val callId = command.get("callid")?.asInt
        val replyTopic = command.get("response_topic")?.asString?.let { "$base/$it" }
        when (command.get("cmd")?.asString) {
            "set_stream_state" -> if (command.get("stream_state")?.asString == "keepalive") {
                keepalives += command.get("duration")?.asString?.toIntOrNull() ?: 0
                if (sleeping) wakeUp()
            }
            "getsysconfig" -> {
                val params = JsonObject()
                command.getAsJsonArray("params")?.forEach {
                    when (it.asString) {
                        "battery_level" -> params.addProperty("battery_level", batteryLevel.toString())
                        "PIR_sensor" -> params.addProperty("PIR_sensor", pirSensor)
                    }
                }
                reply(replyTopic, callId, "ok", params, null)
            }
            "setsysconfig" -> {
                val pir = command.getAsJsonObject("params")?.get("PIR_sensor")?.asString
                if (pir in PIR_VALUES) {
                    pirSensor = pir!!
                    reply(replyTopic, callId, "ok", null, "")
                } else {
                    reply(replyTopic, callId, "error", null, "unsupported PIR_sensor value: $pir")
                }
            }
        }
    }

    private fun reply(topic: String?, callId: Int?, result: String, params: JsonObject?, error: String?) {
        if (topic == null || callId == null) return
        val body = JsonObject().apply {
            addProperty("callid", callId)
            addProperty("result", result)
            params?.let { add("params", it) }
            error?.let { addProperty("stderr_text", it) }
        }
        publish(topic, body.toString())
    }

    // ---------------------------------------------------------------- WebRTC, camera side

    /** One viewer's session: the camera's offer, then the viewer's answer and candidates. */
    class Session(val clientId: String, val camera: XdvrCamera, val offer: String) {
        val sessionId: String = UUID.randomUUID().toString()
        val handleId: String = Random.nextLong(1, Long.MAX_VALUE).toString()
        @Volatile var answer: String? = null
        val candidates: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
        @Volatile var candidatesComplete = false
        @Volatile var polls = 0
    }

    /** Opens a session for a viewer; null while the camera is asleep or off the broker. */
    fun openSession(clientId: String): Session? {
        if (sleeping || client?.isConnected != true) return null
        return Session(clientId, this, offer()).also { sessions[it.sessionId] = it }
    }

    /** Takes the viewer's answer: it must answer every media section of the offer, by mid. */
    fun acceptAnswer(session: Session, sdp: String): Boolean {
        val offered = mids(session.offer)
        val answered = mids(sdp)
        if (!sdp.startsWith("v=0") || answered != offered) return false
        session.answer = sdp
        return true
    }

    /** Takes a viewer candidate for a media section of the offer (trickled, before or after the answer). */
    fun addCandidate(session: Session, mid: String, index: Int, candidate: String): Boolean {
        if (mids(session.offer).getOrNull(index) != mid || !candidate.startsWith("candidate:")) return false
        session.candidates += candidate
        return true
    }

    private fun offer(): String {
        val ufrag = token(4)
        val pwd = token(24)
        val fingerprint = (1..32).joinToString(":") { "%02X".format(Random.nextInt(256)) }
        val port = 40000 + Random.nextInt(20000)
        fun section(media: String, mid: Int, direction: String, formats: String, rtpmaps: List<String>) = buildString {
            append("m=$media 9 UDP/TLS/RTP/SAVPF $formats\r\n")
            append("c=IN IP4 0.0.0.0\r\n")
            append("a=ice-ufrag:$ufrag\r\na=ice-pwd:$pwd\r\n")
            append("a=fingerprint:sha-256 $fingerprint\r\na=setup:actpass\r\n")
            append("a=mid:$mid\r\na=$direction\r\na=rtcp-mux\r\n")
            rtpmaps.forEach { append(it).append("\r\n") }
            if (mid == 0) append("a=candidate:1 1 udp 2122260223 127.0.0.1 $port typ host\r\n")
        }
        return "v=0\r\no=- ${Random.nextLong(1, Long.MAX_VALUE)} 1 IN IP4 127.0.0.1\r\ns=XDVR\r\nt=0 0\r\n" +
            "a=group:BUNDLE 0 1\r\n" +
            section("audio", 0, "sendrecv", "111 0", listOf("a=rtpmap:111 opus/48000/2", "a=rtpmap:0 PCMU/8000")) +
            section("video", 1, "sendonly", "96", listOf("a=rtpmap:96 H264/90000", "a=fmtp:96 packetization-mode=1;profile-level-id=42e01f"))
    }

    private fun mids(sdp: String) = sdp.split("\r\n", "\n").filter { it.startsWith("a=mid:") }.map { it.substring(6) }

    private fun token(n: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..n).map { chars[Random.nextInt(chars.length)] }.joinToString("")
    }

    companion object {
        private val PIR_VALUES = setOf("near", "middle", "far", "disable")

        /** Cameras on the network, by id. */
        val cameras = ConcurrentHashMap<String, XdvrCamera>()

        /** Open viewer sessions, by session id. */
        val sessions = ConcurrentHashMap<String, Session>()

        fun add(id: String): XdvrCamera = cameras.getOrPut(id) { XdvrCamera(id) }

        fun clear() {
            cameras.values.forEach { runCatching { it.disconnect() } }
            cameras.clear()
            sessions.clear()
        }
    }
}
