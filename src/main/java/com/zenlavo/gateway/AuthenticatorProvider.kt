/*
 * Supplies an OkHttp authenticator and interceptor, a token string and a suspending refreshToken.
 */
package com.zenlavo.gateway

import okhttp3.Authenticator
import okhttp3.Interceptor

interface AuthenticatorProvider {
    val authenticator: Authenticator
    val identitiyInterceptor: Interceptor

    val token: String

    suspend fun refreshToken()
}
