package zenlavo.com.smarthomeapp.camera

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Shadows.shadowOf
import stubs.broker.Broker
import stubs.cloud.CameraCloud
import stubs.cloud.CloudServer
import stubs.gateway.GatewayStandIn
import stubs.xdvr.XdvrCamera
import vstc2.nativecaller.VStarDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.auth.isSeen
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment

const val CAMERA_GW = "gw00001111222233334444555566667cam"
/** 13 characters: a VStar camera, reached through the P2P SDK (NativeCaller stand-in). */
const val VSTAR_ID = "VSTB123456ABC"
/** Any other length: an XDVR camera, reached over MQTT and WebRTC (XDVR camera stand-in). */
const val XDVR_ID = "XDVR0000000000000001"
const val VSTAR_TITLE = "Porch"
const val XDVR_TITLE = "Garage"

/**
 * The account, its gateway and two cameras as the stand-ins hold them: the cloud (account,
 * gateway, camera records), the MQTT broker with the gateway and the XDVR camera on it, and the
 * VStar camera behind the P2P SDK.
 */
class CameraWorld : AutoCloseable {
    val server: CloudServer = cloud()
    /**
     * The tlsDir system property, or target/tls when unset.
     */
    private val tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")
    val broker: Broker = Broker(tlsDir = tlsDir).start()
    // A stand-in that fails to start takes the rest down with it: no broker is left on the port for the next test.
    val gateway: GatewayStandIn = runCatching { GatewayStandIn(CAMERA_GW, broker.localUrl).start() }.onFailure { broker.stop() }.getOrThrow()
    val vstar: VStarDevice = VStarDevice.add(VSTAR_ID, "888888")
    val xdvr: XdvrCamera = runCatching { XdvrCamera.add(XDVR_ID).also { it.connect(broker.localUrl) } }.onFailure { close() }.getOrThrow()
    /**
     * A getter, so each access asks the server for its camera part rather than holding one.
     */
    val cameras: CameraCloud get() = server.part(CameraCloud::class) { CameraCloud() }

    init {
        server.addUser()
        server.iot.addGateway(CAMERA_GW, "Home", "AA:BB:CC:00:00:10", ownerEmail = EMAIL)
        cameras.cameras[VSTAR_ID] = CameraCloud.Camera(VSTAR_ID, VSTAR_TITLE, CAMERA_GW, "888888")
        // The XDVR camera has an empty password and model DB2.
        cameras.cameras[XDVR_ID] = CameraCloud.Camera(XDVR_ID, XDVR_TITLE, CAMERA_GW, "", modelName = "DB2")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front, so no permission request comes up during the camera flows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Signs in and opens the gateway: the smart-home screen's home tab. */
    fun openHome(): App = App().apply {
        signIn()
        waitFor("gateway Home in the list") { texts(R.id.gateway_name_text_view).contains("Home") }
        views<TextView>(R.id.gateway_name_text_view).first { it.text == "Home" }
            .let { name -> generateSequence(name as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        // Waits up to 30 000 ms for the smart-home screen to be resumed.
        waitFor("smart-home screen", 30_000) { fragments().any { it is SmartHomeFlowFragment && it.isResumed } }
    }

    /** Signs in, opens the gateway and shows the devices list with the camera tiles. */
    fun openDevices(): App = openHome().apply {
        click(R.id.devices)
        waitFor("camera tiles") { tile(VSTAR_TITLE) != null && tile(XDVR_TITLE) != null }
    }

    override fun close() {
        XdvrCamera.clear()
        VStarDevice.clear()
        gateway.stop()
        broker.stop()
    }
}

/**
 * The devices-list tile of the camera with this title: the row whose list item's device has it
 * (the tile itself shows only the snapshot and the state).
 */
fun App.tile(title: String): View? {
    val list = views<RecyclerView>(R.id.all_devices_recycler_view).firstOrNull() ?: return null
    val adapter = list.adapter ?: return null
    // Reads the adapter's private "differ" field; its current list is what the list shows.
    val items = (adapter.javaClass.getDeclaredField("differ").apply { isAccessible = true }
        .get(adapter) as androidx.recyclerview.widget.AsyncListDiffer<*>).currentList
    // Items without getDevice or getTitle are skipped instead of failing the search.
    val position = items.indexOfFirst { item ->
        val device = runCatching { item!!.javaClass.getMethod("getDevice").invoke(item) }.getOrNull()
        device != null && runCatching { device.javaClass.getMethod("getTitle").invoke(device) }.getOrNull() == title
    }
    // Only a row that is laid out and has a connection status, i.e. a camera tile, is returned.
    return list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<View>(R.id.tv_connection_status) != null }
}

fun App.tileState(title: String): String? = tile(title)?.findViewById<TextView>(R.id.tv_connection_status)?.text?.toString()

/** Opens the camera's long-press menu and picks the action with this text. */
fun App.cameraAction(title: String, action: Int) {
    waitFor("tile $title") { tile(title) != null }
    tile(title)!!.performLongClick()
    clickText(string(action))
}

/** Clicks the shown view with this text (or its nearest clickable parent). */
fun App.clickText(text: String) {
    waitFor("\"$text\"") { findText(text) != null }
    var view: View = findText(text)!!
    // Climbs to the nearest clickable ancestor; with none, the topmost view is clicked.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/** Clicks the view with this id in a shown dialog fragment (a bottom sheet that sets its dialog's content itself). */
fun App.clickInDialog(id: Int) {
    fun find() = fragments().filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<View>(id) }.firstOrNull()
    waitFor("view in a dialog") { find() != null }
    find()!!.performClick()
}

/**
 * Searches the activity's window and every shown dialog fragment's window for the first visible
 * exact match.
 */
fun App.findText(text: String): TextView? =
    (listOf(activity.window.decorView) + fragments().filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView })
        .flatMap { it.textViews() }
        .firstOrNull { it.isSeen() && it.text.toString() == text }

private fun View.textViews(): List<TextView> =
    (if (this is TextView) listOf(this) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).textViews() } else emptyList())
