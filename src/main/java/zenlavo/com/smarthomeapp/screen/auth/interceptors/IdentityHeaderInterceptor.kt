/*
 * Adds an "Authorization: Bearer" header carrying the current auth token to each outgoing OkHttp
 * request. The token is read again for every request, and with no token the request goes out
 * unchanged.
 */
package zenlavo.com.smarthomeapp.screen.auth.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper

class IdentityHeaderInterceptor(private val accountManagerWrapper: AccountManagerWrapper) : Interceptor {

    companion object {
        private const val HEADER_KEY_AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        accountManagerWrapper.authToken?.let {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays.
            requestBuilder.addHeader(HEADER_KEY_AUTHORIZATION, "Bearer $it")
        }

        return chain.proceed(requestBuilder.build())
    }
}
