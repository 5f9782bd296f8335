/*
 * OkHttp calls authenticate when a response asks for credentials, and only requests that carried a
 * Bearer header are retried. The synchronized step compares the request's token with the account
 * manager's current one. If they are equal it invalidates that token so the next read makes the
 * authenticator refresh; otherwise another thread has already refreshed and that token is reused.
 * The request is then rebuilt with the token, or abandoned with null, which makes OkHttp return
 * the failed response.
 */
package zenlavo.com.smarthomeapp.screen.auth.authenticator

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper

/**
 * Retries requests rejected by the server with a fresh bearer token
 * obtained from the account manager.
 */
class IdentityAuthenticator(private val accountManagerWrapper: AccountManagerWrapper) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("authenticate has been called")

        Timber.d("Detected authentication error " + response.code + " on " + response.request.url)
        val hasBearerAuthorizationToken = hasBearerAuthorizationToken(response)

        return when {
            !hasBearerAuthorizationToken -> {
                Timber.d("No bearer authentication to refresh.")
                null
            }
            hasBearerAuthorizationToken -> {
                Timber.d("Bearer authentication present!")
                reAuthenticateRequestUsingRefreshedToken(response.request)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * return true if the authorization header starts with bearer
     */
    private fun hasBearerAuthorizationToken(response: Response?): Boolean {
        val authorizationHeader = response?.request?.header(HEADER_KEY_AUTHORIZATION)
        // The match is case-sensitive, and a request without the header counts as not bearer.
        return authorizationHeader?.startsWith("Bearer") ?: false
    }

    /**
     * Serialises concurrent refreshes: if A and B both sent t1, A invalidates t1 and gets t2, then
     * B finds t2, which differs from its header, and retries with it without a second refresh.
     */
    @Synchronized
    private fun reAuthenticateRequestUsingRefreshedToken(staleRequest: Request?): Request? {
        Timber.d("Attempting to update request with a new token...")

        // Find out if another thread already has a new token, and try returning this token.
        Timber.d("Attempting to invalidate token inside account manager's cache..")

        val accountManagerCachedToken = accountManagerWrapper.getAuthToken()
        if (accountManagerCachedToken != null) {
            if (staleRequest?.header(HEADER_KEY_AUTHORIZATION) == "Bearer $accountManagerCachedToken") {
                //token provided by account manager is as same as a token that request used.
                Timber.d("-->Account Manager's token is same with request's token. Consider it as invalid")
                accountManagerWrapper.invalidateAuthToken(accountManagerCachedToken)
            } else {
                Timber.d("-->Account Manager's token is different from request token. Consider it as updated")
            }
        }

        // After invalidation this read reaches the authenticator's refresh; it is null when no
        // account exists.
        val newToken = accountManagerWrapper.getAuthToken()
        return if (newToken == null) {
            Timber.w("Failed to retrieve new token, unable to re-authenticate!")
            null
        } else {
            Timber.d("Retrieved new token, re-authenticating...")
            rewriteRequest(staleRequest, newToken)
        }
    }

    /**
     * header() replaces any existing Authorization value rather than adding a second one.
     */
    private fun rewriteRequest(staleRequest: Request?, authToken: String) =
        staleRequest?.newBuilder()?.header(HEADER_KEY_AUTHORIZATION, "Bearer $authToken")?.build()

    companion object {
        private const val HEADER_KEY_AUTHORIZATION = "Authorization"
    }
}
