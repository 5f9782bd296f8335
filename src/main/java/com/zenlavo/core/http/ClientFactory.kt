/*
 * Builds one configured Ktor client on the OkHttp engine. Tokens are fetched lazily through the
 * Auth plugin, so nothing is requested from authTokenHandler while the client is being built.
 */
package com.zenlavo.core.http

import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.http.log.KtorLogger
import com.zenlavo.core.http.useragent.HttpUserAgent
import com.zenlavo.core.log.MppLogger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the client shared by the cyber-security and parental-control APIs: requests go to
 * [apiUrl], carry the bearer token of [authTokenHandler] (refreshed once on a 401) and the
 * [userAgent], and bodies are JSON.
 */
fun createClient(
    apiUrl: String,
    authTokenHandler: AuthTokenHandler,
    userAgent: HttpUserAgent,
    logger: MppLogger,
    isDebug: Boolean,
): HttpClient {
    val config = ApiConfig(authTokenHandler, apiUrl)
    return HttpClient(OkHttp) {
        // Normalises the base to end in exactly one slash: ".../v1" and ".../v1//" both become
        // ".../v1/". Relative paths such as "cyber/devices" then extend the base instead of
        // replacing its last segment.
        defaultRequest { url(config.baseUrl.trimEnd('/') + "/") }
        install(UserAgent) { agent = userAgent.createUserAgent() }
        install(ContentNegotiation) {
            // Replies with extra fields or loosely quoted JSON still decode.
            json(Json { ignoreUnknownKeys = true; isLenient = true })
        }
        install(Auth) {
            bearer {
                // The token is attached to every request up front, not only after a 401 challenge.
                sendWithoutRequest { true }
                loadTokens { BearerTokens(config.authTokenHandler.getToken(), "") }
                // Ktor calls this after a 401. The refresh token is left empty because
                // authTokenHandler supplies new access tokens itself.
                refreshTokens { BearerTokens(config.authTokenHandler.refreshToken(), "") }
            }
        }
        install(Logging) {
            this.logger = KtorLogger(KtorLogger.defaultTag, logger)
            // Only debug builds log traffic; otherwise nothing is logged.
            level = if (isDebug) LogLevel.ALL else LogLevel.NONE
        }
    }
}
