package stubs.cloud

// State of the IoT REST stand-in (PostgREST-like, iotcore.stc.cloud.example): the gateways the
// cloud knows (as if registered at the factory), which account each is linked to, push tokens and
// client information per device, and the gateway answering on the LAN.

class IotState(private val server: CloudServer) {

    class Gateway(
        val uid: String,
        var title: String,
        var wanMac: String,
        var firmwareVersion: Int,
        /** Mesh role as provisioning reports it: "CAP", "NonCAP" or "NONE". */
        var meshRole: String,
        var smartHomeEnabled: Boolean = true,
        var parentalEnabled: Boolean = true,
        var cyberEnabled: Boolean = true,
        var ownerId: String? = null,
        /** Account waiting for the gateway to check in after provisioning, and since when. */
        var claimBy: String? = null,
        var claimAt: Long = 0,
    )

    /** Seconds a provisioned gateway takes to restart and show up in its new account. */
    var linkDelaySeconds = 10L

    val gateways = LinkedHashMap<String, Gateway>()
    /** Push token per (user id, device id). */
    val pushTokens = LinkedHashMap<Pair<String, String>, String>()
    /** Client information per (user id, device id). */
    val clientInfo = LinkedHashMap<Pair<String, String>, Map<String, String>>()
    /** Uid the gateway on the LAN reports; null when no gateway answers there. */
    var lanGatewayUid: String? = null

    /** Registers a gateway with the cloud, optionally already linked to an account (e-mail). */
    fun addGateway(
        uid: String, title: String, wanMac: String, firmwareVersion: Int = 1, meshRole: String = "CAP",
        ownerEmail: String? = null,
    ): Gateway = synchronized(server.lock) {
        Gateway(uid, title, wanMac, firmwareVersion, meshRole, ownerId = ownerEmail?.let { server.identity.findByUsername(it)!!.id })
            .also { gateways[uid] = it }
    }

    /** Gateways linked to a user, after completing claims whose gateway has checked in by now. */
    fun gatewaysOf(userId: String): List<Gateway> {
        val now = server.nowSeconds()
        gateways.values.filter { it.claimBy != null && it.claimAt + linkDelaySeconds <= now }.forEach {
            it.ownerId = it.claimBy; it.claimBy = null
        }
        return gateways.values.filter { it.ownerId == userId }
    }

    fun toJson(g: Gateway): Map<String, Any?> = linkedMapOf(
        "gw_uid" to g.uid,
        "title" to g.title,
        "wan_mac" to g.wanMac,
        "fw_version" to g.firmwareVersion,
        "mesh_role" to g.meshRole,
        "smarthome_enabled" to g.smartHomeEnabled,
        "parental_enabled" to g.parentalEnabled,
        "cyber_enabled" to g.cyberEnabled,
    )
}
