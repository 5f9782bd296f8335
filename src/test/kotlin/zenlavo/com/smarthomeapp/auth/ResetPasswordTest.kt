/*
 * Walks from the landing screen to the forgot-password form. It first submits an address the stub
 * has no user for, which must bring the unknown-error toast. It then submits the registered
 * address, which must bring the success toast, return to sign-in and leave one update-password
 * mail for it.
 */
package zenlavo.com.smarthomeapp.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.cloud.CloudServer
import stubs.cloud.Identity
import zenlavo.com.smarthomeapp.R

/** Request a password-reset e-mail from the sign-in form. */
@RunWith(AndroidJUnit4::class)
class ResetPasswordTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
    }

    @Test
    fun resetMailIsRequestedAndSignInShownAgain() {
        val app = App()
        app.waitShown(R.id.login_button)
        app.click(R.id.login_button)
        app.waitShown(R.id.forgot_pass_text_view)
        app.click(R.id.forgot_pass_text_view)
        app.waitShown(R.id.button_restore)

        app.type(R.id.email_edit_text, "nobody@example.org")
        app.click(R.id.button_restore)
        app.waitToast(app.string(R.string.error_unknown_type))

        app.type(R.id.email_edit_text, EMAIL)
        app.click(R.id.button_restore)
        app.waitToast(app.string(R.string.reset_success_requested))
        app.waitShown(R.id.forgot_pass_text_view)
        // The outbox holds only the second request's mail; the unknown address queued none.
        assertEquals(listOf(EMAIL to Identity.UPDATE_PASSWORD), server.identity.outbox.map { it.to to it.kind })
    }
}
