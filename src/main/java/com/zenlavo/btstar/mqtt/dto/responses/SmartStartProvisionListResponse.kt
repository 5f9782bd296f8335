package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName

/**
 * Inherits code from GeneralResponse, so a failed reply can still be read. The default list gives
 * Gson a no-argument constructor, so a reply without a code keeps code -1.
 */
class SmartStartProvisionListResponse(

    @SerializedName("list")
    val provisionEntries: List<ProvisionEntryDto> = emptyList()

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
