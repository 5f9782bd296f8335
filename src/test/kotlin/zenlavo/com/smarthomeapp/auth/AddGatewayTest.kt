/*
 * Drives the add-gateway wizard through the App helper against a local CloudServer. Before each
 * test, the server is set up with a signed-up user and one gateway, NEW_GW, registered on its IoT
 * side. Each test opens the wizard from the gateway list and then does one of three things: finds
 * the gateway by a LAN search, hands in a scanned code, or leaves from the welcome step. It then
 * checks both the screens shown and what the server recorded: the claim, the title and the owner.
 */
package zenlavo.com.smarthomeapp.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkProperties
import android.net.RouteInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment

/**
 * The UID registered in setUp, returned by the LAN search and carried by the scan result. Tests
 * compare it with the shown uid text.
 */
const val NEW_GW = "gwabcdefabcdefabcdefabcdefabcdefab"

/** Add a gateway found on the LAN or scanned, provision it, name it and open its setup. */
@RunWith(AndroidJUnit4::class)
class AddGatewayTest {

    /**
     * Rebuilt in setUp, so no users or gateways carry over between tests.
     */
    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        // Registered with an empty title. The LAN test later expects the name typed in the wizard
        // to be stored.
        server.iot.addGateway(NEW_GW, "", "AA:BB:CC:00:00:09", meshRole = "CAP")
    }

    /** The phone's Wi-Fi default gateway (the LAN gateway's address) is this machine. */
    private fun pointLanAtThisMachine() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val lp = LinkProperties().apply {
            // A prefix of length 0 matches every address, so this is the default route, with the
            // LAN host as its next hop.
            addRoute(RouteInfo(IpPrefix(InetAddress.getByName("0.0.0.0"), 0), InetAddress.getByName(stubs.cloud.Hosts.LAN)))
        }
        // The properties are attached to the active network, which is the network the app queries.
        shadowOf(cm).setLinkProperties(cm.activeNetwork, lp)
    }

    private fun App.openWizard() {
        signIn()
        // The list must hold exactly one row, the add item, before that row is clicked.
        waitFor("add item") { view<RecyclerView>(R.id.gateways_recycler_view).childCount == 1 }
        view<RecyclerView>(R.id.gateways_recycler_view).getChildAt(0).performClick()
        waitShown(R.id.lan_search_button)
    }

    @Test
    fun gatewayFoundOnTheLanIsProvisionedNamedAndOpened() {
        // The server's LAN lookup answers with NEW_GW, and the search then shows that uid.
        server.iot.lanGatewayUid = NEW_GW
        pointLanAtThisMachine()
        val app = App()
        app.openWizard()

        app.click(R.id.lan_search_button)
        // The uid views must together show exactly this one uid.
        app.waitFor("uid found on the LAN") { app.texts(R.id.uid) == listOf(NEW_GW) }
        app.click(R.id.button_connect)
        app.waitShown(R.id.button_done)
        val user = server.identity.findByUsername(EMAIL)!!
        // After connecting, the server must have recorded the claim by the signed-in user.
        assertEquals(user.id, server.iot.gateways[NEW_GW]!!.claimBy)

        // The reset gateway restarts and checks in with the cloud.
        server.clockOffsetSeconds += server.iot.linkDelaySeconds
        // The naming step is awaited only after the server's clock has moved past the link delay.
        app.waitFor("naming step") { app.texts(R.id.description_text) == listOf(app.string(R.string.set_gateway_name)) }
        app.type(R.id.gateway_name_edit_text, "Beach house")
        app.click(R.id.button_done)
        app.waitFor("gateway setup") { app.fragments().any { it is GatewayFlowFragment } }
        // The stored title and owner are checked together as a single pair.
        assertEquals("Beach house" to user.id, server.iot.gateways[NEW_GW]!!.let { it.title to it.ownerId })
    }

    /** The wizard's welcome step: its skip button leaves the wizard for the gateway list. */
    @Test
    fun skipOnTheWelcomeStepLeavesTheWizard() {
        val app = App()
        app.openWizard()
        // The welcome step, placed as the wizard's router places its screens.
        val wizard = app.fragments().filterIsInstance<GatewayWizardFlowFragment>().single()
        // Applies a Replace command to the wizard's child fragment manager in R.id.container,
        // putting the welcome screen there directly.
        AppNavigator(app.activity, R.id.container, wizard.childFragmentManager)
            .applyCommands(arrayOf(Replace(Screens.WizardScreens.welcomeScreen())))
        app.waitShown(R.id.skip_tutor_button)

        app.click(R.id.skip_tutor_button)
        // Leaving counts as done only when the wizard fragment is gone and the gateway list is
        // visible again.
        app.waitFor("gateway list") { app.fragments().none { it is GatewayWizardFlowFragment } && app.shown(R.id.gateways_recycler_view) }
    }

    /**
     * Another user owns NEW_GW, so connecting must fail. The server's refusal must appear as a
     * toast, and the connect button must stay on screen.
     */
    @Test
    fun scannedGatewayOfAnotherAccountIsRefused() {
        server.identity.createUser("other@example.org", "O", "T", PASSWORD, true)
        server.iot.gateways[NEW_GW]!!.ownerId = server.identity.findByUsername("other@example.org")!!.id
        val app = App()
        app.openWizard()

        // What the QR scanner hands back.
        app.fragments().filterIsInstance<ConnectGatewayFragment>().single()
            .onActivityResult(805, Activity.RESULT_OK, Intent().putExtra("KEY_UID_RESULT", NEW_GW))
        // The result handed to onActivityResult must fill the uid field, just as a scan would.
        app.waitFor("scanned uid") { app.texts(R.id.uid) == listOf(NEW_GW) }
        app.click(R.id.button_connect)
        app.waitFor("error shown") { app.lastToast()?.contains("Gateway belongs to another account") == true }
        assertTrue(app.shown(R.id.button_connect))
    }
}
