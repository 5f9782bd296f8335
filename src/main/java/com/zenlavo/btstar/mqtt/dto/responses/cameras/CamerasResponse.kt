/*
 * Response carrying a list of cameras along with the inherited call id and type.
 */
package com.zenlavo.btstar.mqtt.dto.responses.cameras

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

class CamerasResponse : BaseResponse(){
    @SerializedName("cameras")
    var cameras: List<Camera> = ArrayList()
}
