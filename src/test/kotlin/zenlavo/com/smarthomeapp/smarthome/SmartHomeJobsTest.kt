package zenlavo.com.smarthomeapp.smarthome

import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import stubs.cloud.SmartHomeState
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

/** Issue 8's jobs, each from the app's start (signed in, gateway picked), through the views. */
@RunWith(AndroidJUnit4::class)
class SmartHomeJobsTest {

    private lateinit var rig: SmartHomeRig

    @Before
    fun setUp() {
        rig = SmartHomeRig()
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * Job 1: the gateway flow attaches; the cloud's flags show smart home and cyber and hide parental
     * control in the drawer; the smart-home shell opens on the Devices tab with the gateway shown connected.
     */
    @Test
    fun gatewayFlowOpensTheSmartHomeShell() {
        rig.server.iot.gateways[GW]!!.parentalEnabled = false
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("devices tab selected") { app.view<BottomNavigationView>(R.id.bottomBar).selectedItemId == R.id.devices }
        val visibility = { id: Int -> app.activity.findViewById<View>(id).visibility }
        assertEquals(View.VISIBLE, visibility(R.id.smart_home_container))
        assertEquals(View.VISIBLE, visibility(R.id.cyber_security_container))
        assertEquals(View.GONE, visibility(R.id.parental_control_container))
        val green = app.activity.getColor(R.color.colorGreen)
        app.waitFor("connected indicator") {
            (app.view<ImageView>(R.id.smarthome_connection_toolbar_icon).colorFilter as? PorterDuffColorFilter)?.color == green
        }
    }

    /** Job 2: the Devices tab lists the gateway's devices; a tap on a switch's tile turns it on, another turns it off. */
    @Test
    fun switchTurnsOnAndOffFromItsTile() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }

        app.tile("Hall light").performClick()
        app.waitFor("switch on at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 255 }
        app.tile("Hall light").performClick()
        app.waitFor("switch off at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 0 }
    }

    /** Job 3: the Home tab arms the home, which the gateway stores as its mode. */
    @Test
    fun homeTabArmsTheHome() {
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.tab(R.id.home)
        app.waitShown(R.id.image_view_armed)
        app.click(R.id.image_view_armed)
        app.waitFor("gateway armed") { rig.gateway.storedValue("gatewaymode")?.get("gatewaymode")?.asString == "ARMED" }
        assertEquals(app.string(R.string.armed), app.texts(R.id.gateway_mode_title).single())
    }
}
