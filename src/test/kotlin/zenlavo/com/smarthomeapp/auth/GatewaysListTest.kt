/*
 * Drives the gateway list against a stubbed cloud in which setUp gives the signed-up user two
 * gateways. Each test signs in and waits for both rows. The first test adds a third gateway on the
 * server only, pulls the list to refresh it, then opens a gateway and checks what was written to
 * Prefs. The second renames one gateway and removes another through the edit screen, checking both
 * the list and the server's record. refreshList and tapGateway act on views directly rather than
 * through touch events, and other tests in this package reuse them.
 */
package zenlavo.com.smarthomeapp.auth

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment

/**
 * GW1 is used again in TokenRefreshTest, and both ids are the keys under which server.iot.gateways
 * holds the records.
 */
const val GW1 = "gw0123456789abcdef0123456789abcdef"
const val GW2 = "gw11112222333344445555666677778888"

/** Pulls the gateway list down, as a swipe does. */
fun App.refreshList() {
    val layout = view<SwipeRefreshLayout>(R.id.swipe_to_refresh_layout)
    // The layout's listener is private, so it is read by reflection to run the app's own refresh
    // handler without a drag gesture. getDeclaredField throws NoSuchFieldException if the class
    // has no field of this name.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    // Sets the spinner state first, as a real swipe would, so the handler sees the layout already
    // refreshing.
    layout.isRefreshing = true
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Taps the row of the gateway with this name (the row's card holds the click listener). */
fun App.tapGateway(name: String) {
    // first throws NoSuchElementException when no shown row carries this name.
    var row: android.view.View = views<android.widget.TextView>(R.id.gateway_name_text_view).first { it.text == name }
    // The name text has no listener of its own, so this climbs parent by parent until it reaches
    // the card that has one.
    while (!row.hasOnClickListeners()) row = row.parent as android.view.View
    row.performClick()
}

/** The account's gateways, refresh, open one, rename and remove one. */
@RunWith(AndroidJUnit4::class)
class GatewaysListTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        // The MAC and firmwareVersion 7 are what the first test later reads back from Prefs after
        // the row is picked.
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", firmwareVersion = 7, ownerEmail = EMAIL)
        server.iot.addGateway(GW2, "Cottage", "AA:BB:CC:00:00:02", ownerEmail = EMAIL)
    }

    /**
     * Keeps only the known gateway titles, in view order, so the list can be compared exactly, for
     * example listOf("Home", "Cottage").
     */
    private fun App.names() = texts(R.id.gateway_name_text_view).filter { it in setOf("Home", "Cottage", "Office", "Villa") }

    @Test
    fun listShowsRefreshesAndOpensTheGatewayPicked() {
        val app = App()
        app.signIn()
        app.waitFor("two gateways") { app.names() == listOf("Home", "Cottage") }
        app.waitFor("user name") { app.texts(R.id.explanation_text_view) == listOf("Ann Lee") }

        // The third gateway exists only on the server, so it can appear in the list only after the
        // refresh below.
        server.iot.addGateway("gw99998888777766665555444433332222", "Office", "AA:BB:CC:00:00:03", ownerEmail = EMAIL)
        app.refreshList()
        app.waitFor("three gateways") { app.names() == listOf("Home", "Cottage", "Office") }

        app.tapGateway("Home")
        app.waitFor("gateway flow") { app.fragments().any { it is GatewayFlowFragment } }
        // Opening a gateway must have stored its uid, MAC and firmware version before the flow
        // fragment shows.
        val prefs = Prefs(ApplicationProvider.getApplicationContext())
        assertEquals(GW1, prefs.getCurrentUid())
        assertEquals("AA:BB:CC:00:00:01", prefs.getMacAddress())
        assertEquals(7, prefs.getFwVersion())
    }

    @Test
    fun editRenamesAndRemovesAGateway() {
        val app = App()
        app.signIn()
        app.waitFor("two gateways") { app.names() == listOf("Home", "Cottage") }

        // The first edit icon belongs to the first row, "Home" (GW1).
        app.views<android.view.View>(R.id.gateway_edit_icon).first().performClick()
        app.waitShown(R.id.save_changes_button)
        app.view<EditText>(R.id.gateway_name_edit_text).setText("Villa")
        app.click(R.id.save_changes_button)
        app.waitFor("renamed in the list") { app.names() == listOf("Villa", "Cottage") }
        assertEquals("Villa", server.iot.gateways[GW1]!!.title)

        // After the rename, index 1 is the icon of "Cottage" (GW2).
        app.views<android.view.View>(R.id.gateway_edit_icon)[1].performClick()
        app.waitShown(R.id.delete_button)
        app.click(R.id.delete_button)
        app.waitFor("removed from the list") { app.names() == listOf("Villa") }
        // The removed gateway's record is still on the server (!! does not throw); only its owner
        // is cleared.
        assertNull(server.iot.gateways[GW2]!!.ownerId)
        // This checks the adapter's item count rather than the rows names() matches: with one
        // titled gateway left, the adapter still reports two items.
        assertTrue(app.view<RecyclerView>(R.id.gateways_recycler_view).adapter!!.itemCount == 2)
    }
}
