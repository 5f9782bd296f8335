package zenlavo.com.smarthomeapp.http.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of the IoT cloud (PostgREST style); its text is what the user is shown.
 */
data class GeneralErrorResponse(
    @SerializedName("message") val message: String?
) {
    /**
     * A missing message shows as an empty string, never "null".
     */
    override fun toString(): String = message.orEmpty()
}
