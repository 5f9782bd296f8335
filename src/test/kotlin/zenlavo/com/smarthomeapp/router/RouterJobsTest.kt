package zenlavo.com.smarthomeapp.router

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.broker.Broker
import stubs.cloud.CloudServer
import stubs.router.RouterDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.auth.openDrawer
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment

private const val GW1 = "gw0123456789abcdef0123456789abcdef"

/**
 * Opens the gateway picked in the list. Its smart-home service is off (a router-only gateway), so the app opens
 * the router section itself.
 */
private fun App.openRouter(gateway: String = "Home") {
    signIn()
    clickText(R.id.gateway_name_text_view, gateway)
    waitFor("router screen") { routerShown() }
}

/**
 * Opens the router section and, once it shows the router's details (the router is reached: a request sent before the
 * app's router connection is up only times out), the drawer's Settings (the drawer opened by the toolbar's button).
 */
private fun App.openSettings() {
    openRouter()
    waitFor("router details") { texts(R.id.ssid_text).any { it.isNotEmpty() } }
    openDrawer()
    click(R.id.settings_container)
    advance(100) // the drawer opens its entry 50 ms after the tap
    waitShown(R.id.settings_recycler_view)
}

/** Taps the settings entry with this title. */
private fun App.openSettingsEntry(title: Int) = clickText(R.id.text_view_settings, string(title))

/**
 * Only a resumed RouterStatsFragment counts; one still being created does not.
 */
private fun App.routerShown() = fragments().any { it is RouterStatsFragment && it.isResumed }

private fun App.tap(id: Int) {
    // Waits only for the view to exist, not to be shown, then taps the first view with this id.
    waitFor("view $id") { views<View>(id).isNotEmpty() }
    views<View>(id).first().performClick()
}

/** Opens the setup wizard from Settings and goes forward past the time zone, password and mode steps to the WLAN one. */
private fun App.openWizardOnItsWlanStep() {
    openSettings()
    openSettingsEntry(R.string.settings_start_wizard)
    waitShown(R.id.timezones_recycler_view)
    // Three forward taps, each followed by half a second on the clock so the next step can come
    // up.
    repeat(3) { click(R.id.forward_container); advance(500) }
    waitShown(R.id.wlan_ssid_edit_text)
}

