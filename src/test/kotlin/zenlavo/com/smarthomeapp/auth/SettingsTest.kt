package zenlavo.com.smarthomeapp.auth

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig

/** Opens the gateway picked in the list, then the drawer's Settings. */
fun App.openSettings(gateway: String = "Home") {
    signIn()
    waitFor("gateway $gateway in the list") { texts(R.id.gateway_name_text_view).contains(gateway) }
    tapGateway(gateway)
    waitFor("gateway flow") { fragments().any { it is GatewayFlowFragment } }
    waitFor("drawer", 30_000) { shown(R.id.settings_container) }
    click(R.id.settings_container)
    waitShown(R.id.settings_recycler_view)
}

/** Taps the settings entry with this title. */
fun App.openSettingsEntry(title: Int) {
    val text = string(title)
    waitFor("entry $text") { texts(R.id.text_view_settings).contains(text) }
    var row: View = views<TextView>(R.id.text_view_settings).first { it.text == text }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** Jobs 4, 10 and 6 (from Settings and the drawer): the settings of a gateway's app. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    // The gateway "Home" of the user, on its broker.
    private val rig = SmartHomeRig()
    private val server: CloudServer = rig.server

    @After
    fun tearDown() = rig.stop()

    @Test
    fun passwordIsChangedOnlyWithTheRightOldPassword() {
        val app = App()
        app.openSettings()
        app.openSettingsEntry(R.string.settings_change_password)
        app.waitShown(R.id.button_change_password)

        app.type(R.id.old_password_edit_text, "Not-my-password1")
        app.type(R.id.new_password_edit_text, "NewSecret456")
        app.type(R.id.confirm_new_password_edit_text, "NewSecret456")
        app.click(R.id.button_change_password)
        app.waitToast(app.string(R.string.unable_to_change_password))
        assertEquals(PASSWORD, server.identity.findByUsername(EMAIL)!!.password)

        app.type(R.id.old_password_edit_text, PASSWORD)
        app.click(R.id.button_change_password)
        app.waitToast(app.string(R.string.success_password_changed))
        assertEquals("NewSecret456", server.identity.findByUsername(EMAIL)!!.password)
        app.waitFor("back from the form") { !app.shown(R.id.button_change_password) }
    }

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val app = App()
        app.openSettings()
        assertTrue(app.texts(R.id.text_view_settings).containsAll(listOf(
            app.string(R.string.settings_change_password), app.string(R.string.settings_reset_router),
            app.string(R.string.settings_reset_smart_home), app.string(R.string.settings_device_security),
        )))

        app.openSettingsEntry(R.string.settings_device_security)
        app.waitShown(R.id.button_save_changes)
        app.click(R.id.button_save_changes) // nothing changed: the button closes the screen
        app.waitShown(R.id.settings_recycler_view)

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
        app.waitFor("session ended") { server.identity.sessions.isEmpty() }
    }

    @Test
    fun signingOutFromTheDrawerEndsTheSession() {
        val app = App()
        app.openSettings()
        app.click(R.id.logout_container)
        app.confirmDialog()
        app.waitShown(R.id.button_register)
        assertFalse(app.hasAccount())
        app.waitFor("session ended") { server.identity.sessions.isEmpty() }
    }
}
