package stubs.cloud

// Camera routes of the cloud stand-in: the IoT REST camera calls (camera list, settings, account
// link, wake-up, doorbell call actions, event clips and their files) answered from [CameraCloud],
// and the XDVR signalling server (xdvr.stc.cloud.example:8090) that carries the offer, answer and
// candidates between the app and the XDVR camera stand-ins (stubs.xdvr).

import com.google.gson.JsonObject
import java.time.Instant
import java.util.Base64
import java.util.UUID
import stubs.xdvr.XdvrCamera

/** The cloud's camera records. */
class CameraCloud {

    class Camera(
        val uid: String,
        var title: String,
        val gwUid: String,
        var password: String,
        var model: Int = 1,
        var modelName: String? = null,
        var notificationsEnabled: Boolean = true,
        var batteryLevel: Int = 100,
        var snapshotUrl: String? = null,
        var streaming: Boolean = false,
    )

    class Event(
        val cameraUid: String,
        val time: Instant,
        val lengthSec: Int,
        val file: String,
        val bytes: ByteArray,
        val cover: String?,
        val doorbell: Boolean = false,
        val person: Boolean = false,
        val car: Boolean = false,
        val pet: Boolean = false,
    )

    data class CallAction(val gwUid: String, val cameraUid: String, val action: String)

    val cameras = LinkedHashMap<String, Camera>()
    val events = mutableListOf<Event>()
    val callActions = mutableListOf<CallAction>()
    val wakeUps = mutableListOf<Pair<String, List<String>>>()
    /** Cameras verified for inclusion: transaction id to camera uid. */
    val transactions = LinkedHashMap<String, String>()

    fun toJson(c: Camera): Map<String, Any?> = linkedMapOf(
        "dev_uid" to c.uid,
        "dev_title" to c.title,
        "dev_gw_uid" to c.gwUid,
        "dev_model" to c.model,
        "dev_password" to c.password,
        "dev_notifications_enabled" to c.notificationsEnabled,
        "dev_battery_level" to c.batteryLevel.toString(),
        "dev_model_name" to c.modelName,
        "snapshot_url" to c.snapshotUrl,
        "is_streaming" to c.streaming,
    )
}

object CameraRoutes {

    private const val XDVR_PORT = 8090

