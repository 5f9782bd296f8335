package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName

/**
 * Inherits code from GeneralResponse, so a failed reply can still be read.
 */
class SmartStartProvisionListResponse(

    @SerializedName("list")
    val provisionEntries: List<ProvisionEntryDto>

) : GeneralResponse() {

    /**
     * Name may be absent; dsk is declared non-null but Gson does not enforce it.
     */
    data class ProvisionEntryDto(
        @SerializedName("name")
        val name: String?,

        @SerializedName("dsk")
        val dsk: String
    )
}
