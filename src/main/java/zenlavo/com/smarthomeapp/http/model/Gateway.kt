package zenlavo.com.smarthomeapp.http.model

import com.google.gson.annotations.SerializedName

/**
 * The gateway's answer on the LAN to commuos.csp?opt=AppGetSysSingleInfo&type=uuid.
 */
data class Gateway(
    @SerializedName("uuid") val uid: String
)
