package zenlavo.com.smarthomeapp.http.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One gateway of the account as /gateway_list_for_account returns it (read by Gson through
 * Retrofit), and passed between screens as a kotlinx JSON string.
 */
@Serializable
data class GatewayDetails(
    @SerializedName("gw_uid") @SerialName("gw_uid") val uid: String,
    @SerializedName("title") @SerialName("title") val gatewayName: String? = null,
    @SerializedName("wan_mac") @SerialName("wan_mac") val wanMac: String = "",
    @SerializedName("fw_version") @SerialName("fw_version") val firmwareVersion: Int = 0,
    @SerializedName("mesh_role") @SerialName("mesh_role") val meshRole: String? = null,
    @SerializedName("smarthome_enabled") @SerialName("smarthome_enabled") val isSmartHomeEnabled: Boolean = false,
    @SerializedName("parental_enabled") @SerialName("parental_enabled") val isParentalEnabled: Boolean = false,
    @SerializedName("cyber_enabled") @SerialName("cyber_enabled") val isCyberEnabled: Boolean = false,
)

/** The gateway is the mesh's main access point (the server's "CAP" role). */
val GatewayDetails.isCap: Boolean
    get() = meshRole == "CAP"
