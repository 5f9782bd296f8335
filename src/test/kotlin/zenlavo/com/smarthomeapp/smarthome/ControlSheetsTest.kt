package zenlavo.com.smarthomeapp.smarthome

import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.widgets.DimmerColorPicker
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

/** The colour dimmer's, the curtain's and the thermostat's control sheets, from the app's start. */
@RunWith(AndroidJUnit4::class)
class ControlSheetsTest {

    /**
     * A fresh rig for each test, so no gateway device or server state carries over from one test
     * to the next.
     */
    private lateinit var rig: SmartHomeRig

    @Before
    fun setUp() {
        rig = SmartHomeRig()
    }

    @After
    fun tearDown() = rig.stop()

    /** The address of the node's channel of this command class. */
    private fun address(node: Int, commandClass: Int) =
        rig.gateway.channelsOf(node).map { it["address"].asString }.first { it.split("/")[6] == "$commandClass" }

    /** Starts the gateway, opens the home and taps the tile of the device titled [title]. */
    private fun App.openSheet(title: String) {
        rig.gateway.start()
        openHome()
        waitFor("$title tile") { texts(R.id.device_title).contains(title) }
        tile(title).performClick()
    }

    /** Taps [x], [y] of the view, as a finger does. */
    private fun android.view.View.tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(0L, 0L, action, x, y, 0).also { dispatchTouchEvent(it) }.recycle()
    }

    /**
     * Null when the icon has no colour filter or one of another kind, so a wait on it keeps
     * waiting instead of failing.
     */
    private fun ImageView.tint() = (colorFilter as? PorterDuffColorFilter)?.color

    /**
     * A tap on the wheel's red edge sets the dimmer's colour to red at the gateway; the sheet,
     * opened again, shows the dimmer red.
     */
    @Test
    fun colorDimmerSheetSetsTheColour() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.COLOR_DIMMER, "Strip")
        val app = App()
        app.openSheet("Strip")
        val picker = { app.dialogView<ViewGroup>(R.id.dimmer_color_circle_container)?.getChildAt(0) as? DimmerColorPicker }
        app.waitFor("colour wheel laid out") { (picker()?.width ?: 0) > 0 }
        app.waitFor("sheet shows the dimmer's name") { app.dialogView<TextView>(R.id.dimmer_name)?.text == "Strip" }
        val wheel = picker()!!
        // The point on the wheel's horizontal centre line at the right edge of its largest circle.
        // For a 200 × 160 wheel: x = 100 + 80 = 180, y = 80.
        wheel.tap(wheel.width / 2f + minOf(wheel.width, wheel.height) / 2f, wheel.height / 2f)

        // Each entry of the value is a pair, and only its second item, the level, is compared.
        // Null until the gateway holds a value for command class 51.
        val red = { rig.gateway.value(address(node, 51))?.asJsonArray?.map { it.asJsonArray[1].asInt } }
        app.waitFor("red at the gateway") { red() == listOf(0, 0, 255, 0, 0) }
        // The sheet is closed and opened again, so the red it then shows comes from the device's
        // new state, not from the wheel that was just tapped.
        app.fragments().filterIsInstance<DialogFragment>().forEach { it.dialog?.cancel() }
        app.waitFor("sheet closed") { app.dialogView<TextView>(R.id.dimmer_name) == null }
        app.tile("Strip").performClick()
        app.waitFor("sheet shows the dimmer red") { app.dialogView<ImageView>(R.id.dimmer_icon)?.tint() == Color.RED }
    }

    /** The sheet of a fully open curtain shows it open; "50 %" half opens it at the gateway and on the sheet's bar. */
    @Test
    fun curtainSheetHalfOpensTheCurtain() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.CURTAIN, "Blinds")
        // Set at the gateway before the app starts, so the sheet must read the curtain's state
        // rather than start from its own default.
        rig.gateway.operate(rig.gateway.mainAddress(node), 99) // opened at the curtain itself
        val app = App()
        app.openSheet("Blinds")
        app.waitFor("sheet shows it open") { app.dialogView<VerticalSeekBar>(R.id.value_seek_bar)?.value == 99 }
        app.dialogView<android.view.View>(R.id.fifty_button)!!.performClick()
        // The "50 %" button leaves the curtain at 49, and the bar below waits for the same value.
        app.waitFor("curtain at 49 at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 49 }
        app.waitFor("bar at half") { app.dialogView<VerticalSeekBar>(R.id.value_seek_bar)?.value == 49 }
    }

    /**
     * The sheet shows the thermostat heating at 21 °C; "cool" reaches the gateway and the sheet
     * shows it cooling; a typed 24 °C reaches the gateway and the thermostat's tile.
     */
    @Test
    fun thermostatSheetSetsModeAndTemperature() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.THERMOSTAT, "Heating")
        val app = App()
        app.openSheet("Heating")
        val temperature = { app.dialogView<TextView>(R.id.current_temperature_text_view)?.text?.toString() }
        app.waitFor("sheet shows 21 and on") {
            temperature() == "21" && app.dialogView<TextView>(R.id.turn_status_text_view)?.text == app.string(R.string.turned_on)
        }
        val highlighted = app.activity.getColor(R.color.colorDrawableTint_2)
        app.waitFor("heat highlighted") { app.dialogView<ImageView>(R.id.heat_image_view)?.tint() == highlighted }

        app.dialogView<ImageView>(R.id.cool_image_view)!!.performClick()
        // 2 is the value command class 64 holds once "cool" is picked.
        app.waitFor("cool at the gateway") { rig.gateway.value(address(node, 64))?.asInt == 2 }
        app.waitFor("cool highlighted") { app.dialogView<ImageView>(R.id.cool_image_view)?.tint() == highlighted }

        // The text is set directly rather than typed, and apply sends whatever the field holds.
        app.dialogView<TextView>(R.id.current_temperature_text_view)!!.text = "24"
        app.dialogView<ImageView>(R.id.apply_image_view)!!.performClick()
        app.waitFor("24 at the gateway") { rig.gateway.value(address(node, 67))?.asFloat == 24f }
        // The tile shows the set point with a decimal and possibly a unit, so only the start is
        // compared.
        app.waitFor("tile shows 24") { app.tile("Heating").findViewById<TextView>(R.id.device_value).text.startsWith("24.0") }
    }
}
