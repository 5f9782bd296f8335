/*
 * Drives the app's add-device screens end to end against the rig's gateway, checking both what the
 * screens show and what the gateway holds afterwards. Every test but the lost-node one enters
 * through openPicker, which starts the gateway, opens the home and taps "+" then include or
 * exclude. Tests that need devices, rooms or provisioning entries put them on the gateway before
 * that call. Results are awaited with waitFor rather than read at once, because the gateway
 * answers asynchronously. The QR step hands a decoded result straight to the scanner's callback,
 * so no camera is involved.
 */
package zenlavo.com.smarthomeapp.include

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig
import zenlavo.com.smarthomeapp.smarthome.clickable
import zenlavo.com.smarthomeapp.smarthome.openHome

/** The "+" picker, Z-Wave and Zigbee include, room assignment, the SmartStart list, exclusion. */
@RunWith(AndroidJUnit4::class)
class IncludeExcludeTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own rig, which tearDown
     * stops.
     */
    private val rig = SmartHomeRig()
    /**
     * Read once from the rig; tests set it up before openPicker and inspect it after the screens
     * act.
     */
    private val gateway = rig.gateway

    @After
    fun tearDown() = rig.stop()

    /** From the app's start: signed in, gateway "Home" open, "+" then include or exclude. */
    private fun openPicker(button: Int): App = App().apply {
        // Started here, before the home is opened, so tests must set gateway fields and add
        // devices before calling openPicker.
        gateway.start()
        openHome()
        waitShown(R.id.add_toolbar_icon)
        click(R.id.add_toolbar_icon)
        waitShown(button)
        click(button)
        // Both the include and the exclude picker show the Z-Wave button, so this wait works for
        // either button.
        waitShown(R.id.zwave_device_button)
    }

    /**
     * Null unless exactly one title view exists and its text is non-empty, so an empty placeholder
     * title does not count as an included device.
     */
    private fun App.includedTitle() = texts(R.id.found_device_title).singleOrNull()?.takeIf { it.isNotEmpty() }

    /** "+" offers include and exclude; each opens its own picker of device types. */
    @Test
    fun thePlusPickerOpensTheIncludeAndExcludePickers() {
        val app = openPicker(R.id.include_device_button)
        // The header names the flow, which is how these tests tell the include picker from the
        // exclude picker.
        assertEquals(app.string(R.string.include_device), app.texts(R.id.include_exclude_header).single())
        assertTrue(app.shown(R.id.zwave_smart_include) && app.shown(R.id.zigbee_device_button))

        // Back leaves the include flow for the "+" picker.
        app.activity.onBackPressed()
        // Waits for the "+" picker to be back before pressing exclude.
        app.waitShown(R.id.exclude_device_button)
        app.click(R.id.exclude_device_button)
        app.waitFor("the exclude picker") { app.texts(R.id.include_exclude_header) == listOf(app.string(R.string.exclude_device)) }
        // SmartStart is offered only in the include picker, so its absence confirms the exclude
        // picker.
        assertFalse(app.shown(R.id.zwave_smart_include))
    }

    /** A Z-Wave search shows the gateway's progress, then the device that joined. */
    @Test
    fun aZwaveDeviceIsIncludedAndShown() {
        val app = openPicker(R.id.include_device_button)
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.search_button)

        app.click(R.id.search_button)
        // The screen's title is awaited first; the gateway's node list is then read once, without
        // waiting.
        app.waitFor("the included device") { app.includedTitle() != null }
        assertEquals(1, gateway.nodes().size)
        assertEquals(app.string(R.string.assign_to_room), app.texts(R.id.search_button).single())
    }

    /** Cancel: the search button, pressed again while searching, takes the gateway out of include mode. */
    @Test
    fun cancellingTheSearchStopsTheGatewaysIncludeMode() {
        // No kind is set for the next joined device, and the end of the test checks that the
        // gateway has no nodes, so the search is cancelled with nothing included.
        gateway.nextIncludedKind = null
        val app = openPicker(R.id.include_device_button)
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.search_button)

        app.click(R.id.search_button)
        // The same button starts and cancels; waiting for the mode between the two clicks makes
        // sure the second click lands while the search runs.
        app.waitFor("the gateway in include mode") { gateway.mode == "including" }
        app.click(R.id.search_button)
        app.waitFor("the gateway back out of include mode") { gateway.mode == "idle" }
        // After a cancel the button offers to search again.
        assertEquals(app.string(R.string.search_again), app.texts(R.id.search_button).single())
        assertTrue(gateway.nodes().isEmpty())
    }

    /** The provisioning list shows the gateway's entries; a scanned code, once named, is added; an entry is removed. */
    @Test
    fun smartStartEntriesAreListedAddedAndRemoved() {
        // Put on the gateway before the app starts, so the list's first load must show it.
        gateway.provision("11111-22222-33333-44444-55555-66666-77777-88888", "Hall sensor")
        val app = openPicker(R.id.include_device_button)
        app.click(R.id.zwave_smart_include)
        app.waitFor("the entry") { app.texts(R.id.text_view_name) == listOf("Hall sensor") }

        // Opens the scanner view; scanned reads its callback from that view, so the view must be
        // shown first.
        app.click(R.id.actionButton)
        app.waitShown(R.id.barcode_scanner)
        // The DSK expected below is the 40 digits in the middle of this text, taken in eight
        // groups of five.
        app.scanned("900012345001" + "5555566666777778888899999000001111122222" + "0010203")
        app.waitShown(R.id.edit_text_device_title)
        app.type(R.id.edit_text_device_title, "Porch sensor")
        app.click(R.id.button_apply)
        // The new entry is listed after the one set up at the start.
        app.waitFor("the named entry in the list") { app.texts(R.id.text_view_name) == listOf("Hall sensor", "Porch sensor") }
        // Index 1 is the scanned entry's row, the second in the list.
        assertEquals("55555-66666-77777-88888-99999-00000-11111-22222", app.texts(R.id.text_view_dsk)[1])

        // The first remove icon belongs to "Hall sensor", so after the confirm only the scanned
        // DSK remains, both on the gateway and in the list.
        app.views<View>(R.id.image_view_remove).first().performClick()
        app.confirmDialog()
        app.waitFor("the entry dropped by the gateway") { gateway.provisionedDsks() == listOf("55555-66666-77777-88888-99999-00000-11111-22222") }
        app.waitFor("the entry gone from the list") { app.texts(R.id.text_view_name) == listOf("Porch sensor") }
    }

    /** What the QR scanner's decoder hands the screen once the camera has read [text]. */
    private fun App.scanned(text: String) {
        val barcodeView = view<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView
        // The callback is read by reflection from the field BarcodeView keeps it in; the non-null
        // cast fails if no callback has been set yet.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        // The result carries only the text and the QR format, with no raw bytes, result points or
        // source image.
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    }

    /** A Zigbee search includes a device on the Zigbee network. */
    @Test
    fun aZigbeeDeviceJoinsTheZigbeeNetwork() {
        // DIMMER is the kind the gateway gives the next device that joins.
        gateway.nextIncludedKind = GatewayStandIn.Kind.DIMMER
        val app = openPicker(R.id.include_device_button)
        app.click(R.id.zigbee_device_button)
        app.waitShown(R.id.search_button)

        app.click(R.id.search_button)
        app.waitFor("the included device") { app.includedTitle() != null }
        // The test reads the network the node joined from the scheme of the node's main address.
        assertTrue(gateway.mainAddress(gateway.nodes().single()).startsWith("zigbee://"))
    }

    /** The included device goes into the room picked after the search. */
    @Test
    fun theIncludedDeviceIsAssignedToARoom() {
        // Added before the app starts, so the room picker lists it.
        gateway.addRoom("Kitchen", "KITCHEN")
        val app = openPicker(R.id.include_device_button)
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.search_button)
        app.click(R.id.search_button)
        app.waitFor("the included device") { app.includedTitle() != null }

        // After an include the search button leads to the room picker.
        app.click(R.id.search_button)
        app.waitFor("the rooms") { app.texts(R.id.room_name).contains("Kitchen") }
        app.views<TextView>(R.id.room_name).first { it.text == "Kitchen" }.clickable().performClick()
        val node = gateway.nodes().single()
        app.waitFor("the device in the room") {
            // Reads the rooms the gateway stored: the single room's deviceIds must hold an id
            // whose fifth "/"-separated part is the node's number. The == true makes missing data
            // count as "not yet", so waitFor keeps polling.
            gateway.storedValue("rooms")?.getAsJsonArray("rooms")?.single()?.asJsonObject?.getAsJsonArray("deviceIds")
                ?.any { it.asString.split("/")[4] == node.toString() } == true
        }
    }

    /** One Zigbee device, picked from the Zigbee devices, leaves the network. */
    @Test
    fun aZigbeeDeviceIsExcluded() {
        // Lamp is added without a protocol and Plug on "zigbee"; only Plug must be listed and
        // excluded, and Lamp must remain.
        val lamp = gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Lamp")
        gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Plug", protocol = "zigbee")
        val app = openPicker(R.id.exclude_device_button)
        app.click(R.id.zigbee_device_button)
        app.waitFor("the Zigbee devices") { app.texts(R.id.device_title) == listOf("Plug") }

        // With one row shown, the only checkbox is Plug's.
        app.click(R.id.device_checkbox)
        app.click(R.id.exclude_button)
        app.waitFor("the node dropped by the gateway") { gateway.nodes() == listOf(lamp) }
    }

    /** A failed (lost) node is removed from the devices list. */
    @Test
    fun aFailedNodeIsRemoved() {
        // The node is added and marked failed before the gateway starts, so the app first sees it
        // already lost.
        gateway.fail(gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Old plug"))
        gateway.start()
        // Lost-node removal starts from the devices list, not the "+" picker, so openHome is
        // called directly.
        val app = App().apply { openHome() }
        app.waitFor("the lost device") { app.texts(R.id.device_title).contains("Old plug") }
        // The long press goes to the title's nearest long-clickable ancestor, the same walk that
        // act does in the parental helpers.
        app.views<TextView>(R.id.device_title).first { it.text == "Old plug" }
            .let { generateSequence(it as View) { v -> v.parent as? View } }.first { it.isLongClickable }.performLongClick()
        app.waitFor("the lost device's actions") { app.texts(R.id.button).contains(app.string(R.string.remove_lost_device)) }
        app.views<TextView>(R.id.button).first { it.text == app.string(R.string.remove_lost_device) }.performClick()
        // Removal is confirmed on the gateway, which then has no nodes.
        app.waitFor("the node removed by the gateway") { gateway.nodes().isEmpty() }
    }

    /** Z-Wave exclusion drops the Z-Wave device from the gateway; the Zigbee device stays. */
    @Test
    fun aZwaveDeviceIsExcludedFromTheGateway() {
        gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Lamp")
        val plug = gateway.addDevice(GatewayStandIn.Kind.SWITCH, "Plug", protocol = "zigbee")
        val app = openPicker(R.id.exclude_device_button)
        // Z-Wave exclusion here picks no device: the exclude button is pressed directly and the
        // gateway drops the Z-Wave node.
        app.click(R.id.zwave_device_button)
        app.waitShown(R.id.exclude_button)

        app.click(R.id.exclude_button)
        app.waitFor("the Z-Wave node dropped by the gateway") { gateway.nodes() == listOf(plug) }
        // The success toast is checked after the gateway state, to confirm the screen also
        // reported it.
        app.waitToast(app.string(R.string.success_exclude))
    }
}
