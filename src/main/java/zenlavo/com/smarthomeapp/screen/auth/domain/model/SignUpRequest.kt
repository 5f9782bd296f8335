/*
 * JSON body for creating a user. Gson reads the private fields directly, so the constructor
 * arguments alone decide what is sent.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("email") private val email: String,
    @SerializedName("username") private val username: String = email,
    @SerializedName("firstName") private val firstName: String,
    @SerializedName("lastName") private val lastName: String,
    @SerializedName("enabled") private val enabled: Boolean = true,
    @SerializedName("emailVerified") private val emailVerified: Boolean = false,
    @Transient private val password: String,
    @SerializedName("credentials") private val credentials: List<Credentials> = listOf(
        createCredentials(password)
    ),
) {
    companion object {
        private fun createCredentials(password: String): Credentials =
            Credentials("password", password, false)
    }

    data class Credentials(
        @SerializedName("type") private val type: String,
        @SerializedName("value") private val password: String,
        @SerializedName("temporary") private val temprorary: Boolean
    )
}
