package zenlavo.com.smarthomeapp.include

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.broker.Broker
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.camera.clickText
import zenlavo.com.smarthomeapp.start.openGateway

private const val INCLUDE_GW = "gw00001111222233334444555566667inc"

/** Issue 10, jobs 1 to 6: the "+" picker, Z-Wave include up to room assignment, the SmartStart list, Zigbee include, Z-Wave exclude. */
@RunWith(AndroidJUnit4::class)
class IncludeExcludeTest {

    private val server = cloud()
    private lateinit var broker: Broker
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
        gateway = GatewayStandIn(INCLUDE_GW, broker.localUrl).start()
        server.addUser()
        server.iot.addGateway(INCLUDE_GW, "Home", "AA:BB:CC:00:00:20", ownerEmail = EMAIL)
    }

    @After
    fun tearDown() {
        gateway.stop()
        broker.stop()
    }

    private fun openPicker(action: Int): App = App().apply {
        signIn()
        openGateway("Home")
        click(R.id.fab)
        clickText(string(action))
        waitShown(R.id.zwave_device_button)
    }

    @Test
    fun aZwaveDeviceIsIncludedShownAndHandedToRoomAssignment() {
        val app = openPicker(R.string.include_device)
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.search_button)

        app.click(R.id.search_button)
        app.waitFor("the included device in the found list") {
            (app.views<RecyclerView>(R.id.found_devices_recycler_view).firstOrNull()?.adapter?.itemCount ?: 0) == 1
        }
        assertEquals(1, gateway.nodes().size)

        app.click(R.id.search_button)
        app.waitShown(R.id.rooms_recycler_view)
    }

    @Test
    fun aZigbeeDeviceJoinsTheZigbeeNetwork() {
        val app = openPicker(R.string.include_device)
        app.click(R.id.zigbee_device_button)
        app.waitShown(R.id.search_button)

        app.click(R.id.search_button)
        app.waitFor("the included device in the found list") {
            (app.views<RecyclerView>(R.id.found_devices_recycler_view).firstOrNull()?.adapter?.itemCount ?: 0) == 1
        }
        assertTrue(gateway.mainAddress(gateway.nodes().single()).startsWith("zigbee://"))
    }

    @Test
    fun aZwaveDeviceIsExcludedFromTheGateway() {
        gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Lamp")
        val app = openPicker(R.string.exclude_device)
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.exclude_button)

        app.click(R.id.exclude_button)
        app.waitFor("the node dropped by the gateway") { gateway.nodes().isEmpty() }
    }

    @Test
    fun aSmartStartEntryIsListedAndRemoved() {
        gateway.provision("11111-22222-33333-44444-55555-66666-77777-88888", "Hall sensor")
        val app = openPicker(R.string.include_device)
        app.click(R.id.zwave_smart_include)
        app.waitFor("the entry") { app.texts(R.id.text_view_name).contains("Hall sensor") }

        app.click(R.id.image_view_remove)
        app.confirmDialog()
        app.waitFor("the entry dropped by the gateway") { gateway.provisionedDsks().isEmpty() }
        app.waitFor("the entry gone from the list") { !app.shown(R.id.text_view_name) }
    }
}
