package zenlavo.com.smarthomeapp.parental

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import stubs.cloud.CloudServer
import stubs.cloud.HomeNetworkState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.openDrawer
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig
import zenlavo.com.smarthomeapp.smarthome.dialogViews
import zenlavo.com.smarthomeapp.smarthome.openHome

/** The home network's router: the WAN MAC of the rig's gateway "Home". */
const val ROUTER_MAC = "AA:BB:CC:00:00:10"

/**
 * What the parental-control screen tests run against: the smart-home rig with the home network's
 * devices on the cloud, and the app started from scratch (closed again after the test, before the
 * stand-ins stop). A test's zone change is undone after it.
 */
abstract class ParentalScreens {

    lateinit var rig: SmartHomeRig
    val server: CloudServer get() = rig.server
    /**
     * Looked up on every access, so it always uses the current rig's server.
     */
    val network: HomeNetworkState get() = server.part(HomeNetworkState::class) { HomeNetworkState(server) }
    private val defaultZone = TimeZone.getDefault()
    private var started: App? = null

    @Before
    fun setUp() {
        rig = SmartHomeRig()
        rig.gateway.start()
    }

    @After
    fun tearDown() {
        started?.run { runCatching { activity.finish(); controller.pause().stop().destroy() } }
        rig.stop()
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Only the last started app is kept for teardown.
     */
    fun startApp(): App = App().also { started = it }

    /**
     * The MAC suffix is the count of devices plus one, in hex: the third device gets ":03", the
     * sixteenth ":10". Every device gets the same IP.
     */
    fun device(name: String, online: Boolean = true) =
        network.addDevice(ROUTER_MAC, "11:22:33:44:55:%02x".format(network.network(ROUTER_MAC).devices.size + 1), "192.168.1.10", name, "apple", online = online)
}

/** Waits for the row showing [text] and returns it. */
fun App.row(id: Int, text: String): View {
    waitFor("row \"$text\"") { views<TextView>(id).any { it.text.toString() == text } }
    // Returns the first match once at least one is shown.
    return views<TextView>(id).first { it.text.toString() == text }
}

/** Waits for a resumed screen; on a timeout names the fragments shown then. */
inline fun <reified F : Fragment> App.waitResumed(timeoutMs: Long = 15_000) = try {
    // Fragments still resumed at the timeout are marked "+" in the message.
    waitFor(F::class.java.simpleName, timeoutMs) { fragments().any { it is F && it.isResumed } }
} catch (e: AssertionError) {
    throw AssertionError("${F::class.java.simpleName}; fragments: " + fragments().joinToString { it.javaClass.simpleName + if (it.isResumed) "+" else "" })
}

/** Signs in, opens gateway "Home" and picks parental control in the drawer, which then slides shut. */
fun App.openParentalControl() {
    openHome()
    // The drawer, through the toolbar's navigation button.
    openDrawer()
    val drawer = view<DrawerLayout>(R.id.drawer_layout)
    waitShown(R.id.parental_control_container)
    click(R.id.parental_control_container)
    // Lets the click's transaction run before the screen is waited on.
    advance(100)
    // The longer timeout covers sign-in and loading the gateway.
    waitResumed<ParentalControlDevicesFragment>(30_000)
    // The drawer slides shut as frames are drawn (here none are): its slide is run on as time
    // passes, else a back press would only close it.
    repeat(20) { advance(50); drawer.computeScroll() }
    // A drawer left open would take the next back press.
    assertFalse("drawer still open", drawer.isDrawerOpen(GravityCompat.START))
}

/** Long-presses the row (its nearest long-clickable ancestor) and picks an action of the sheet it opens. */
fun App.act(row: View, action: Int) {
    // Starts from the row itself, so a long-clickable row is pressed directly.
    generateSequence(row) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
    val title = string(action)
    // Waits for the sheet to show the action, then clicks the first button with that text.
    waitFor("action \"$title\"") { dialogViews<TextView>(R.id.button).any { it.text == title } }
    dialogViews<TextView>(R.id.button).first { it.text == title }.performClick()
}
