/*
 * Gson shape of an error body: an error code plus its description.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model

import com.google.gson.annotations.SerializedName

data class AuthErrorResponse(
    @SerializedName("error") val error: String,
    @SerializedName("error_description") val errorDescription: String,
)
