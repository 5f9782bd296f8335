/*
 * Gson reads the rooms array of a reply into a list of Room objects.
 */
package com.zenlavo.btstar.mqtt.dto.responses.rooms

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

class RoomsResponse : BaseResponse() {

    /**
     * Starts empty, so a reply without a rooms key leaves an empty list.
     */
    @SerializedName("rooms")
    var rooms: MutableList<Room> = ArrayList()

}
