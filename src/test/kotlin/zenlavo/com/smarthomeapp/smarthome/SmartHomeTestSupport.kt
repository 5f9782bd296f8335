package zenlavo.com.smarthomeapp.smarthome

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import stubs.broker.Broker
import stubs.cloud.CloudServer
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment

/** The gateway's UID, the same on the cloud's gateway list and on the gateway stand-in. */
const val GW = "gwhome0123456789abcdef0123456789ab"

/**
 * What the smart-home screens run against: the cloud stand-in (a signed-up user owning gateway
 * "Home"), the MQTT broker, and the gateway stand-in on it.
 */
class SmartHomeRig {
    val server: CloudServer = cloud().also {
        it.addUser()
        it.iot.addGateway(GW, "Home", "AA:BB:CC:00:00:10", ownerEmail = EMAIL)
    }
    /**
     * Falls back to "target/tls" when the tlsDir system property is unset.
     */
    val broker: Broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
    val gateway = GatewayStandIn(GW, broker.localUrl)

    fun stop() {
        // The app's gateway connection ends with the test, as when the user leaves the gateway.
        runCatching { ComponentManager.Gateway.releaseGatewayComponent() }
        // The gateway goes before the broker, as it reaches the app through the broker's URL.
        gateway.stop()
        broker.stop()
    }
}

/** From the app's start: signs in, picks gateway "Home", and waits for the smart-home flow. */
fun App.openHome() {
    signIn()
    tapGateway("Home")
    // Allows 30_000 instead of waitFor's default, since opening a gateway goes through the cloud
    // and the broker.
    waitFor("smart-home flow", 30_000) { fragments().any { it is SmartHomeFlowFragment } }
}

/** Taps the gateway's row in the gateway list. */
fun App.tapGateway(title: String) {
    waitFor("gateway $title") { texts(R.id.gateway_name_text_view).contains(title) }
    // The title must match exactly. The wait above makes sure first finds a row, and the tap goes
    // to the row that holds the listener.
    views<TextView>(R.id.gateway_name_text_view).first { it.text == title }.clickable().performClick()
}

/** Picks a tab of the smart-home bottom bar, as a tap on it does. */
fun App.tab(id: Int) {
    view<BottomNavigationView>(R.id.bottomBar).selectedItemId = id
}

/** The shown device tile titled [title] (the view its tap goes to). */
fun App.tile(title: String): View = views<TextView>(R.id.device_title).first { it.text == title }.clickable()

/** Views with this id that a user can see in shown dialogs (App.views, less the activity's own window). */
fun <T : View> App.dialogViews(id: Int): List<T> = views<T>(id).filter { it.rootView !== activity.window.decorView }

/**
 * Null when no shown dialog holds a view with this id.
 */
fun <T : View> App.dialogView(id: Int): T? = dialogViews<T>(id).firstOrNull()

/** The view itself or its nearest ancestor that takes taps (a list row). */
fun View.clickable(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }
