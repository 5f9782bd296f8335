/*
 * Lists the sensor notification modes read from JSON by Gson through their serialized names, and
 * maps each one to the SensorNotification constant of the same name.
 */
package com.zenlavo.btstar.mqtt

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.device.SensorNotification

enum class SensorNotificationMode {
    @SerializedName("NEVER")
    NEVER,
    @SerializedName("ARMED_INSIDE")
    ARMED_INSIDE,
    @SerializedName("ARMED")
    ARMED,
    @SerializedName("ALWAYS")
    ALWAYS;

    /**
     * The when has no else branch, so a new constant will not compile until it is mapped here.
     */
    fun toSensorNotification(): SensorNotification {
        return when (this) {
            NEVER -> SensorNotification.NEVER
            ARMED_INSIDE -> SensorNotification.ARMED_INSIDE
            ARMED -> SensorNotification.ARMED
            ALWAYS -> SensorNotification.ALWAYS
        }
    }
}
