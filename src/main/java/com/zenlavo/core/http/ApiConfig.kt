/*
 * Holds the auth token handler and base URL, copying the constructor arguments into delegated
 * properties in init.
 */
package com.zenlavo.core.http

import com.zenlavo.core.concurrency.shared
import com.zenlavo.core.http.auth.AuthTokenHandler

class ApiConfig(authTokenHandler: AuthTokenHandler? = null, baseUrl: String = "") {
    private var _authTokenHandler by shared<AuthTokenHandler?>(null)
    /**
     * Throws when the config was built without a handler.
     */
    val authTokenHandler get() = _authTokenHandler!!
    private var _baseUrl by shared("")
    val baseUrl get() = _baseUrl

    init {
        _authTokenHandler = authTokenHandler
        _baseUrl = baseUrl
    }
}
