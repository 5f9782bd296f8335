/*
 * Signs in, taps sign-out on the gateway list and confirms it, then expects the register button,
 * no stored account, and the server's sessions emptied.
 */
package zenlavo.com.smarthomeapp.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R

/** Sign out (here from the gateway list): the session ends and the auth landing shows. */
@RunWith(AndroidJUnit4::class)
class SignOutTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
    }

    @Test
    fun signingOutFromTheGatewayListEndsTheSession() {
        val app = App()
        app.signIn()
        // Precondition: signing in opened a session on the server.
        assertTrue(server.identity.sessions.isNotEmpty())

        app.click(R.id.log_out_button)
        app.confirmDialog()
        app.waitShown(R.id.button_register)
        assertFalse(app.hasAccount())
        // Polled, because the server may drop the session after the screen has already changed.
        app.waitFor("session ended") { server.identity.sessions.isEmpty() }
    }
}
