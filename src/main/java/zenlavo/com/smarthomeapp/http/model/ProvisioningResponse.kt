package zenlavo.com.smarthomeapp.http.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of /rpc/gateway_to_account_provisioning: the gateway's mesh role, "CAP", "NonCAP" or "NONE".
 */
data class ProvisioningResponse(
    @SerializedName("mesh_role") val meshRole: String?
)
