package stubs.broker

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.io.File
import java.util.Properties
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

/**
 * The MQTT broker that the gateway, the router, XDVR cameras and the app share: a real one (Moquette), in-process,
 * on 127.0.0.1 (or the address in the stubs.address property). TLS on [sslPort] with the stand-ins' certificate (tools/tls.sh) where [tlsDir] is given, as the
 * app's `ssl://…:9993` URLs need; plain TCP on [port] for the device stand-ins.
 */
class Broker(private val port: Int = 1883, private val sslPort: Int = 9993, private val tlsDir: File? = null) {
    private val server = Server()
    private val address = System.getProperty("stubs.address", "127.0.0.1")

    fun start(): Broker {
        val props = Properties().apply {
            setProperty("host", address)
            setProperty("port", port.toString())
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            // Moquette reports each start to its makers' telemetry host by default: nothing leaves this machine.
            setProperty("telemetry_enabled", "false")
            if (tlsDir != null) {
                setProperty("ssl_port", sslPort.toString())
                setProperty("jks_path", File(tlsDir, "server.p12").absolutePath)
                setProperty("key_store_type", "pkcs12")
                setProperty("key_store_password", PASSWORD)
                setProperty("key_manager_password", PASSWORD)
            }
        }
        server.startServer(MemoryConfig(props))
        return this
    }

    fun stop() = server.stopServer()

    /** The URL the device stand-ins connect to. */
    val localUrl get() = "tcp://$address:$port"

    companion object {
        const val PASSWORD = "changeit"

        /**
         * Connects a device stand-in's client made by [newClient] and makes its subscriptions. Moquette 0.17 ends a
         * CONNECT on a session thread after its CONNACK has gone out, and drops a client whose next packet (here the
         * SUBSCRIBE) it reads before that: the device then connects again, as a device does after a lost connection.
         */
        fun connectAndSubscribe(newClient: () -> MqttClient, options: MqttConnectOptions, subscribe: MqttClient.() -> Unit): MqttClient {
            var attempt = 1
            while (true) {
                val client = newClient()
                client.connect(options)
                try {
                    return client.apply(subscribe)
                } catch (e: MqttException) {
                    runCatching { client.close(true) }
                    if (e.reasonCode != MqttException.REASON_CODE_CONNECTION_LOST.toInt() || attempt++ == 3) throw e
                }
            }
        }
    }
}
