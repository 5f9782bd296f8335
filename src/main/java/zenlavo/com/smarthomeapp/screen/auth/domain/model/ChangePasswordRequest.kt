/*
 * JSON body for changePassword. Note that confirmPassword is sent under the key confirmation.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("confirmation") val confirmPassword: String
)
