/*
 * Uses SystemAccountManagerShadow so that AccountManager's blocking token lookup reaches the app's
 * authenticator. After sign-in, one test moves the server clock past the access token's lifetime
 * and the other ends the user's sessions on the server. Each then pulls the gateway list to
 * refresh it and compares the ordered list and token calls made since that point.
 */
package zenlavo.com.smarthomeapp.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.R

/** A cloud call answered 401 refreshes the token once and is retried; a refused refresh signs out. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class TokenRefreshTest {

    private lateinit var server: CloudServer

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL)
    }

    /**
     * Keeps the requests after index from, only list and token paths, each written as method, last
     * path segment and status; a POST to a path ending in /token answered 200 becomes "POST token
     * 200".
     */
    private fun CloudServer.calls(from: Int) = requests.drop(from)
        .filter { it.path == "/gateway_list_for_account" || it.path.endsWith("/token") }
        .map { "${it.method} ${it.path.substringAfterLast('/')} ${it.status}" }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        val app = App()
        app.signIn()
        val refreshBefore = server.identity.sessions.values.single().refreshToken

        // One second past the lifetime, so the current access token has just expired on the
        // server.
        server.clockOffsetSeconds = server.identity.accessTokenLifetime + 1
        // from is taken before the refresh, so the calls made during sign-in are left out.
        val from = server.requests.size
        app.refreshList()
        app.waitFor("list fetched again") { server.calls(from).lastOrNull() == "GET gateway_list_for_account 200" }

        assertEquals(
            listOf("GET gateway_list_for_account 401", "POST token 200", "GET gateway_list_for_account 200"),
            server.calls(from)
        )
        assertTrue(app.hasAccount())
        // The refresh issued a new refresh token, so the stored session differs from the one
        // captured after sign-in.
        assertTrue(server.identity.sessions.values.single().refreshToken != refreshBefore)
    }

    @Test
    fun refusedRefreshSignsTheUserOut() {
        val app = App()
        app.signIn()

        // With the sessions ended, the list call is refused and so is the refresh token, which
        // must sign the user out.
        server.identity.endSessionsOf(EMAIL)
        val from = server.requests.size
        app.refreshList()
        app.waitShown(R.id.button_register)

        assertEquals(listOf("GET gateway_list_for_account 401", "POST token 400"), server.calls(from))
        assertFalse(app.hasAccount())
    }
}
