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
import zenlavo.com.smarthomeapp.auth.GW1
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.auth.confirmDialog
import zenlavo.com.smarthomeapp.auth.openSettings
import zenlavo.com.smarthomeapp.auth.openSettingsEntry
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment

/** Opens the gateway picked in the list, then the drawer's Router entry. */
fun App.openRouter(gateway: String = "Home") {
    signIn()
    waitFor("gateway $gateway in the list") { texts(R.id.gateway_name_text_view).contains(gateway) }
    views<TextView>(R.id.gateway_name_text_view).first { it.text == gateway }.let { (it.parent as View).performClick() }
    waitFor("gateway flow") { fragments().any { it is GatewayFlowFragment } }
    // Without the smart-home service the app opens the router section itself; else the drawer's entry does.
    waitFor("router entry") { routerShown() || shown(R.id.router_container) }
    if (!routerShown()) click(R.id.router_container)
    waitFor("router screen") { routerShown() }
}

private fun App.routerShown() = fragments().any { it is RouterStatsFragment && it.isResumed }

/** Taps the row (or the first clickable parent) that shows [text] in a view with this id. */
fun App.clickText(id: Int, text: String) {
    waitFor("\"$text\"") { texts(id).contains(text) }
    var row: View = views<TextView>(id).first { it.text.toString() == text }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** Issue 11, jobs 1-5: the router section against the router stand-in. */
@RunWith(AndroidJUnit4::class)
class RouterJobsTest {

    private lateinit var server: CloudServer
    private lateinit var broker: Broker
    private lateinit var device: RouterDevice

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL)
        broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
        device = RouterDevice(broker.localUrl, GW1, satelliteJoinDelayMs = 500).apply { start() }
    }

    @After
    fun tearDown() {
        device.stop()
        broker.stop()
    }

    @Test
    fun routerStatusShowsTheMeshAndTheRouterDetails() {
        val app = App()
        app.openRouter()
        app.waitFor("router details") { app.texts(R.id.ssid_text) == listOf(device.config["WLAN_SSID_2G"]) }
        assertEquals(listOf("1"), app.texts(R.id.satellites_text_view))
        assertTrue(app.shown(R.id.add_satellite_button))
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
        assertTrue(values.toString(), values.containsAll(listOf(app.string(R.string.cell_ready), "internet", "B3 B7", "420011234567890")))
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
        // the app polls the mesh every 10 s until it grows
        app.advance(10_000)
        app.clickText(R.id.title, app.string(R.string.solid_green))
        app.waitFor("result") { app.texts(R.id.title).contains(app.string(R.string.mesh_active)) }
    }

    @Test
    fun setupWizardChangesTheRouterConfigurationAndRefusesAShortPassword() {
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_start_wizard)

        // time zone, from the supported list
        app.waitShown(R.id.timezones_recycler_view)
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
        app.waitShown(R.id.button_repeater_mode)
        app.click(R.id.button_repeater_mode)
        app.waitShown(R.id.scan_button)
        app.click(R.id.scan_button)
        app.clickText(R.id.text_view_ssid, "HomeUplink")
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
        assertEquals("Asia/Dubai", device.config["timezone_name"])
        assertEquals("adm1n", device.config["local_admin_password"])
        assertEquals("repeater", device.config["mode"])
        assertEquals("HomeUplink", device.config["WAN_SSID_2G"])
        assertEquals("Villa", device.config["WLAN_SSID_5G"])
        assertEquals("villa-pass-1", device.config["WLAN_password_2G"])
    }

    @Test
    fun resettingTheRouterFromSettingsRestoresItsDefaults() {
        device.config["WLAN_SSID_2G"] = "Changed"
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_reset_router)
        app.confirmDialog()
        app.waitFor("reset done") { device.received.contains("sysreset -a start") && device.config["WLAN_SSID_2G"] != "Changed" }
        assertEquals("SmartRouter-${GW1.takeLast(4)}", device.config["WLAN_SSID_2G"])
    }
}
