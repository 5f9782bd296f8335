package stubs.broker

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.file.Files
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Base64

/**
 * The MQTT broker that the gateway, the router, XDVR cameras and the app share: a real one, Debian's mosquitto, run as a
 * child process on 127.0.0.1 (or the address in the stubs.address property). TLS on [sslPort] with the stand-ins'
 * certificate (tools/tls.sh) where [tlsDir] is given, as the app's `ssl://…:9993` URLs need; plain TCP on [port] for
 * the device stand-ins.
 */
class Broker(private val port: Int = 1883, private val sslPort: Int = 9993, private val tlsDir: File? = null) {
    private val address = System.getProperty("stubs.address", "127.0.0.1")
    private var process: Process? = null

    fun start(): Broker {
        val dir = Files.createTempDirectory("broker").toFile().apply { deleteOnExit() }
        val conf = StringBuilder("user root\nper_listener_settings false\nallow_anonymous true\npersistence false\n")
            .append("listener $port $address\n")
        if (tlsDir != null) {
            // mosquitto reads PEM files: the certificate as tls.sh exports it, the key taken from its keystore
            val store = KeyStore.getInstance("PKCS12").apply { File(tlsDir, "server.p12").inputStream().use { load(it, PASSWORD.toCharArray()) } }
            val key = store.getKey(store.aliases().nextElement(), PASSWORD.toCharArray()) as PrivateKey
            val keyFile = File(dir, "server.key").apply {
                writeText("-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(key.encoded) + "\n-----END PRIVATE KEY-----\n")
            }
            conf.append("listener $sslPort $address\ncertfile ${File(tlsDir, "server.crt").absolutePath}\nkeyfile ${keyFile.absolutePath}\n")
        }
        val confFile = File(dir, "mosquitto.conf").apply { writeText(conf.toString()) }
        val exe = File("/usr/sbin/mosquitto").takeIf { it.canExecute() }?.path ?: "mosquitto"
        process = ProcessBuilder(exe, "-c", confFile.absolutePath).redirectErrorStream(true)
            .redirectOutput(File(dir, "mosquitto.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroyForcibly() })
        // ready once it takes connections on its ports
        listOfNotNull(port, sslPort.takeIf { tlsDir != null }).forEach { p ->
            val end = System.currentTimeMillis() + 10_000
            while (runCatching { Socket().use { it.connect(InetSocketAddress(address, p), 200) } }.isFailure) {
                check(process!!.isAlive && System.currentTimeMillis() < end) { "mosquitto did not start: " + File(dir, "mosquitto.log").readText() }
                Thread.sleep(20)
            }
        }
        return this
    }

    fun stop() {
        process?.apply { destroy(); waitFor() }
        process = null
    }

    /** The URL the device stand-ins connect to. */
    val localUrl get() = "tcp://$address:$port"

    companion object {
        const val PASSWORD = "changeit"
    }
}
