/*
 * Pairs a result code with the macro list, which is read from the JSON "rules" key.
 */
package com.zenlavo.btstar.mqtt.dto.responses.macro

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

data class MacroResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("rules")
    val macros: List<Macro>
) : BaseResponse()
