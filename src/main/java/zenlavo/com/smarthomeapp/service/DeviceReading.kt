/*
 * A serializable push entity naming a gateway by gw_uid and a device on it by device_address.
 */
package zenlavo.com.smarthomeapp.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceReading
(@SerialName("gw_uid")          val gwUid: String,
 @SerialName("device_address")  val deviceAddress: String
) : PushEntity()
