package stubs.cloud

// Stand-in for the app's cloud (sign-in server, IoT REST and the other parts' HTTPS APIs): one
// HTTPS server on 127.0.0.1 that serves every production host name (pointed here by the test
// hosts file) and dispatches by Host header, method and path to routes the parts register
// (Routes.kt). TLS comes from the keystore that tls.sh makes (server.p12, password changeit).

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.reflect.KClass

/** Production host names the app uses (helpers/Prefs.kt, zenlavo flavour). */
object Hosts {
    const val SSO = "sso.stc.cloud.example"
    const val IOT = "iotcore.stc.cloud.example"
    const val CYBER = "cyberv1p.stc.cloud.example"
    const val XDVR = "xdvr.stc.cloud.example"
    /** The LAN gateway's own web server, reached over plain HTTP on this machine's address. */
    val LAN: String = System.getProperty("stubs.address", "127.0.0.1")
}

/** Thrown by a handler to answer with an error status and a JSON body. */
class HttpError(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap()) :
    RuntimeException("HTTP $status")

class Request(
    val host: String,
    val port: Int,
    val method: String,
    val path: String,
    val rawQuery: String?,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    val pathParams: Map<String, String>,
    val server: CloudServer,
) {
    val text: String get() = String(body, Charsets.UTF_8)

    /** Query parameters in order, each key possibly repeated (PostgREST filters repeat keys). */
    val queryAll: Map<String, List<String>> by lazy { parseUrlEncoded(rawQuery) }
    fun query(name: String): String? = queryAll[name]?.firstOrNull()

    /** Fields of an application/x-www-form-urlencoded body. */
    val form: Map<String, String> by lazy { parseUrlEncoded(text).mapValues { it.value.first() } }
    fun formField(name: String): String =
        form[name] ?: throw HttpError(400, mapOf("message" to "missing field $name"))

    val json: JsonElement by lazy { JsonParser.parseString(text.ifEmpty { "null" }) }
    fun <T> json(type: Class<T>): T = CloudServer.gson.fromJson(text, type)

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The token of an `Authorization: Bearer <token>` header, if any. */
    val bearer: String?
        get() = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
}

class Response(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String? = null,
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
            Response(status, CloudServer.gson.toJson(value).toByteArray(), "application/json", headers)

        fun empty(status: Int = 204, headers: Map<String, String> = emptyMap()) =
            Response(status, headers = headers)

        fun text(value: String, status: Int = 200, contentType: String = "text/plain") =
            Response(status, value.toByteArray(), contentType)
    }
}

/** One request as the server saw it, kept for tests to inspect. */
data class RecordedRequest(val host: String, val method: String, val path: String, val query: String?, val status: Int)

typealias Handler = (Request) -> Response

class CloudServer(private val tlsDir: File, private val password: String = "changeit") {

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** Builds the server with every part's routes and starts it. */
        fun start(tlsDir: File): CloudServer = CloudServer(tlsDir).also { registerAll(it); it.start() }

        private const val INSTANCE_KEY = "stubs.cloud.instance"
        private const val STOP_KEY = "stubs.cloud.stop"

