/*
 * A timestamped room energy value as a RoomEnergyHistory; Gson reads roomId from the key
 * "room_uuid_", and roomId may be null.
 */
package com.zenlavo.btstar.model.energy

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import java.util.Date

data class RoomEnergyHistoryImpl(
    @SerializedName("timestamp")
    override val date: Date,
    @SerializedName("value")
    override val value: Float,
    @SerializedName("room_uuid_")
    override val roomId: String?
): RoomEnergyHistory
