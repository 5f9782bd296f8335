/*
 * Tests the parental-control repository that `cloud.management()` hands out, run against a
 * `SecurityCloud` built in `setUp` for each test. The tests cover devices, blocked sites and
 * categories, LIMITED internet schedules and supervision reports. Each test seeds devices and
 * activity through `cloud.network`, then calls the repository with `useCache = false` to read from
 * the server. Some tests then take a second repository from a new `management()` call and compare
 * its first emission with the fresh result. Schedule tests change the JVM default time zone, and
 * `tearDown` puts back the zone captured when the test instance was built.
 */
package zenlavo.com.smarthomeapp.parental

import android.app.Application
import com.zenlavo.parentalcontrol.api.model.date_time.Last7Days
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zenlavo.com.smarthomeapp.cyber.ROUTER_MAC
import zenlavo.com.smarthomeapp.cyber.SecurityCloud
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Day
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Hour
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.domainToDtoDays
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.dtoToDomainDays

/** The parental-control library against the cloud stand-in, with its cache on SQLite. */
// The library is used directly, so a plain Application hosts it rather than the app's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalRepositoryTest {

    /**
     * Reassigned in `setUp` before every test.
     */
    private lateinit var cloud: SecurityCloud
    /**
     * Read when JUnit builds the instance for a test method, which is before that test changes the
     * default zone.
     */
    private val defaultZone = TimeZone.getDefault()
    /**
     * A getter, so every use reads the server's clock; offsets such as `now - 3600` are relative
     * to the server, not to the JVM's clock.
     */
    private val now get() = cloud.server.nowSeconds()

    @Before
    fun setUp() {
        cloud = SecurityCloud()
    }

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    @Test
    fun devicesComeOnlineFirstAndSurviveInTheCache() = runBlocking {
        cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple", online = false, blockable = true)
        cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:02", "192.168.1.11", "Hub", "Hub", online = true, blockable = false)
        // `single()` fails unless the uncached flow emits exactly one list. Hub comes first
        // although Tablet was added first: the online device is listed ahead of the offline one.
        val fresh = cloud.management().zenlavoParentalControl.getDevices(useCache = false).single()
        assertEquals(listOf("Hub", "Tablet"), fresh.map { it.name })

        // A new client shows the cached list first: the same devices, flags included.
        val cached = cloud.management().zenlavoParentalControl.getDevices().first()
        // Only name, online and `isBlockable` are compared, as triples in list order. `first()`
        // takes the repository's first emission, which here must already match the fresh list.
        assertEquals(fresh.map { Triple(it.name, it.online, it.isBlockable) }, cached.map { Triple(it.name, it.online, it.isBlockable) })
    }

    @Test
    fun blockWebsiteRefusesMalformedAddressesAndUnblocks() = runBlocking {
        val tablet = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        val repository = cloud.management().zenlavoParentalControl
        // Empty, containing a space, and without a dot. `fail` throws `AssertionError`, which the
        // `IllegalStateException` catch does not swallow, so a bad address that gets accepted
        // fails the test.
        for (bad in listOf("", "not a site", "example")) {
            try {
                repository.blockWebsite(tablet.id, bad)
                fail("\"$bad\" was blocked")
            } catch (e: IllegalStateException) {
            }
        }
        repository.blockWebsite(tablet.id, "games.example.com")
        val blocked = repository.getBlockedWebsitesList(tablet.id, useCache = false).first()
        assertEquals(listOf("games.example.com"), blocked.map { it.site })

        // Unblocking goes by the entry's id from the list, not by device and site.
        repository.unblockWebsite(blocked[0].id)
        assertEquals(emptyList<String>(), repository.getBlockedWebsitesList(tablet.id, useCache = false).first().map { it.site })
    }

    @Test
    fun categoriesBlockAndUnblock() = runBlocking {
        val tablet = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        val repository = cloud.management().zenlavoParentalControl
        // Category id 2 must come back named "Gambling" and must leave the blockable list.
        repository.blockCategory(tablet.id, 2)
        val afterBlock = repository.getBlockedCategoriesForDevice(tablet.id, useCache = false).first()
        assertEquals(listOf("Gambling"), afterBlock.blockedCategories.map { it.name })
        assertTrue(afterBlock.blockableCategories.none { it.id == 2L })

        repository.unblockCategory(tablet.id, 2)
        assertEquals(emptyList<Long>(), repository.getBlockedCategoriesForDevice(tablet.id, useCache = false).first().blockedCategories.map { it.id })
    }

    /**
     * A schedule set in local time (UTC+05:30 here) is sent in UTC and reads back in local time,
     * hour for hour, including the hours that fall on the previous day in UTC.
     */
    @Test
    fun scheduleIsSavedInUtcAndReadBackInLocalTime() = runBlocking {
        // A half-hour offset puts every converted slot on :30, so a shift by the wrong sign or the
        // wrong amount shows up.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val tablet = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        val restricted = mapOf("monday" to setOf(2, 3, 4), "friday" to setOf(20, 21))
        // Seven days of 24 `Hour` flags, with flags set only for the hours in `restricted`.
        val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday").map { day ->
            Day(day, MutableList(24) { hour -> Hour(restricted[day]?.contains(hour) == true) })
        }
        val repository = cloud.management().zenlavoParentalControl
        repository.setInternetAccess(tablet.id, InternetStatus.LIMITED, domainToDtoDays(days))

        // Monday 02:00 local is Sunday 20:30 UTC.
        assertEquals(listOf(mapOf("start" to "20:30", "end" to "23:29")), tablet.restrictions["sunday"])

        // Local Monday 02–04 became Sunday 20:30–23:29 UTC on the way out; reading back must move
        // it to Monday again.
        val access = repository.getInternetAccess(tablet.id, useCache = false).first()
        assertEquals(InternetStatus.LIMITED, access.internetStatus)
        val readBack = dtoToDomainDays(access.restrictions).associate { day ->
            day.name to day.hours.indices.filter { day.hours[it].restricted }.toSet()
        }
        // Every day must match, and days with no restriction must read back as empty sets; Friday
        // 20–21 local is 14:30–16:29 UTC, which stays on Friday.
        assertEquals(days.associate { it.name to (restricted[it.name] ?: emptySet()) }, readBack)
    }

    /** A day that the cloud holds as hour-long slots back to back (as another client may save it) reads as one run. */
    @Test
    fun backToBackSlotsReadAsOneRunOfRestrictedHours() = runBlocking {
        // With UTC as the local zone, slot times map to hours unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val tablet = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        val repository = cloud.management().zenlavoParentalControl
        // Three slots, each ending at :59 and followed by one starting on the next hour.
        repository.setInternetAccess(tablet.id, InternetStatus.LIMITED,
            mapOf("wednesday" to listOf(Period("08:00", "08:59"), Period("09:00", "09:59"), Period("10:00", "10:59"))))
        val access = repository.getInternetAccess(tablet.id, useCache = false).first()
        val wednesday = dtoToDomainDays(access.restrictions).single { it.name == "wednesday" }
        assertEquals(setOf(8, 9, 10), wednesday.hours.indices.filter { wednesday.hours[it].restricted }.toSet())
    }

    @Test
    fun supervisionsOfOneDeviceAndOfAllAreCachedPerPeriod() = runBlocking {
        val tablet = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        val pc = cloud.network.addDevice(ROUTER_MAC, "11:22:33:44:55:02", "192.168.1.11", "PC", "dell")
        // Tablet 3 h to 1 h ago is 120 minutes and the PC 30 to 10 minutes ago is 20; their sum is
        // the 140 asserted below.
        cloud.network.addTime(ROUTER_MAC, tablet.id, now - 3 * 3600, now - 3600)
        cloud.network.addTime(ROUTER_MAC, pc.id, now - 1800, now - 600)
        cloud.network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, now - 1200, visits = 3)
        cloud.network.addVisit(ROUTER_MAC, tablet.id, "chat.example.com", 6, now - 900, visits = 3)
        cloud.network.addVisit(ROUTER_MAC, pc.id, "friends.example.com", 6, now - 800, visits = 1)
        val repository = cloud.management().zenlavoParentalControl

        // Of the tablet's two visits, only the one added with category 4 shows in its web report.
        val web = repository.getWebSupervision(tablet.id, Last7Days, useCache = false).single()
        assertEquals(listOf("news.example.com"), web.activities.map { it.hostname })
        // A null device means all devices: chat has 3 visits and friends has 1, so the shares are
        // 3/4 = 75 and 1/4 = 25.
        val social = repository.getSocialSupervision(null, Last7Days, useCache = false).single()
        assertEquals(listOf(75f, 25f), social.chartItems.map { it.share })
        val overview = repository.getSupervisionOverview(null, Last7Days, useCache = false).single()
        assertEquals(140L, overview.totalSpentMinutes)

        // A new client shows what the first one cached for the same device and period.
        val again = cloud.management().zenlavoParentalControl
        // Whole results are compared with `assertEquals`, each against the first emission of the
        // new repository.
        assertEquals(web, again.getWebSupervision(tablet.id, Last7Days).first())
        assertEquals(social, again.getSocialSupervision(null, Last7Days).first())
        assertEquals(overview, again.getSupervisionOverview(null, Last7Days).first())
    }
}
