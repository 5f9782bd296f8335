package zenlavo.com.smarthomeapp.smarthome

import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import stubs.cloud.SmartHomeState
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

/** The smart-home screens, each from the app's start (signed in, gateway picked), through the views. */
@RunWith(AndroidJUnit4::class)
class SmartHomeJobsTest {

    private lateinit var rig: SmartHomeRig

    @Before
    fun setUp() {
        rig = SmartHomeRig()
        // As on a device, a spinner tells its listener of a new selection once, on layout
        // (Robolectric's own calls it on every setSelection, and Edit device sets the selection from it).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        rig.stop()
    }

    private val catalogue get() = rig.server.part(SmartHomeState::class) { SmartHomeState() }.configurations

    /** The cloud catalogue's "Auto off" entry of product 96 by maker 134: parameter 3, an integer of 0 to 99 minutes. */
    private fun autoOff(deviceTitle: String = "Wall switch", thing: String = "switch") = mapOf(
            "productid" to 96, "manufacturerid" to 134, "must_be_configured" to false, "device_title" to deviceTitle,
            "desciption" to "Turns the $thing off after this many minutes", "overview" to "Auto off", "is_advanced" to false,
            "default_value" to 0, "img_url" to "", "pdf_url" to "", "configuration_item_title" to "Auto off",
            "configuration_item_number" to 3, "configuration_item_size" to 1, "configuration_item_unit" to "min",
            "configuration_item_min_value" to 0, "configuration_item_max_value" to 99, "configuration_item_denominator" to 1,
            "configuration_item_type" to "INTEGER", "configuration_item_setting_options" to emptyList<Any>(),
        )

    /**
     * The gateway flow attaches; the cloud's flags show smart home and cyber and hide parental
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

    /**
     * A gateway that does not answer: the app keeps connecting, offers to retry or leave
     * after 20 seconds, and opens the smart-home shell by itself once the gateway answers.
     */
    @Test
    fun silentGatewayOffersReconnectThenOpensOnceItAnswers() {
        val app = App()
        app.signIn()
        app.tapGateway("Home")
        app.waitFor("connecting") { app.fragments().any { it is NavigationFragment && it.isResumed } }
        app.advance(20_000)
        val alert = { ShadowDialog.getShownDialogs().filter { it.isShowing }.filterIsInstance<AlertDialog>().firstOrNull() }
        app.waitFor("reconnect alert") { alert()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == app.string(R.string.connect_to_smart_home_error) }
        assertTrue(app.fragments().none { it is SmartHomeFlowFragment })

        rig.gateway.start()
        app.waitFor("smart-home flow", 30_000) { app.fragments().any { it is SmartHomeFlowFragment && it.isResumed } }
        assertEquals(null, alert())
    }

