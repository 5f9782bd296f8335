package zenlavo.com.smarthomeapp.cyber

import android.app.Application
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cyber-security library against the cloud stand-in, with its cache on SQLite. */
// The library is used directly, so a plain Application hosts it rather than the app's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyberRepositoryTest {

    private lateinit var cloud: SecurityCloud
    private val now get() = cloud.server.nowSeconds()

    @Before
    fun setUp() {
        cloud = SecurityCloud()
    }

    @Test
    fun statsAndHealthColoursFollowTheBlockedThreats() = runBlocking {
        val tv = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "TV", "samsung")
        val pc = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:02", "192.168.1.11", "PC", "dell")
        cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:03", "192.168.1.12", "Phone", "apple", online = false)
        repeat(2) { cloud.network.addThreat(ROUTER_MAC, tv.id, "203.0.113.5", "http://bad.example/x", "Trojan.A", now - 60 - it) }
        cloud.network.addThreat(ROUTER_MAC, pc.id, "203.0.113.6", "http://bad.example/y", "Worm.B", now - 30)

        val repository = cloud.management().zenlavoCyberSecurity
        val stats = repository.getSecurityStatus(useCache = false).single()
        assertEquals(3, stats.totalThreatsBlocked)
        assertEquals(3.5f, stats.securityScore)
        assertEquals(2, stats.scoreSuggestions.size)

        val colours = repository.getDevices(useCache = false).single().associate { it.name to it.securityHealthColor }
        assertEquals(mapOf("TV" to SecurityStatusColor.RED, "PC" to SecurityStatusColor.YELLOW, "Phone" to SecurityStatusColor.GREEN), colours)

        // A new client reads the stats and devices from its cache first, suggestions included.
        val again = cloud.management().zenlavoCyberSecurity
        assertEquals(stats.scoreSuggestions, again.getSecurityStatus().first().scoreSuggestions)
        assertEquals(colours, again.getDevices().first().associate { it.name to it.securityHealthColor })
    }

    @Test
    fun renameRefusesAnEmptyNameAndKeepsTheOld() = runBlocking {
        val tv = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "TV", "samsung")
        val repository = cloud.management().zenlavoCyberSecurity
        try {
            repository.renameDevice(tv.id, "  ")
            fail("an empty name was accepted")
        } catch (e: IllegalArgumentException) {
        }
        repository.renameDevice(tv.id, "Living room TV")
        assertEquals(listOf("Living room TV"), repository.getDevices(useCache = false).first().map { it.name })
    }

    @Test
    fun threatsOfAllAndOneDeviceAndFalsePositiveReport() = runBlocking {
        val tv = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "TV", "samsung")
        val pc = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:02", "192.168.1.11", "PC", "dell")
        cloud.network.addThreat(ROUTER_MAC, tv.id, "203.0.113.5", "http://bad.example/x", "Trojan.A", now - 60)
        cloud.network.addThreat(ROUTER_MAC, pc.id, "203.0.113.6", "http://bad.example/y", "Worm.B", now - 30)
        val repository = cloud.management().zenlavoCyberSecurity

        val all = repository.getThreats(useCache = false).first()
        assertEquals(setOf(tv.id, pc.id), all.keys)
        val tvThreats = repository.getThreatsById(tv.id, useCache = false).first()
        assertEquals(listOf("Trojan.A"), tvThreats.map { it.name })

        val device = repository.getDevices(useCache = false).first().first { it.id == tv.id }
        assertEquals("OK", repository.reportWrongThreatDetection(device, tvThreats[0].name, tvThreats[0].attackDate))
        assertEquals(setOf(pc.id), repository.getThreats(useCache = false).first().keys)

        assertEquals("OK", repository.getSecurityReport(pc.id))
        assertEquals(listOf(cloud.user.email to pc.id), cloud.network.outbox.map { it.to to it.deviceId })
    }
}
