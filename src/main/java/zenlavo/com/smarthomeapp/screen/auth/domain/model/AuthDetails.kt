/*
 * Gson shape of a token reply, keeping only the access and refresh tokens.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model

import com.google.gson.annotations.SerializedName

data class AuthDetails(
    @SerializedName("access_token") val token: String,
    @SerializedName("refresh_token") val refreshToken: String,
)