    /** The Devices tab lists the gateway's devices; a tap on a switch's tile turns it on, another turns it off. */
    @Test
    fun switchTurnsOnAndOffFromItsTile() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }

        app.tile("Hall light").performClick()
        app.waitFor("switch on at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 255 }
        app.waitFor("tile shows on") { app.tile("Hall light").findViewById<TextView>(R.id.device_value).text == app.string(R.string.On) }
        app.tile("Hall light").performClick()
        app.waitFor("switch off at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 0 }
    }

    /** The Home tab arms the home, which the gateway stores as its mode. */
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

    /** A room's options on the Home tab delete it: the gateway no longer holds it, nor does the tab show it. */
    @Test
    fun homeTabDeletesARoom() {
        rig.gateway.addRoom("Kitchen", "KITCHEN")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.tab(R.id.home)
        app.waitFor("Kitchen card") { app.texts(R.id.room_name_text_view).contains("Kitchen") }
        app.roomCard("Kitchen")!!.findViewById<View>(R.id.room_options_icon).performClick()
        app.pickAction(R.string.delete_room)
        app.confirmDialog()
        app.waitFor("room gone from the gateway") {
            rig.gateway.storedValue("rooms")?.getAsJsonArray("rooms")?.none { it.asJsonObject["title"].asString == "Kitchen" } == true
        }
        app.waitToast(app.string(R.string.room_deleted))
        app.waitFor("card gone") { "Kitchen" !in app.texts(R.id.room_name_text_view) }
    }

    /**
     * A lost (failed) device in a room's list on the Home tab is removed from its actions:
     * the gateway drops the node, the app says so and the room's list drops it.
     */
    @Test
    fun homeTabRemovesALostDevice() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Old plug")
        rig.gateway.addRoom("Kitchen", "KITCHEN", listOf(rig.gateway.mainAddress(node)))
        rig.gateway.fail(node)
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.tab(R.id.home)
        app.waitFor("Kitchen card") { app.texts(R.id.room_name_text_view).contains("Kitchen") }
        app.advance(500) // the tab picks the room under the snap half a second after the cards settle
        app.waitFor("Old plug in the kitchen's list") { app.texts(R.id.device_title).contains("Old plug") }
        app.tile("Old plug").performLongClick()
        app.pickAction(R.string.remove_lost_device)
        app.waitFor("node removed by the gateway") { rig.gateway.nodes().isEmpty() }
        app.waitToast(app.string(R.string.success_remove_device, "Old plug"))
        app.waitFor("gone from the list") { "Old plug" !in app.texts(R.id.device_title) }
    }

    /** A room's card on the Home tab shows the watts its metered device reads, and follows a new reading. */
    @Test
    fun homeTabRoomCardFollowsItsMeter() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.METER_SWITCH, "Heater")
        val meter = rig.gateway.mainAddress(node) // a meter switch's first channel is its meter (W)
        rig.gateway.addRoom("Kitchen", "KITCHEN", listOf(rig.gateway.channelsOf(node).last()["address"].asString))
        rig.gateway.operate(meter, 800)
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.tab(R.id.home)
        val watts = { app.roomCard("Kitchen")?.findViewById<TextView>(R.id.room_power_text_view)?.text?.toString() }
        app.waitFor("800 W on the card") { watts() == "800 W" }
        rig.gateway.operate(meter, 1500)
        app.waitFor("1500 W on the card") { watts() == "1500 W" }
    }

    /** A room's options on the Home tab edit it: a new name and type, stored by the gateway and shown on its card. */
    @Test
    fun homeTabEditsARoom() {
        val id = rig.gateway.addRoom("Kitchen", "KITCHEN")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.tab(R.id.home)
        app.waitFor("Kitchen card") { app.texts(R.id.room_name_text_view).contains("Kitchen") }
        app.roomCard("Kitchen")!!.findViewById<View>(R.id.room_options_icon).performClick()
        app.pickAction(R.string.edit_room)
        app.waitFor("room's name and type") {
            app.texts(R.id.room_name_edit_text) == listOf("Kitchen") && app.texts(R.id.room_type_text) == listOf(app.string(R.string.kitchen))
        }
        app.type(R.id.room_name_edit_text, "Guest room")
        app.click(R.id.room_icon_container)
        val bedroom = { app.dialogViews<TextView>(R.id.room_type_text_view).firstOrNull { it.text == app.string(R.string.bedroom) } }
        app.waitFor("room types") { bedroom() != null }
        bedroom()!!.clickable().performClick()
        app.waitFor("type picked") { app.texts(R.id.room_type_text) == listOf(app.string(R.string.bedroom)) }
        app.click(R.id.create_room_button)
        app.waitFor("room renamed and retyped on the gateway") {
            rig.gateway.storedValue("rooms")?.getAsJsonArray("rooms")?.single()?.asJsonObject
                ?.let { it["id"].asString == id && it["title"].asString == "Guest room" && it["roomType"].asString == "BEDROOM" } == true
        }
        app.waitToast(app.string(R.string.room_edited))
        app.tab(R.id.home)
        app.waitFor("card renamed") { app.texts(R.id.room_name_text_view).contains("Guest room") }
    }

    /** In Edit device a switch moves from the kitchen to the bedroom; the gateway's rooms and the Home tab's card follow. */
    @Test
    fun editDeviceMovesADeviceToAnotherRoom() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        val light = rig.gateway.mainAddress(node)
        val kitchen = rig.gateway.addRoom("Kitchen", "KITCHEN", listOf(light))
        val bedroom = rig.gateway.addRoom("Bedroom", "BEDROOM")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }
        app.tile("Hall light").performLongClick()
        app.pickAction(R.string.edit_device)
        app.waitFor("current room") { app.texts(R.id.room_name_text_view) == listOf("Kitchen") }
        app.click(R.id.current_room_container)
        app.waitFor("rooms listed") { "Bedroom" in app.texts(R.id.room_name_text_view) }
        app.views<TextView>(R.id.room_name_text_view).first { it.text == "Bedroom" }.clickable().performClick()
        app.click(R.id.save_changes_button)
        app.waitFor("device in the bedroom only, at the gateway") {
            val rooms = rig.gateway.storedValue("rooms")!!.getAsJsonArray("rooms")
                .associate { it.asJsonObject["id"].asString to it.asJsonObject["deviceIds"].asJsonArray.map { id -> id.asString } }
            rooms[bedroom] == listOf(light) && rooms[kitchen] == emptyList<String>()
        }
        app.waitToast(app.string(R.string.saved_device_successfully))
        app.tab(R.id.home)
        // The first card (rooms go by title) is the bedroom's.
        app.waitFor("bedroom card counts the light") {
            app.roomCard("Bedroom")?.findViewById<TextView>(R.id.devices_number_text_view)?.text?.toString() == "1"
        }
    }

    /** In Edit device a sensor is renamed and set to notify always; the gateway stores both. */
    @Test
    fun editDeviceRenamesASensorAndSetsItsNotifications() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.TEMPERATURE_SENSOR, "Thermometer")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Thermometer tile") { app.texts(R.id.device_title).contains("Thermometer") }
        app.tile("Thermometer").performLongClick()
        val edit = app.string(R.string.edit_device)
        app.waitFor("device actions") { app.texts(R.id.button).contains(edit) }
        app.views<Button>(R.id.button).first { it.text == edit }.performClick()
        app.waitShown(R.id.device_name_edit_text)
        app.type(R.id.device_name_edit_text, "Bedroom")
        app.view<Spinner>(R.id.sensor_config_spinner).setSelection(3) // always
        app.advance(50) // laid out, the spinner reports it
        app.click(R.id.save_changes_button)
        app.waitFor("name and notification at the gateway") {
            val fields = rig.gateway.channelsOf(node).flatMap { it.entrySet() }.map { (k, v) -> k to v.toString() }
            ("name" to "\"Bedroom\"") in fields && ("notification" to "\"ALWAYS\"") in fields
        }
    }

    /** A dimmer's control sheet sets its level: a drag to the middle of the bar gives 50 at the gateway. */
    @Test
    fun dimmerSheetSetsTheLevel() {
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.DIMMER, "Desk lamp")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Desk lamp tile") { app.texts(R.id.device_title).contains("Desk lamp") }

        app.tile("Desk lamp").performClick()
        app.waitFor("dimmer sheet") { app.dialogView<VerticalSeekBar>(R.id.value_seek_bar) != null }
        val bar = app.dialogView<VerticalSeekBar>(R.id.value_seek_bar)!!
        app.waitFor("bar laid out") { bar.height > 0 }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(0L, 0L, action, bar.width / 2f, bar.height / 2f, 0).also { bar.dispatchTouchEvent(it) }.recycle()
        }
        app.waitFor("dimmer at 50 at the gateway") { rig.gateway.value(rig.gateway.mainAddress(node))?.asInt == 50 }
    }

    /** "+" then "Create room": a name and a type make a room the gateway stores. */
    @Test
    fun createRoomStoresItOnTheGateway() {
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.click(R.id.add_toolbar_icon)
        app.waitShown(R.id.create_room_button)
        app.click(R.id.create_room_button)
        app.waitShown(R.id.room_name_edit_text)
        app.type(R.id.room_name_edit_text, "Kitchen")
        app.click(R.id.room_icon_container)
        val kitchen = { app.dialogViews<TextView>(R.id.room_type_text_view).firstOrNull { it.text == app.string(R.string.kitchen) } }
        app.waitFor("room types") { kitchen() != null }
        kitchen()!!.clickable().performClick()
        app.waitFor("type picked") { app.texts(R.id.room_type_text).contains(app.string(R.string.kitchen)) }
        app.click(R.id.create_room_button)
        app.waitFor("room stored on the gateway") {
            rig.gateway.storedValue("rooms")?.getAsJsonArray("rooms")
                ?.any { it.asJsonObject["title"].asString == "Kitchen" && it.asJsonObject["roomType"].asString == "KITCHEN" } == true
        }
    }

    /** The kWh price typed in energy settings is saved to the cloud with the gateway's currency. */
    @Test
    fun energySettingsSaveThePriceToTheCloud() {
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.activity.findViewById<View>(R.id.settings_container).performClick()
        app.advance(100) // the drawer switches screens after a short pause
        app.waitShown(R.id.settings_recycler_view)
        app.view<RecyclerView>(R.id.settings_recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.waitFor("energy settings entry") { app.texts(R.id.text_view_settings).contains(app.string(R.string.settings_energy)) }
        app.views<android.widget.TextView>(R.id.text_view_settings).first { it.text == app.string(R.string.settings_energy) }
            .let { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.first { v -> v.hasOnClickListeners() } }
            .performClick()
        app.waitShown(R.id.cost_container)
        // The price field opens from the pencil beside the price.
        app.click(R.id.image_view_edit_kw_rate)
        app.waitFor("settings loaded") { app.texts(R.id.bill_edit_text) == listOf("0.0") }
        // A price that is no number is refused by the apply icon, and the field stays open for it.
        app.type(R.id.bill_edit_text, "abc")
        app.click(R.id.image_view_edit_kw_rate)
        assertEquals(app.string(R.string.enter_correct_price), app.lastToast())
        assertTrue(app.shown(R.id.bill_edit_text))
        app.type(R.id.bill_edit_text, "0.25")
        app.click(R.id.save_changes_button)
        val cloudSettings = { rig.server.part(SmartHomeState::class) { SmartHomeState() }.settingsOf(GW) }
        app.waitFor("price saved in the cloud") { cloudSettings().kwhPrice == 0.25f }
        assertEquals("USD", cloudSettings().currency)
    }

    /**
     * A device's Z-Wave parameters come from the cloud's catalogue; an integer outside the
     * parameter's range is refused, one inside it is set on the device.
     */
    @Test
    fun integerParameterOutOfRangeIsRefusedAndInRangeIsSet() {
        catalogue += autoOff()
        rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }

        app.tile("Hall light").performLongClick()
        app.waitFor("device actions") { app.texts(R.id.button).contains(app.string(R.string.edit_configuration)) }
        app.views<android.widget.Button>(R.id.button).first { it.text == app.string(R.string.edit_configuration) }.performClick()
        app.waitFor("parameter listed") { app.texts(R.id.text_view_title).contains("Auto off") }
        app.views<android.widget.TextView>(R.id.text_view_title).first { it.text == "Auto off" }
            .let { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.first { v -> v.hasOnClickListeners() } }
            .performClick()
        app.waitFor("value sheet") { app.dialogView<TextView>(R.id.edit_text_value) != null }
        fun apply(value: String) {
            app.dialogView<TextView>(R.id.edit_text_value)!!.text = value
            app.dialogView<View>(R.id.image_view_apply)!!.performClick()
        }

        apply("120")
        app.waitToast(app.string(R.string.incorrect_value_range_error, 0, 99))

        apply("42")
        app.waitToast(app.string(R.string.success_set_configuration))
    }

    /** A device's only parameter is read from the device: the load ends with "done" and shows its value. */
    @Test
    fun singleParameterIsReadAndTheLoadEnds() {
        catalogue += autoOff()
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        val config = rig.gateway.mainAddress(node).split("/").dropLast(3).joinToString("/") + "/0/112/0"
        rig.gateway.setConfigurationValue(config, 3, 42)
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }
        app.tile("Hall light").performLongClick()
        app.pickAction(R.string.edit_configuration)
        app.waitFor("parameter listed") { app.texts(R.id.text_view_title).contains("Auto off") }
        app.click(R.id.text_view_load_configurations)
        app.waitToast(app.string(R.string.done))
        app.waitFor("current value shown") { app.texts(R.id.current_state_text_view).contains("Current: 42 min") }
    }

    /**
     * A colour dimmer's parameters are looked up by its product and manufacturer ids, which
     * its copies rebuilt from the gateway's values keep.
     */
    @Test
    fun colourDimmerParametersAreListed() {
        catalogue += autoOff("Colour strip", "strip")
        rig.gateway.addDevice(GatewayStandIn.Kind.COLOR_DIMMER, "Strip")
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Strip tile") { app.texts(R.id.device_title).contains("Strip") }

        app.tile("Strip").performLongClick()
        app.pickAction(R.string.edit_configuration)
        app.waitFor("parameter listed") { app.texts(R.id.text_view_title).contains("Auto off") }
    }

    /**
     * The parameters' current values are read from the device and shown; a bit-mask
     * parameter's option sets one bit: the app reads the value, keeps its other bits and sets it.
     */
    @Test
    fun parametersAreReadAndABitmaskOptionSetsItsBit() {
        catalogue += autoOff()
        catalogue += mapOf(
            "productid" to 96, "manufacturerid" to 134, "must_be_configured" to false, "device_title" to "Wall switch",
            "desciption" to "What the switch signals", "overview" to "Signals", "is_advanced" to false,
            "default_value" to 0, "img_url" to "", "pdf_url" to "", "configuration_item_title" to "Signals",
            "configuration_item_number" to 5, "configuration_item_size" to 1, "configuration_item_unit" to "",
            "configuration_item_min_value" to 0, "configuration_item_max_value" to 255, "configuration_item_denominator" to 1,
            "configuration_item_type" to "BIT_MASK",
            "configuration_item_setting_options" to listOf(mapOf("title" to "Beep", "value" to 1, "bit" to 0), mapOf("title" to "LED", "value" to 1, "bit" to 2)),
        )
        val node = rig.gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        // The device's configuration channel: its root's address with command class 112.
        val config = rig.gateway.mainAddress(node).split("/").dropLast(3).joinToString("/") + "/0/112/0"
        rig.gateway.setConfigurationValue(config, 3, 42)
        rig.gateway.setConfigurationValue(config, 5, 1) // beep on
        rig.gateway.start()
        val app = App()
        app.openHome()
        app.waitFor("Hall light tile") { app.texts(R.id.device_title).contains("Hall light") }
        app.tile("Hall light").performLongClick()
        app.pickAction(R.string.edit_configuration)
        app.waitFor("parameters listed") { app.texts(R.id.text_view_title).containsAll(listOf("Auto off", "Signals")) }
        app.click(R.id.text_view_load_configurations)
        app.waitToast(app.string(R.string.done))
        app.waitFor("current values shown") {
            app.texts(R.id.current_state_text_view).containsAll(listOf("Current: 42 min", app.string(R.string.click_to_view_current_settings)))
        }

        app.views<TextView>(R.id.text_view_title).first { it.text == "Signals" }.clickable().performClick()
        val led = { app.dialogViews<TextView>(R.id.text_view_title).firstOrNull { it.text == "LED" } }
        app.waitFor("options") { led() != null }
        (led()!!.parent as View).findViewById<View>(R.id.apply_image_view).performClick()
        app.waitFor("LED bit set, beep bit kept, on the device") { rig.gateway.configurationValue(config, 5) == 5 }
        app.waitToast(app.string(R.string.success_set_configuration))
    }
}

/** The Home tab's card of room [title]. */
private fun App.roomCard(title: String): View? = views<TextView>(R.id.room_name_text_view).firstOrNull { it.text == title }?.parent as View?

/** Taps the action titled [title] in the open action menu. */
private fun App.pickAction(title: Int) {
    val text = string(title)
    waitFor("action $text") { texts(R.id.button).contains(text) }
    views<Button>(R.id.button).first { it.text == text }.performClick()
}
