/*
 * Fixed form fields for the OpenID Connect token endpoint. The two maps differ only in grant_type:
 * password for login and refresh_token for renewal.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.api

object APIFields {

    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

    val signInFields = mapOf(
        "client_id" to CLIENT_ID,
        "client_secret" to CLIENT_SECRET,
        "grant_type" to "password",
        "scope" to "profile"
    )

    val refreshTokenFields = mapOf(
        "client_id" to CLIENT_ID,
        "client_secret" to CLIENT_SECRET,
        "grant_type" to "refresh_token",
        "scope" to "profile"
    )
}
