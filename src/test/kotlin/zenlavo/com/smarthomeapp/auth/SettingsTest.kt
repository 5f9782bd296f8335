/*
 * Tests the Settings screen of an opened gateway against a SmartHomeRig, whose gateway is started
 * before each test and stopped after it. openSettings chains sign-in, picking the gateway, opening
 * the drawer and tapping Settings. openDrawer and openSettingsEntry reach their views by
 * reflection, scrolling and clock steps instead of gestures. The tests change the password, visit
 * the settings entries, and sign out both from Settings and from the drawer, checking the rig's
 * identity stub each time.
 */
package zenlavo.com.smarthomeapp.auth

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig

/** Opens the gateway picked in the list, then the drawer's Settings. */
fun App.openSettings(gateway: String = "Home") {
    signIn()
    // The title must match a row in the list; the default "Home" is the rig's gateway.
    waitFor("gateway $gateway in the list") { texts(R.id.gateway_name_text_view).contains(gateway) }
    tapGateway(gateway)
    waitFor("gateway flow") { fragments().any { it is GatewayFlowFragment } }
    openDrawer()
    click(R.id.settings_container)
    advance(100) // the drawer waits a moment before it switches screens
    waitShown(R.id.settings_recycler_view)
}

/** Opens the drawer by the shown toolbar's navigation button, and lets it slide in. */
fun App.openDrawer() {
    // The toolbar's navigation button is a private field read by reflection; it holds null until
    // the toolbar has a navigation icon, which mapNotNull then skips.
    val navButton = Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
    // Several toolbars can exist at once, so only a navigation button that isSeen is used; this is
    // re-evaluated on each call.
    fun button() = views<Toolbar>(R.id.toolbar).mapNotNull { navButton.get(it) as View? }.firstOrNull { it.isSeen() }
    // Gives this wait a larger limit, 30_000, than the other waits in these tests use.
    waitFor("toolbar", 30_000) { button() != null }
    button()!!.performClick()
    // Robolectric draws no frames, so the drawer's slide-in is stepped here as each frame would.
    val drawer = view<DrawerLayout>(R.id.drawer_layout)
    // Each poll moves the clock 16 ms, about one frame at 60 per second, and lets computeScroll
    // step the drawer's scroller, until the Settings entry shows.
    waitFor("drawer open") { advance(16); drawer.computeScroll(); shown(R.id.settings_container) }
}

/** Taps the settings entry with this title, scrolling the list down to it. */
fun App.openSettingsEntry(title: Int) {
    val text = string(title)
    val list = view<RecyclerView>(R.id.settings_recycler_view)
    // RecyclerView binds only visible rows, so each failed poll scrolls 100 px further down; run
    // returns false so the wait goes on.
    waitFor("entry $text") { texts(R.id.text_view_settings).contains(text) || run { list.scrollBy(0, 100); false } }
    var row: View = views<TextView>(R.id.text_view_settings).first { it.text == text }
    // As in tapGateway, the clickable view is an ancestor of the title text.
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** The settings of a gateway's app, from Settings and the drawer. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    // The gateway "Home" of the user, on its broker.
    private val rig = SmartHomeRig()
    /**
     * This is the rig's own server, so the identity checks see the sessions this app made.
     */
    private val server: CloudServer = rig.server

    @Before
    fun setUp() {
        rig.gateway.start()
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun passwordIsChangedOnlyWithTheRightOldPassword() {
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_change_password)
        app.waitShown(R.id.button_change_password)

        // A wrong old password must bring the error toast and leave the stored password unchanged.
        app.type(R.id.old_password_edit_text, "Not-my-password1")
        app.type(R.id.new_password_edit_text, "NewSecret456")
        app.type(R.id.confirm_new_password_edit_text, "NewSecret456")
        app.click(R.id.button_change_password)
        app.waitToast("Error: " + app.string(R.string.unable_to_change_password))
        assertEquals(PASSWORD, server.identity.findByUsername(EMAIL)!!.password)

        // Only the old password is retyped; the new password and its confirmation stay filled from
        // the refused attempt.
        app.type(R.id.old_password_edit_text, PASSWORD)
        app.click(R.id.button_change_password)
        app.waitToast(app.string(R.string.success_password_changed))
        assertEquals("NewSecret456", server.identity.findByUsername(EMAIL)!!.password)
        // After a successful change the form closes by itself.
        app.waitFor("back from the form") { !app.shown(R.id.button_change_password) }
    }

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val app = App()
        app.openSettings()
        val entries = listOf(R.string.settings_change_password, R.string.settings_reset_router,
            R.string.settings_reset_smart_home, R.string.settings_device_security).map { app.string(it) }
        val seen = mutableSetOf<String>()
        // seen collects titles across scrolls, because rows that scroll off are no longer shown.
        try {
            app.waitFor("the entries") {
                seen += app.texts(R.id.text_view_settings)
                app.view<RecyclerView>(R.id.settings_recycler_view).scrollBy(0, 100)
                seen.containsAll(entries)
            }
        } catch (e: AssertionError) {
            // Rethrows with every title collected, so a failure names what was actually listed.
            throw AssertionError("entries shown: $seen", e)
        }

        app.openSettingsEntry(R.string.settings_device_security)
        app.waitShown(R.id.button_save_changes)
        // The existing comment states the screen closes on an unchanged save; waiting for the
        // settings list confirms it.
        app.click(R.id.button_save_changes) // nothing changed: the button closes the screen
        app.waitShown(R.id.settings_recycler_view)

        // The energy entry is not in the list above; openSettingsEntry scrolls to it.
        app.openSettingsEntry(R.string.settings_energy)
        app.waitShown(R.id.cost_container)
    }

    @Test
    fun signingOutFromSettingsEndsTheSession() {
        val app = App()
        app.openSettings()
        app.click(R.id.button_log_out)
        app.confirmDialog()
        app.waitShown(R.id.button_register)
        assertFalse(app.hasAccount())
        // The server's sessions are polled rather than asserted at once, because the sign-out
        // request runs after the screen changes.
        app.waitFor("session ended") { server.identity.sessions.isEmpty() }
    }

    @Test
    fun signingOutFromTheDrawerEndsTheSession() {
        val app = App()
        app.openSettings()
        app.openDrawer()
        app.click(R.id.logout_container)
        // The drawer's delay before switching screens, as in openSettings.
        app.advance(100)
        app.confirmDialog()
        app.waitShown(R.id.button_register)
        assertFalse(app.hasAccount())
        app.waitFor("session ended") { server.identity.sessions.isEmpty() }
    }
}
