/*
 * Gson-mapped response that carries a status code and a list of schedules, extending the shared
 * BaseResponse.
 */
package com.zenlavo.btstar.mqtt.dto.responses.schedules

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

data class ScheduleResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("schedules")
    val schedules: List<ScheduleModel>
) : BaseResponse()
