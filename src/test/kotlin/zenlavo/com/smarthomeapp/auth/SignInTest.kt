/*
 * Signs in against the stubbed cloud and checks that the account is stored, that the gateway list
 * was fetched with a 200 answer, and that the account's name is shown. A second test checks that
 * an empty e-mail is refused in the form itself, before any token request. It then checks that a
 * wrong password gets the wrong-password toast, keeps the form open and stores no account.
 */
package zenlavo.com.smarthomeapp.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R

/** Sign in; a wrong password and an empty e-mail are refused. */
@RunWith(AndroidJUnit4::class)
class SignInTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
    }

    @Test
    fun signingInStoresTheAccountAndOpensTheGatewayList() {
        val app = App()
        app.signIn()
        assertTrue(app.hasAccount())
        // The list was fetched with the new access token, and the user's name read from it.
        assertTrue(server.requests.any { it.path == "/gateway_list_for_account" && it.status == 200 })
        app.waitFor("user name") { app.texts(R.id.explanation_text_view) == listOf("Ann Lee") }
    }

    @Test
    fun wrongPasswordAndEmptyEmailAreRefused() {
        val app = App()
        app.waitShown(R.id.login_button)
        app.click(R.id.login_button)
        app.waitShown(R.id.forgot_pass_text_view)

        app.type(R.id.password_edit_text, PASSWORD)
        app.click(R.id.login_button)
        // The error is read right after the click, with no wait, so the check runs synchronously
        // on the click.
        assertEquals(app.string(R.string.signin_error_empty_email), app.view<TextInputLayout>(R.id.email_input_layout).error?.toString())
        // No request path ends in /token, so the refused form never reached the server.
        assertTrue(server.requests.none { it.path.endsWith("/token") })

        app.type(R.id.email_edit_text, EMAIL)
        // The e-mail is filled now, so only the password can cause the refusal.
        app.type(R.id.password_edit_text, "Wrong-password1")
        app.click(R.id.login_button)
        app.waitToast(app.string(R.string.error_wrong_password))
        assertTrue(app.shown(R.id.forgot_pass_text_view))
        assertFalse(app.hasAccount())
    }
}
