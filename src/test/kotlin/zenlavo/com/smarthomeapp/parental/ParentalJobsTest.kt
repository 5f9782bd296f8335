package zenlavo.com.smarthomeapp.parental

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import stubs.broker.Broker
import stubs.cloud.CloudServer
import stubs.cloud.HomeNetworkState
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.common.timepicker.RoundTimeRangePicker
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment

private const val GW = "gwparental0123456789abcdef01234567"
private const val ROUTER_MAC = "a4:91:b1:00:00:17"

/** The parental-control jobs, from the app's start: signed in, gateway opened, parental control from the drawer. */
@RunWith(AndroidJUnit4::class)
class ParentalJobsTest {

    private lateinit var server: CloudServer
    private lateinit var broker: Broker
    private lateinit var gateway: GatewayStandIn
    private val defaultZone = TimeZone.getDefault()
    private val network: HomeNetworkState get() = server.part(HomeNetworkState::class) { HomeNetworkState(server) }
    private val now get() = server.nowSeconds()

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW, "Home", ROUTER_MAC, ownerEmail = EMAIL)
        broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
        gateway = GatewayStandIn(GW, broker.localUrl).start()
    }

    @After
    fun tearDown() {
        runCatching { ComponentManager.Gateway.releaseGatewayComponent() }
        gateway.stop()
        broker.stop()
        TimeZone.setDefault(defaultZone)
    }

    private fun device(name: String, online: Boolean = true) =
        network.addDevice(ROUTER_MAC, "11:22:33:44:55:%02x".format(network.network(ROUTER_MAC).devices.size + 1), "192.168.1.10", name, "apple", online = online)

    /** The view itself or its nearest ancestor that takes taps (a list row). */
    private fun View.tapTarget(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun View.longTapTarget(): View = generateSequence(this) { it.parent as? View }.first { it.isLongClickable }

    private fun App.row(id: Int, text: String): View {
        waitFor("row \"$text\"") { views<TextView>(id).any { it.text.toString() == text } }
        return views<TextView>(id).first { it.text.toString() == text }
    }

    /** Picks an action in the action sheet a long tap opens. */
    private fun App.pickAction(title: Int) {
        val text = string(title)
        waitFor("action \"$text\"") { views<Button>(R.id.button).any { it.text == text } }
        views<Button>(R.id.button).first { it.text == text }.performClick()
    }

    private fun App.fails(what: String): String =
        "$what; fragments: " + fragments().joinToString { it.javaClass.simpleName + if (it.isResumed) "+" else "" }

    /** Signs in, opens gateway "Home" and picks parental control in the drawer. */
    private fun App.openParentalControl() {
        signIn()
        row(R.id.gateway_name_text_view, "Home").tapTarget().performClick()
        waitFor(fails("navigation flow"), 30_000) { fragments().any { it is NavigationFragment && it.isResumed } }
        // The drawer's row (shown once the gateway's restrictions allow parental control).
        // TODO: open the drawer from the toolbar once the gateway flow reaches the smart-home screen.
        val row = activity.findViewById<View>(R.id.parental_control_container)
        waitFor("parental control in the drawer") { row.visibility == View.VISIBLE }
        row.performClick()
        waitFor(fails("devices tab"), 30_000) { fragments().any { it is ParentalControlDevicesFragment && it.isResumed } }
    }

    private fun App.openDeviceControl(name: String) {
        row(R.id.item_pc_device_name_tv, name).tapTarget().performClick()
        waitFor(fails("device control")) { fragments().any { it is ParentalControlDeviceInfoFragment && it.isResumed } }
    }

    private fun App.tab(id: Int) {
        view<BottomNavigationView>(R.id.bottomBar).selectedItemId = id
    }

    @Test
    fun devicesTabListsOnlineDevicesFirstAndOpensOne() {
        device("Tablet", online = false)
        device("Laptop")
        val app = App()
        app.openParentalControl()
        app.waitFor("both devices") { app.texts(R.id.item_pc_device_name_tv).size == 2 }
        assertEquals(listOf("Laptop", "Tablet"), app.texts(R.id.item_pc_device_name_tv))
        assertEquals(listOf(app.string(R.string.dc_online_status), app.string(R.string.dc_offline_status)), app.texts(R.id.item_pc_device_status_tv))

        app.openDeviceControl("Tablet")
        assertEquals("Tablet", app.view<TextView>(R.id.device_name_tv).text.toString())
    }

    @Test
    fun dashboardBlocksInternetAndASiteFromTheCards() {
        val tablet = device("Tablet")
        network.addTime(ROUTER_MAC, tablet.id, now - 2 * 3600, now - 3600)
        network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, now - 1200, visits = 3)
        val app = App()
        app.openParentalControl()
        app.tab(R.id.home)
        app.row(R.id.item_home_device_name_tv, "Tablet").tapTarget().performClick()

        // Time card: the activity's long tap offers to block the device's internet.
        app.waitFor("time activity") { app.texts(R.id.item_sv_time_history_title_tv).any { it.startsWith("Tablet") } }
        app.view<View>(R.id.item_sv_time_history_title_tv).longTapTarget().performLongClick()
        app.pickAction(R.string.block_internet)
        app.waitToast(app.string(R.string.internet_blocked_successfully))
        assertEquals(-1, tablet.internetStatus)

        // Web card: the visited site is blocked from its activity.
        app.view<RecyclerView>(R.id.supervisions_rv).smoothScrollToPosition(2)
        app.advance(1_000)
        app.row(R.id.item_sv_web_history_site_tv, "news.example.com").longTapTarget().performLongClick()
        app.pickAction(R.string.block_site)
        app.waitToast(app.string(R.string.website_blocked_successfully))
        assertEquals(listOf("news.example.com"), tablet.blockedSites.map { it.site })
    }

    @Test
    fun deviceControlBlocksSitesAndCategoriesAndInternet() {
        val tablet = device("Tablet")
        val app = App()
        app.openParentalControl()
        app.openDeviceControl("Tablet")

        // A website: empty is not accepted, a malformed address is refused, a host name is blocked.
        app.click(R.id.add_block_website_cdv)
        app.waitShown(R.id.add_block_web_url_container)
        assertFalse(app.view<View>(R.id.add_block_web_url_container).isEnabled)
        app.type(R.id.block_web_url_edt, "not a site")
        app.click(R.id.add_block_web_url_container)
        app.waitToast(app.string(R.string.title_wrong_url))
        app.type(R.id.block_web_url_edt, "games.example.com")
        app.click(R.id.add_block_web_url_container)
        app.waitToast(app.string(R.string.website_blocked_successfully))
        assertEquals(listOf("games.example.com"), tablet.blockedSites.map { it.site })
        app.row(R.id.item_block_web_title, "games.example.com")
        app.click(R.id.item_block_web_remove)
        app.waitToast(app.string(R.string.website_unblocked_successfully))
        assertTrue(tablet.blockedSites.isEmpty())

        // A category, picked from the list of blockable ones.
        app.click(R.id.add_block_category_cdv)
        app.waitShown(R.id.open_block_category_list_container)
        app.click(R.id.open_block_category_list_container)
        app.row(R.id.item_add_block_category_title, "Gambling").tapTarget().performClick()
        app.click(R.id.add_block_category_btn)
        app.waitFor("picked category") { app.texts(R.id.block_category_tv) == listOf("Gambling") }
        app.click(R.id.block_category_container)
        app.waitToast(app.string(R.string.category_blocked_successfully))
        assertEquals(setOf(2L), tablet.blockedCategories)
        app.row(R.id.item_block_category_title, "Gambling")
        app.click(R.id.item_block_category_remove)
        app.waitToast(app.string(R.string.category_unblocked_successfully))
        assertTrue(tablet.blockedCategories.isEmpty())

        // Internet: blocked, then allowed again.
        app.click(R.id.internet_access_block_tv)
        app.waitFor("internet blocked") { tablet.internetStatus == -1 }
        app.click(R.id.internet_access_on_tv)
        app.waitFor("internet allowed") { tablet.internetStatus == 1 }
    }

    /** Limits are set in local time (UTC+05:30 here); the cloud keeps them in UTC. */
    @Test
    fun weeklyScheduleIsAddedChangedAndRemovedInLocalTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val tablet = device("Tablet")
        val app = App()
        app.openParentalControl()
        app.openDeviceControl("Tablet")

        fun openLimits() {
            app.click(R.id.internet_access_limit_tv)
            app.waitFor("limits") { app.fragments().any { it is AddLimitInternetAccessFragment && it.isResumed } }
            app.waitFor("limits loaded") { app.texts(R.id.saveOrCloseButton) == listOf(app.string(R.string.close)) }
        }
        fun addLimit(day: WeekDay, fromHour: Int, toHour: Int) {
            fun at(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) }
            app.view<RoundTimeRangePicker>(R.id.time_picker).setTime(at(fromHour), at(toHour))
            app.view<ViewGroup>(R.id.week_days).allButtons().first { it.tag == day }.performClick()
            app.click(R.id.set)
        }
        fun save() {
            app.click(R.id.saveOrCloseButton)
            app.waitFor("limits closed") { app.fragments().none { it is AddLimitInternetAccessFragment } }
        }

        openLimits()
        addLimit(WeekDay.MON, 2, 4)
        save()
        app.waitFor("schedule saved") { tablet.internetStatus == 0 }
        // Monday 02:00 local is Sunday 20:30 UTC.
        assertEquals(mapOf("sunday" to listOf(mapOf("start" to "20:30", "end" to "22:30"))), tablet.restrictions.filterValues { it.isNotEmpty() })
        app.waitFor("local limits shown") { app.texts(R.id.limits_details_tv).singleOrNull()?.contains("02:00 - 04:00") == true }

        // Changed: Friday evening added, Monday removed.
        openLimits()
        addLimit(WeekDay.FRI, 20, 21)
        app.waitFor("both limits") { app.texts(R.id.item_limit_time_tv).size == 2 }
        assertTrue(app.texts(R.id.item_limit_time_tv).first().contains("02:00"))
        app.views<View>(R.id.item_limit_delete_btn).first().performClick()
        save()
        app.waitFor("schedule changed") { tablet.restrictions.filterValues { it.isNotEmpty() }.keys == setOf("friday") }
        assertEquals(listOf(mapOf("start" to "14:30", "end" to "15:30")), tablet.restrictions["friday"])

        // Removed: the last limit goes, and internet is allowed again.
        openLimits()
        app.views<View>(R.id.item_limit_delete_btn).single().performClick()
        save()
        app.waitFor("schedule removed") { tablet.internetStatus == 1 }
    }

    @Test
    fun supervisionsShowChartsAndBlockFromTheWebActivityScreen() {
        val tablet = device("Tablet")
        val pc = device("PC")
        network.addTime(ROUTER_MAC, tablet.id, now - 50 * 60, now - 10 * 60)
        network.addTime(ROUTER_MAC, pc.id, now - 30 * 60, now - 10 * 60)
        network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, now - 1200, visits = 3)
        network.addVisit(ROUTER_MAC, pc.id, "shop.example.com", 5, now - 800, visits = 2)
        network.addVisit(ROUTER_MAC, tablet.id, "chat.example.com", 6, now - 900, visits = 3)
        val app = App()
        app.openParentalControl()
        app.tab(R.id.supervisions)

        // All devices: every site on the web list, the total online time.
        app.waitFor("web chart of all devices") { app.texts(R.id.title_tv).toSet() == setOf("news.example.com", "shop.example.com") }
        assertEquals(listOf("1 h 0 m"), app.texts(R.id.time_value_tv))

        // One device.
        app.row(R.id.item_pc_supervision_title_iv, "Tablet").tapTarget().performClick()
        app.waitFor("web chart of the tablet") { app.texts(R.id.title_tv) == listOf("news.example.com") }

        // Its web activity, with the block action.
        app.click(R.id.web_description_container)
        app.waitFor("web activity") { app.fragments().any { it is WebActivityFragment && it.isResumed } }
        app.row(R.id.item_sv_web_history_site_tv, "news.example.com").longTapTarget().performLongClick()
        app.pickAction(R.string.block_site)
        app.waitFor("site blocked") { tablet.blockedSites.map { it.site } == listOf("news.example.com") }
    }

    private fun ViewGroup.allButtons(): List<Button> =
        children.flatMap { if (it is Button) listOf(it) else if (it is ViewGroup) it.allButtons() else emptyList() }.toList()
}
