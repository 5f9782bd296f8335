package zenlavo.com.smarthomeapp.start

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.broker.Broker
import stubs.cloud.CloudServer
import stubs.gateway.GatewayStandIn
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.GW1
import zenlavo.com.smarthomeapp.auth.GW2
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.smarthome.clickable

/** The user leaves the app (back out of it) and starts it again from the launcher. */
fun App.relaunch(): App {
    // finish and then destroy end the activity as a back-out does. The new App then starts from
    // the launcher.
    activity.finish()
    controller.pause().stop().destroy()
    return App()
}

/** Picks a gateway in the gateway list, as a tap on its row does. */
fun App.openGateway(title: String) {
    waitFor("gateway $title in the list") { texts(R.id.gateway_name_text_view).contains(title) }
    // Exact title match; the tap goes to the row's clickable ancestor.
    views<android.widget.TextView>(R.id.gateway_name_text_view).first { it.text == title }.clickable().performClick()
    // 30_000 as in openHome: opening goes through the cloud and the broker.
    waitFor("smart-home screen", 30_000) { fragments().any { it is SmartHomeFlowFragment && it.isResumed } }
}

/** The MQTT broker with the stand-ins of the account's two gateways on it. */
class TwoGateways {
    private val broker = Broker(tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")).start()
    /**
     * If any gateway fails to start, the broker is stopped before the failure is rethrown.
     */
    private val gateways = runCatching { listOf(GW1, GW2).map { GatewayStandIn(it, broker.localUrl).start() } }
        .onFailure { broker.stop() }.getOrThrow()

    fun stop() {
        // A failure here is ignored, so the gateways and broker still stop.
        runCatching { ComponentManager.Gateway.releaseGatewayComponent() }
        gateways.forEach { it.stop() }
        broker.stop()
    }
}

/**
 * The uid the app keeps as the current gateway; null when none is kept.
 */
fun App.openedGatewayUid(): String? = Prefs(ApplicationProvider.getApplicationContext()).getCurrentUid()

/** Which screen the app opens with. */
@RunWith(AndroidJUnit4::class)
class StartTest {

    private lateinit var server: CloudServer
    private lateinit var gateways: TwoGateways

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL)
        server.iot.addGateway(GW2, "Cottage", "AA:BB:CC:00:00:02", ownerEmail = EMAIL)
        gateways = TwoGateways()
    }

    @After
    fun tearDown() = gateways.stop()

    @Test
    fun firstLaunchWithoutAccountShowsSignInAndRegister() {
        val app = App()
        app.waitShown(R.id.login_button)
        assertTrue(app.shown(R.id.button_register))
        assertTrue(app.fragments().any { it is AuthFragment })
        // No account, so the cloud was not asked for gateways.
        assertTrue(server.requests.none { it.path == "/gateway_list_for_account" })
    }

    @Test
    fun signedInLaunchOpensTheLastUsedGatewaysSmartHomeScreen() {
        val first = App()
        first.signIn()
        first.openGateway("Cottage")

        val app = first.relaunch()
        app.waitFor("smart-home screen of the last gateway") {
            app.fragments().any { it is SmartHomeFlowFragment && it.isResumed }
        }
        // Cottage is GW2.
        assertEquals(GW2, app.openedGatewayUid())
        assertTrue(app.fragments().none { it is AuthFragment })
        // One successful gateway list per launch, two launches.
        assertEquals(2, server.requests.count { it.path == "/gateway_list_for_account" && it.status == 200 })
    }

    @Test
    fun signedInLaunchWithoutALastGatewayShowsTheGatewayList() {
        // Signed in but no gateway opened, so there is no last gateway to return to.
        val app = App().apply { signIn() }.relaunch()
        app.waitShown(R.id.gateways_recycler_view)
        app.waitFor("both gateways") { app.texts(R.id.gateway_name_text_view).containsAll(listOf("Home", "Cottage")) }
        assertTrue(app.fragments().none { it is GatewayFlowFragment })
    }

    @Test
    fun lastGatewayNoLongerInTheAccountShowsTheGatewayList() {
        val first = App()
        first.signIn()
        first.openGateway("Home")
        // Without an owner, GW1 no longer belongs to the account, leaving only Cottage.
        server.iot.gateways[GW1]!!.ownerId = null

        val app = first.relaunch()
        app.waitShown(R.id.gateways_recycler_view)
        app.waitFor("the remaining gateway") { app.texts(R.id.gateway_name_text_view).contains("Cottage") }
        assertTrue(app.fragments().none { it is GatewayFlowFragment })
    }

    @Test
    fun signingOutElsewhereBringsTheSignInBack() {
        val app = App()
        app.signIn()
        // Removes the account through AccountManager, outside the app's own sign-out.
        android.accounts.AccountManager.get(ApplicationProvider.getApplicationContext()).let { am ->
            am.getAccountsByType(zenlavo.com.smarthomeapp.screen.auth.Consts.ACCOUNT_TYPE).forEach { am.removeAccountExplicitly(it) }
        }
        app.waitShown(R.id.login_button)
        assertTrue(app.fragments().any { it is AuthFragment })
    }
}
