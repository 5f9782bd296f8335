/*
 * Contract for suspending calls that fetch the current auth token or refresh it.
 */
package com.zenlavo.core.http.auth

interface AuthTokenHandler {
    suspend fun getToken(): String
    suspend fun refreshToken(): String
}