    fun register(server: CloudServer) {
        server.listen(XDVR_PORT)
        fun cloud(req: Request) = req.server.part(CameraCloud::class) { CameraCloud() }
        fun gatewaysOf(req: Request): Set<String> {
            val user = req.server.identity.requireUser(req)
            return req.server.iot.gatewaysOf(user.id).map { it.uid }.toSet()
        }
        fun inputParams(req: Request): JsonObject =
            req.json.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("input_params")
                ?: throw HttpError(400, mapOf("message" to "missing input_params"))
        fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

        server.route(Hosts.IOT, "GET", "camera_list") { req ->
            val gateways = gatewaysOf(req)
            val filter = req.query("and")?.let { Regex("""\(dev_gw_uid\.eq\.([^)]*)\)""").find(it)?.groupValues?.get(1) }
            Response.json(cloud(req).cameras.values
                .filter { it.gwUid in gateways && (filter == null || it.gwUid == filter) }
                .map { cloud(req).toJson(it) })
        }

        server.route(Hosts.IOT, "POST", "rpc/camera_account_link") { req ->
            val gateways = gatewaysOf(req)
            val params = inputParams(req)
            val uid = params.string("dev_uid") ?: throw HttpError(400, mapOf("message" to "missing dev_uid"))
            val gwUid = params.string("gw_uid")
            if (gwUid !in gateways) throw HttpError(403, mapOf("message" to "gateway not in account"))
            val cloud = cloud(req)
            val existing = cloud.cameras[uid]
            when (params.string("action")) {
                "verify" -> {
                    if (existing != null) throw HttpError(409, mapOf("message" to "camera already linked"))
                    val transaction = UUID.randomUUID().toString()
                    cloud.transactions[transaction] = uid
                    Response.json(mapOf("transaction_id" to transaction))
                }
                "set" -> {
                    val password = params.string("camera_password") ?: throw HttpError(400, mapOf("message" to "missing camera_password"))
                    if (existing != null && existing.gwUid != gwUid) throw HttpError(409, mapOf("message" to "camera linked to another gateway"))
                    cloud.cameras[uid] = existing?.also { it.password = password }
                        ?: CameraCloud.Camera(uid, "Camera ${uid.takeLast(4)}", gwUid!!, password)
                    Response.json(mapOf("transaction_id" to null))
                }
                "unset" -> {
                    if (existing?.gwUid != gwUid) throw HttpError(404, mapOf("message" to "camera not linked"))
                    cloud.cameras.remove(uid)
                    Response.json(mapOf("transaction_id" to null))
                }
                else -> throw HttpError(400, mapOf("message" to "unknown action"))
            }
        }

        server.route(Hosts.IOT, "POST", "rpc/camera_settings") { req ->
            val gateways = gatewaysOf(req)
            val params = inputParams(req)
            val camera = cloud(req).cameras[params.string("dev_uid")]?.takeIf { it.gwUid in gateways }
                ?: throw HttpError(404, mapOf("message" to "camera not found"))
            params.string("dev_title")?.let { camera.title = it }
            params.get("notifications_enable")?.takeIf { !it.isJsonNull }?.let { camera.notificationsEnabled = it.asBoolean }
            params.string("camera_password")?.let { camera.password = it }
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/camera_wakeup") { req ->
            val gateways = gatewaysOf(req)
            val params = inputParams(req)
            val gwUid = params.string("gw_uid")
            if (gwUid !in gateways) throw HttpError(403, mapOf("message" to "gateway not in account"))
            val uids = params.getAsJsonArray("camera_uids")?.map { it.asString }.orEmpty()
            val cloud = cloud(req)
            cloud.wakeUps += gwUid!! to uids
            cloud.cameras.values.filter { it.gwUid == gwUid && (uids.isEmpty() || it.uid in uids) }
                .forEach { XdvrCamera.cameras[it.uid]?.wakeUp() }
            Response.empty(204)
        }

        server.route(Hosts.IOT, "POST", "rpc/camera_app_call_action") { req ->
            val gateways = gatewaysOf(req)
            val body = req.json.asJsonObject
            val gwUid = body.string("_gw_uid")
            val cameraUid = body.string("_camera_uid") ?: throw HttpError(400, mapOf("message" to "missing _camera_uid"))
            val action = body.string("_action")
            if (gwUid !in gateways) throw HttpError(403, mapOf("message" to "gateway not in account"))
            if (action !in setOf("accept", "decline", "finish", "keepalive")) throw HttpError(400, mapOf("message" to "unknown action"))
            cloud(req).callActions += CameraCloud.CallAction(gwUid!!, cameraUid, action!!)
            XdvrCamera.cameras[cameraUid]?.callActions?.add(action)
            Response.empty(204)
        }

        server.route(Hosts.IOT, "GET", "dev_vstar_camera_events") { req ->
            val gateways = gatewaysOf(req)
            val cloud = cloud(req)
            val uid = req.query("dev_uid")?.removePrefix("eq.")
            if (cloud.cameras[uid]?.gwUid !in gateways) throw HttpError(404, mapOf("message" to "camera not found"))
            val times = req.queryAll["timestamp"].orEmpty()
            val after = times.firstOrNull { it.startsWith("gt.") }?.let { Instant.parse(it.substring(3)) }
            val before = times.firstOrNull { it.startsWith("lt.") }?.let { Instant.parse(it.substring(3)) }
            // PostgREST "and=(col.op.value,...)"; the app sends video_length_sec.neq.0 and cover.neq.null.
            val conditions = req.query("and")?.trim('(', ')')?.split(',').orEmpty()
            fun CameraCloud.Event.column(name: String): String? = when (name) {
                "video_length_sec" -> lengthSec.toString()
                "cover" -> cover
                else -> throw HttpError(400, mapOf("message" to "unknown column $name"))
            }
            val base = "https://${Hosts.IOT}/camera_files/"
            val list = cloud.events
                .filter { it.cameraUid == uid && (after == null || it.time > after) && (before == null || it.time < before) }
                .filter { e ->
                    conditions.all { c ->
                        val (column, op, value) = c.split('.', limit = 3)
                        val actual = e.column(column)
                        val expected = if (value == "null") null else value
                        when (op) {
                            "eq" -> actual == expected
                            "neq" -> actual != expected
                            else -> throw HttpError(400, mapOf("message" to "unknown operator $op"))
                        }
                    }
                }
                .sortedByDescending { it.time }
                .let { events -> req.query("limit")?.toInt()?.let { events.take(it) } ?: events }
                .map { e ->
                    linkedMapOf(
                        "dev_uid" to e.cameraUid,
                        "timestamp" to e.time.toString(),
                        "cover" to e.cover?.let { base + it },
                        "video_url" to base + e.file,
                        "video_length_sec" to e.lengthSec,
                        "video_size_byte" to e.bytes.size.toLong(),
                        "doorbell_triggered" to e.doorbell,
                        "detected_person" to e.person,
                        "detected_car" to e.car,
                        "detected_pet" to e.pet,
                    )
                }
            Response.json(list)
        }

        // Clip and cover files are served like signed links: the unguessable name is the access
        // (the app's video player and image loader send no token).
        server.route(Hosts.IOT, "GET", "camera_files/{name}") { req ->
            val name = req.pathParams.getValue("name")
            val event = cloud(req).events.firstOrNull { it.file == name || it.cover == name } ?: throw HttpError(404)
            if (name == event.file) Response(200, event.bytes, "video/mp4")
            else Response(200, coverJpeg, "image/jpeg")
        }

        // ---- XDVR signalling (Janus-like): the camera offers, the app answers.

        fun session(req: Request): XdvrCamera.Session {
            val session = XdvrCamera.sessions[req.pathParams["sid"]] ?: throw HttpError(404, mapOf("message" to "no such session"))
            if (req.pathParams["hid"]?.let { it != session.handleId } == true) throw HttpError(404, mapOf("message" to "no such handle"))
            return session
        }
        // The app puts standard Base64 into the path: '/' splits it into segments, '+' reads as a space.
        fun base64(req: Request) = String(Base64.getDecoder().decode(req.pathParams.getValue("*").replace(' ', '+')))

        server.route(Hosts.XDVR, "POST", "mp/speak/{clientId}/{cameraUid}") { req ->
            val gateways = gatewaysOf(req)
            val uid = req.pathParams.getValue("cameraUid")
            if (cloud(req).cameras[uid]?.gwUid !in gateways) throw HttpError(404, mapOf("message" to "camera not found"))
            val camera = XdvrCamera.cameras[uid] ?: throw HttpError(404, mapOf("message" to "camera not connected"))
            val session = camera.openSession(req.pathParams.getValue("clientId"))
                ?: throw HttpError(503, mapOf("message" to "camera is not online"))
            Response.json(mapOf("sessionId" to session.sessionId, "handleId" to session.handleId))
        }

        server.route(Hosts.XDVR, "GET", "mp/get/{sid}") { req ->
            gatewaysOf(req)
            val session = session(req)
            session.polls++
            Response.json(mapOf("jsep" to mapOf("type" to "offer", "sdp" to session.offer)))
        }

        server.route(Hosts.XDVR, "POST", "mp/start/{sid}/{hid}/*") { req ->
            gatewaysOf(req)
            val session = session(req)
            if (!session.camera.acceptAnswer(session, base64(req))) throw HttpError(400, mapOf("message" to "answer does not match the offer"))
            Response.json(mapOf("result" to "ok"))
        }

        server.route(Hosts.XDVR, "POST", "mp/candidate/{sid}/{hid}/over") { req ->
            gatewaysOf(req)
            session(req).candidatesComplete = true
            Response.json(mapOf("result" to "ok"))
        }

        server.route(Hosts.XDVR, "POST", "mp/candidate/{sid}/{hid}/{mid}/{index}/*") { req ->
            gatewaysOf(req)
            val session = session(req)
            val index = req.pathParams.getValue("index").toIntOrNull() ?: throw HttpError(400)
            if (!session.camera.addCandidate(session, req.pathParams.getValue("mid"), index, base64(req))) {
                throw HttpError(400, mapOf("message" to "candidate rejected"))
            }
            Response.json(mapOf("result" to "ok"))
        }
    }

    /** A small JPEG for event covers. */
    private val coverJpeg: ByteArray by lazy {
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out)
        out.toByteArray()
    }
}
