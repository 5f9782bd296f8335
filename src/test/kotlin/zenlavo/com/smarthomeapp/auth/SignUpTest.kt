/*
 * Tests registration against a cloud stub that starts with no users. fillSignUp fills every field
 * with valid data except the e-mail it is given, then submits. The tests check that an unconfirmed
 * account keeps the waiting screen until the mail's link is used, that an already registered
 * address is refused with no new user or mail, and that a bad e-mail, a short password and a
 * mismatched confirmation are each refused in the form with no request sent.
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
import stubs.cloud.Identity
import zenlavo.com.smarthomeapp.R

/** Register a new account, wait for the confirmation mail, then land on the gateway list. */
@RunWith(AndroidJUnit4::class)
class SignUpTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        // No user is added here; the test for an already registered address adds one itself.
        server = cloud()
    }

    /**
     * Types PASSWORD in both password fields, so later refusals come only from what a test changes
     * after this call.
     */
    private fun App.fillSignUp(email: String) {
        waitShown(R.id.button_register)
        click(R.id.button_register)
        waitShown(R.id.register_button)
        type(R.id.first_name_edit_text, "Ann")
        type(R.id.last_name_edit_text, "Lee")
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, PASSWORD)
        type(R.id.confirm_pass_edit_text, PASSWORD)
        click(R.id.register_button)
    }

    @Test
    fun registeringWaitsForTheConfirmedMailThenSignsIn() {
        val app = App()
        app.fillSignUp(EMAIL)
        app.waitShown(R.id.waiting_email_button)

        // Registration created the user unverified and queued exactly one mail, a verify-email
        // one; single() throws if there are more.
        val user = server.identity.findByUsername(EMAIL)!!
        assertEquals("Ann" to "Lee", user.firstName to user.lastName)
        assertFalse(user.emailVerified)
        val mail = server.identity.outbox.single()
        assertEquals(EMAIL to Identity.VERIFY_EMAIL, mail.to to mail.kind)

        // Still unconfirmed: the screen keeps waiting.
        app.waitFor("a refused sign-in") { app.advance(1_000); server.requests.any { it.path.endsWith("/token") && it.status == 400 } }
        assertTrue(app.shown(R.id.waiting_email_button))

        // The user opens the link in the mail.
        assertTrue(server.identity.runAction(mail.link.substringAfter("key="), null))
        // The screen asks again every few seconds; the clock moves on while the answers come back.
        app.waitFor("the gateway list") { app.advance(1_000); app.shown(R.id.gateways_recycler_view) }
        assertTrue(app.hasAccount())
    }

    @Test
    fun anEmailAlreadyRegisteredShowsItsError() {
        server.addUser()
        val app = App()
        app.fillSignUp(EMAIL)
        app.waitToast(app.string(R.string.error_user_already_exist))
        assertTrue(app.shown(R.id.register_button))
        // Only the pre-existing user is left, and no mail was queued.
        assertEquals(1, server.identity.users.size)
        assertTrue(server.identity.outbox.isEmpty())
    }

    @Test
    fun formRefusesABadEmailAShortPasswordAndAMismatchedConfirmation() {
        val app = App()
        // This address has nothing after the @, so the e-mail check fails first.
        app.fillSignUp("ann.lee@")
        fun error(id: Int) = app.view<TextInputLayout>(id).error?.toString()
        assertEquals(app.string(R.string.signup_error_invalid_email), error(R.id.email_input_layout))

        app.type(R.id.email_edit_text, EMAIL)
        // Six characters long, which the test expects to be refused as too short.
        app.type(R.id.password_edit_text, "Short1")
        app.click(R.id.register_button)
        assertEquals(app.string(R.string.signup_enter_valid_password), error(R.id.password_input_layout))

        app.type(R.id.password_edit_text, PASSWORD)
        // The confirmation differs from PASSWORD, which is now in the password field.
        app.type(R.id.confirm_pass_edit_text, "Secret124")
        app.click(R.id.register_button)
        assertEquals(app.string(R.string.signup_error_confirm_doesnt_match), error(R.id.confirm_pass_input_layout))
        // All three refusals happened in the form: the server saw no request at all.
        assertTrue(server.requests.isEmpty())
        assertTrue(app.shown(R.id.register_button))
    }
}