/** Taps the row (or the first clickable parent) that shows [text] in a view with this id. */
private fun App.clickText(id: Int, text: String) {
    waitFor("\"$text\"") { texts(id).contains(text) }
    var row: View = views<TextView>(id).first { it.text.toString() == text }
    // Climbs to the first parent with a click listener; above the decor view the parent is not a
    // View, so the cast fails if no view on the way has one.
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** The router section against the router stand-in. */
@RunWith(AndroidJUnit4::class)
class RouterJobsTest {

    private lateinit var server: CloudServer
    private lateinit var broker: Broker
    private lateinit var device: RouterDevice

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        // Smart-home service off: picking this gateway opens the router section.
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL).smartHomeEnabled = false
        // TLS files come from the tlsDir system property, or from target/tls if it is not set.
        broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
        device = RouterDevice(broker.localUrl, GW1, satelliteJoinDelayMs = 500).apply { start() }
    }

    @After
    fun tearDown() {
        device.stop()
        // One test stops the broker itself; a second stop must not hide that test's result.
        runCatching { broker.stop() }
    }

    @Test
    fun routerStatusShowsTheMeshAndTheRouterDetails() {
        val app = App()
        app.openRouter()
        // the details card (the cap's row in the list shows the SSID too)
        app.waitFor("router details") { app.texts(R.id.ssid_text).contains(device.config["WLAN_SSID_2G"]) }
        assertEquals(listOf("1"), app.texts(R.id.satellites_text_view))
        assertTrue(app.shown(R.id.add_satellite_button))
        assertTrue("internet status", app.shown(R.id.inet_connection_container))
        assertTrue("the stand-in was asked for its settings and mesh", device.received.contains("getsysconfig"))
    }

    @Test
    fun simCardShowsTheLteCellDetails() {
        val app = App()
        app.openRouter()
        app.waitShown(R.id.sim_card)
        app.click(R.id.sim_card)
        app.waitFor("cell details") { app.texts(R.id.value).isNotEmpty() }
        val values = app.texts(R.id.value)
        // Checked without regard to order: only that these values appear among the rows.
        assertTrue(values.toString(), values.containsAll(listOf(app.string(R.string.cell_ready), app.string(R.string.cell_data_status_connected), "internet", "B3 B7")))
    }

    @Test
    fun addingASatelliteEndsInTheLedColourResult() {
        val app = App()
        app.openRouter()
        app.waitShown(R.id.add_satellite_button)
        app.click(R.id.add_satellite_button)

        app.waitFor("step one") { app.texts(R.id.title).contains(app.string(R.string.step_one)) }
        app.click(R.id.action_button)
        app.waitFor("step two") { app.texts(R.id.title).contains(app.string(R.string.step_two)) }
        app.click(R.id.action_button) // the LED flashes yellow
        app.waitFor("request sent") { device.received.contains("add_mesh_satellite") }
        app.waitFor("satellite joined") { device.satellites.size == 2 }
        // The app has its reply and polls the mesh every 10 s until it grows: the clock moves on only now, as a
        // move while the request is still under way would time it out (or pass before the poll's pause begins).
        app.waitFor("mesh polled") { device.received.lastIndexOf("mesh_topology") > device.received.indexOf("add_mesh_satellite") }
        // Each check moves the clock on by 1 s, so the 10 s poll pause is passed after about ten
        // checks.
        app.waitFor("colour picker") { app.advance(1_000); app.texts(R.id.title).contains(app.string(R.string.solid_green)) }
        app.clickText(R.id.title, app.string(R.string.solid_green))
        app.waitFor("result") { app.texts(R.id.title).contains(app.string(R.string.mesh_active)) }
    }

    @Test
    fun aScreenOpenedBeforeTheRouterIsReachedStaysOpen() {
        // Stopped before the app starts, so the router is never reached in this test.
        broker.stop() // the router's connection does not come up while the user moves on
        val app = App()
        app.openRouter()
        app.click(R.id.add_satellite_button)
        app.waitFor("step one") { app.texts(R.id.title).contains(app.string(R.string.step_one)) }
        // A second later, the screen must still be on step one and not closed by the missing
        // connection.
        app.advance(1_000)
        assertTrue(app.texts(R.id.title).contains(app.string(R.string.step_one)))
    }

    @Test
    fun setupWizardChangesTheRouterConfigurationAndRefusesAShortPassword() {
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_start_wizard)

        // time zone, from the supported list
        app.waitShown(R.id.timezones_recycler_view)
        // Filters the list without submitting the query.
        app.view<SearchView>(R.id.search_view).setQuery("Dubai", false)
        app.clickText(R.id.time_zone_text_view, "Asia/Dubai")
        app.click(R.id.forward_container)

        // local admin password
        app.waitShown(R.id.admin_password_edit_text)
        app.type(R.id.admin_password_edit_text, "adm1n")
        app.click(R.id.forward_container)

        // router mode and WAN, picked from the scan sheet
        app.waitShown(R.id.current_mode_button)
        app.click(R.id.current_mode_button)
        app.tap(R.id.button_repeater_mode)
        app.waitShown(R.id.scan_button)
        app.click(R.id.scan_button)
        app.clickText(R.id.text_view_ssid, "HomeUplink")
        // The network picked from the scan fills the WAN name field.
        app.waitFor("WAN picked") { app.texts(R.id.wan_ssid_edit_text) == listOf("HomeUplink") }
        app.type(R.id.wan_password_edit_text, "uplink-pass")
        app.click(R.id.forward_container)

        // WLAN: a password under 8 characters is refused
        app.waitShown(R.id.wlan_ssid_edit_text)
        app.type(R.id.wlan_ssid_edit_text, "Villa")
        app.type(R.id.wlan_password_edit_text, "short")
        app.type(R.id.wlan_confirm_password_edit_text, "short")
        assertFalse(app.view<View>(R.id.button_finish_setup_gateway).isEnabled)
        app.type(R.id.wlan_password_edit_text, "villa-pass-1")
        app.type(R.id.wlan_confirm_password_edit_text, "villa-pass-1")
        app.waitFor("finish enabled") { app.view<View>(R.id.button_finish_setup_gateway).isEnabled }
        app.click(R.id.button_finish_setup_gateway)

        app.waitToast(app.string(R.string.success_update_router_settings))
        // One SSID and one password are typed: the SSID is checked under the 5G key, the password
        // under the 2G key.
        assertEquals("Asia/Dubai", device.config["timezone_name"])
        assertEquals("adm1n", device.config["local_admin_password"])
        assertEquals("repeater", device.config["mode"])
        assertEquals("HomeUplink", device.config["WAN_SSID_2G"])
        assertEquals("Villa", device.config["WLAN_SSID_5G"])
        assertEquals("villa-pass-1", device.config["WLAN_password_2G"])
    }

    @Test
    fun wlanPasswordTypedAfterItsConfirmationIsSaved() {
        val app = App()
        app.openWizardOnItsWlanStep()

        // Confirmation first, password second: the reverse of the order used in the test above.
        app.type(R.id.wlan_confirm_password_edit_text, "villa-pass-2")
        app.type(R.id.wlan_password_edit_text, "villa-pass-2")
        app.waitFor("finish enabled") { app.view<View>(R.id.button_finish_setup_gateway).isEnabled }
        app.click(R.id.button_finish_setup_gateway)

        app.waitToast(app.string(R.string.success_update_router_settings))
        assertEquals("villa-pass-2", device.config["WLAN_password_2G"])
    }

    @Test
    fun settingsTheRouterRefusesLeaveTheWizardOpenWithAnError() {
        val app = App()
        app.openWizardOnItsWlanStep()

        // 25 characters, which the app takes, but 36 bytes: more than an SSID holds, so the router refuses it
        app.type(R.id.wlan_ssid_edit_text, "Ünïcødé-Wïfï-Nëtwørk-Çàfé")
        app.waitFor("finish enabled") { app.view<View>(R.id.button_finish_setup_gateway).isEnabled }
        app.click(R.id.button_finish_setup_gateway)

        app.waitToast(app.string(R.string.could_not_edit_configurations, app.string(R.string.app_brand_name)))
        // The wizard stays open for another try.
        assertTrue(app.shown(R.id.button_finish_setup_gateway))
        // After the refusal the router keeps its default SSID, "SmartRouter-cdef".
        assertEquals("SmartRouter-${GW1.takeLast(4)}", device.config["WLAN_SSID_2G"])
    }

    @Test
    fun resettingTheRouterFromSettingsRestoresItsDefaults() {
        // A changed value, so that the reset's effect can be seen.
        device.config["WLAN_SSID_2G"] = "Changed"
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_reset_router)
        app.confirmDialog()
        // Both must hold: the reset command was received, and the config no longer has the changed
        // value.
        app.waitFor("reset done") { device.received.contains("sysreset -a start") && device.config["WLAN_SSID_2G"] != "Changed" }
        assertEquals("SmartRouter-${GW1.takeLast(4)}", device.config["WLAN_SSID_2G"])
    }
}