        /**
         * One server per JVM on the fixed ports: reuses the running one, or stops one started from
         * another class loader (another Robolectric sandbox) and starts a new one.
         */
        @Synchronized
        fun shared(tlsDir: File): CloudServer {
            val props = System.getProperties()
            (props[INSTANCE_KEY] as? CloudServer)?.let { return it }
            (props[STOP_KEY] as? Runnable)?.run()
            return start(tlsDir).also { server ->
                props[INSTANCE_KEY] = server
                props[STOP_KEY] = Runnable { server.stop() }
            }
        }
    }

    private class Route(val host: String, val method: String, val segments: List<String>, val handler: Handler)

    private val routes = CopyOnWriteArrayList<Route>()
    private val tlsPorts = linkedSetOf(443)
    private val plainPorts = linkedSetOf<Int>()
    private val servers = mutableListOf<HttpServer>()
    private val parts = HashMap<KClass<*>, Any>()

    /** Lock the handlers run under, so the in-memory state needs no further locking. */
    val lock = Any()

    /** The stand-in's clock (seconds); tests move it forward to let tokens expire. */
    @Volatile var clockOffsetSeconds = 0L
    fun nowSeconds(): Long = System.currentTimeMillis() / 1000 + clockOffsetSeconds

    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    /**
     * Registers [handler] for [host] ("*" for any), [method] and [pathPattern]; segments written
     * `{name}` match any one segment (Request.pathParams), a final `*` matches the rest. Handlers
     * look their state up per request (`req.server.part(...)`), since [reset] replaces it.
     */
    fun route(host: String, method: String, pathPattern: String, handler: Handler) {
        routes += Route(host.lowercase(), method.uppercase(), pathPattern.trim('/').split('/'), handler)
    }

    /** Forgets all state (every part's, the clock and the request log); routes stay. */
    fun reset() = synchronized(lock) {
        synchronized(parts) { parts.clear() }
        clockOffsetSeconds = 0
        requests.clear()
    }

    /** Adds a TLS port (443 is always served). */
    fun listen(port: Int) { tlsPorts += port }

    /** Adds a plain-HTTP port (LAN devices). */
    fun listenPlain(port: Int) { plainPorts += port }

    /** The state object of one part, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(type: KClass<T>, make: () -> T): T = synchronized(parts) { parts.getOrPut(type, make) as T }

    val identity: Identity get() = part(Identity::class) { Identity(this) }
    val iot: IotState get() = part(IotState::class) { IotState(this) }

    fun start() {
        val address = InetAddress.getByName(Hosts.LAN)
        val ssl = sslContext()
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "cloud-stand-in").apply { isDaemon = true } }
        for (port in tlsPorts) {
            servers += HttpsServer.create(InetSocketAddress(address, port), 0).apply { httpsConfigurator = HttpsConfigurator(ssl) }
        }
        for (port in plainPorts) servers += HttpServer.create(InetSocketAddress(address, port), 0)
        servers.forEach { it.createContext("/") { ex -> handle(ex) }; it.executor = executor; it.start() }
    }

    fun stop() { servers.forEach { it.stop(0) }; servers.clear() }

    private fun sslContext(): SSLContext {
        val ks = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(tlsDir, "server.p12")).use { load(it, password.toCharArray()) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, password.toCharArray()) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private fun handle(ex: HttpExchange) {
        val hostHeader = ex.requestHeaders.getFirst("Host") ?: ""
        val host = hostHeader.substringBefore(':').lowercase()
        val port = ex.localAddress.port
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath
        val body = ex.requestBody.use { it.readBytes() }
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val response = try {
            val (route, params) = match(host, method, segments)
                ?: throw HttpError(404, mapOf("message" to "no route for $method $host$path"))
            val request = Request(host, port, method, path, ex.requestURI.rawQuery, ex.requestHeaders, body, params, this)
            synchronized(lock) { route.handler(request) }
        } catch (e: HttpError) {
            if (e.body == null) Response.empty(e.status, e.headers) else Response.json(e.body, e.status, e.headers)
        } catch (e: Exception) {
            e.printStackTrace()
            Response.json(mapOf("message" to e.toString()), 500)
        }
        requests += RecordedRequest(host, method, path, ex.requestURI.rawQuery, response.status)
        response.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        response.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
        val noBody = response.status == 204 || response.status == 304 || method == "HEAD"
        ex.sendResponseHeaders(response.status, if (noBody) -1 else response.body.size.toLong().takeIf { it > 0 } ?: -1)
        if (!noBody && response.body.isNotEmpty()) ex.responseBody.use { it.write(response.body) } else ex.close()
    }

    private fun match(host: String, method: String, segments: List<String>): Pair<Route, Map<String, String>>? {
        for (route in routes) {
            if (route.method != method || (route.host != "*" && route.host != host)) continue
            val params = HashMap<String, String>()
            var ok = true
            for ((i, pattern) in route.segments.withIndex()) {
                if (pattern == "*" && i == route.segments.lastIndex) {
                    params["*"] = segments.drop(i).joinToString("/"); break
                }
                val seg = segments.getOrNull(i)
                when {
                    seg == null -> { ok = false; break }
                    pattern.startsWith("{") && pattern.endsWith("}") -> params[pattern.substring(1, pattern.length - 1)] = seg
                    pattern != seg -> { ok = false; break }
                }
            }
            if (ok && (route.segments.last() == "*" || route.segments.size == segments.size)) return route to params
        }
        return null
    }
}

internal fun parseUrlEncoded(s: String?): Map<String, List<String>> {
    if (s.isNullOrEmpty()) return emptyMap()
    val out = LinkedHashMap<String, MutableList<String>>()
    for (pair in s.split('&')) {
        if (pair.isEmpty()) continue
        val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
        val v = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        out.getOrPut(k) { mutableListOf() } += v
    }
    return out
}

/** Starts the cloud stand-in until the process ends: `stubs.cloud.CloudServerKt <tlsDir>`. */
fun main(args: Array<String>) {
    CloudServer.start(File(args.getOrElse(0) { "target/tls" }))
    println("cloud stand-in listening on ${Hosts.LAN}:443")
    Thread.currentThread().join()
}
