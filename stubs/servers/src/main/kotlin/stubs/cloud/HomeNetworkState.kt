package stubs.cloud

// State of the cyber-security and parental-control cloud (cyberv1p.stc.cloud.example): for each
// home network (a router, by its MAC address) the devices on it, their parental-control settings,
// the activity the router recorded for them, and the threats it blocked. The routes
// (ParentalRoutes.kt, CyberRoutes.kt) answer from it; tests fill it through these members.

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class HomeNetworkState(private val server: CloudServer) {

    class Device(
        val id: Long,
        val mac: String,
        var ip: String,
        var name: String,
        var type: String,
        var iconUrl: String = "",
        var blockable: Boolean = true,
        var online: Boolean = true,
    ) {
        /** Parental control: 1 allowed, 0 limited by the schedule, -1 blocked. */
        var internetStatus = 1
        /** Weekly schedule: day name to its limit periods ("HH:mm" in UTC), as the app sent it. */
        var restrictions: Map<String, List<Map<String, String>>> = emptyMap()
        val blockedCategories = linkedSetOf<Long>()
        val blockedSites = mutableListOf<BlockedSite>()
    }

    class BlockedSite(val id: Long, val site: String, val timestamp: Long)

    /** A period a device was online (epoch seconds). */
    class TimeRecord(val id: Long, val deviceId: Long, val start: Long, val end: Long)

    /** A visit of a device to a site (epoch seconds); social sites belong to a social category. */
    class VisitRecord(val id: Long, val deviceId: Long, val hostname: String, val title: String, val categoryId: Long, val time: Long, val visits: Int)

    class Threat(
        val id: Long, val deviceId: Long, val srcIp: String, val intrusionUrl: String, val sigName: String, val time: Long,
        var falsePositive: Boolean = false,
    )

    /** A mail the server would have sent (security reports). */
    data class Mail(val to: String, val deviceId: Long)

    class Network(val routerMac: String) {
        val devices = LinkedHashMap<Long, Device>()
        val timeRecords = mutableListOf<TimeRecord>()
        val visits = mutableListOf<VisitRecord>()
        val threats = mutableListOf<Threat>()
        var pinCode: String? = null
        var signaturesUpdated = true
        /** Bytes the router scanned. */
        var trafficScanned = 0L
        val falsePositiveReports = mutableListOf<Map<String, Any>>()
    }

    /** Content categories the router can block; [social] ones feed the social views. */
    class Category(val id: Long, val name: String, val social: Boolean)

    val categories = mutableListOf(
        Category(1, "Adult", false), Category(2, "Gambling", false), Category(3, "Games", false),
        Category(4, "News", false), Category(5, "Shopping", false), Category(6, "Social networks", true),
        Category(7, "Streaming", false),
    )

    val networks = LinkedHashMap<String, Network>()
    val outbox = mutableListOf<Mail>()
    private var nextId = 1000L

    fun newId(): Long = synchronized(server.lock) { nextId++ }

    fun network(routerMac: String): Network = synchronized(server.lock) {
        networks.getOrPut(routerMac.lowercase()) { Network(routerMac.lowercase()) }
    }

    fun addDevice(routerMac: String, mac: String, ip: String, name: String, type: String, online: Boolean = true, blockable: Boolean = true): Device =
        synchronized(server.lock) { Device(newId(), mac, ip, name, type, online = online, blockable = blockable).also { network(routerMac).devices[it.id] = it } }

    fun addTime(routerMac: String, deviceId: Long, start: Long, end: Long): TimeRecord =
        synchronized(server.lock) { TimeRecord(newId(), deviceId, start, end).also { network(routerMac).timeRecords += it } }

    fun addVisit(routerMac: String, deviceId: Long, hostname: String, categoryId: Long, time: Long, visits: Int = 1, title: String = hostname): VisitRecord =
        synchronized(server.lock) { VisitRecord(newId(), deviceId, hostname, title, categoryId, time, visits).also { network(routerMac).visits += it } }

    fun addThreat(routerMac: String, deviceId: Long, srcIp: String, intrusionUrl: String, sigName: String, time: Long): Threat =
        synchronized(server.lock) { Threat(newId(), deviceId, srcIp, intrusionUrl, sigName, time).also { network(routerMac).threats += it } }

    fun category(id: Long) = categories.firstOrNull { it.id == id }

    /** Health of a device from the threats blocked for it in the last day: none, one, or more. */
    fun healthColor(net: Network, device: Device, now: Long): String {
        val recent = net.threats.count { it.deviceId == device.id && !it.falsePositive && it.time > now - 86_400 }
        return when {
            recent == 0 -> "GREEN"
            recent == 1 -> "YELLOW"
            else -> "RED"
        }
    }

    companion object {
        private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        fun iso(epochSeconds: Long): String = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).format(isoFormat)
        fun isoDate(epochSeconds: Long): String = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).toLocalDate().toString()
        fun parseInstant(value: String): Long = Instant.parse(value).epochSecond
    }
}
