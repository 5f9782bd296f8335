/*
 * Represents one addressable point on a gateway-attached device as a protocol, gateway, home,
 * node, endpoint, command class and command index. The address converts to and from a
 * slash-separated string through toString and parseDeviceAddress. getRfProtocol maps the protocol
 * text to an RfProtocol. toSourceAddress moves some binary-sensor addresses onto the matching
 * notification command-class address.
 */
package com.zenlavo.btstar.model

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_NOTIFICATION
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_BINARY
import com.zenlavo.gateway.RfProtocol

data class DeviceAddress(

  /**
   * Protocol which created a device: "s2", "zigbee" or "ble".
   */
  val protocol: String,

  /**
   * UID of the gateway.
   */
  val gatewayUid: String,

  /**
   * Home Id.
   */
  val homeId: String,

  /**
   * Id of a Node/Device.
   */
  val nodeId: Int,

  /**
   * Id of the endpoint.
   */
  val endpointId: Int,

  /**
   * Id of a command class
   */
  val commandClass: Int,

  /**
   * Index of the certain command of the command class
   */
  val commandClassIndex: Int
) {

  val isRootNode: Boolean
    get() = endpointId == 0 && commandClass == 0 && commandClassIndex == 0

  /**
   * Maps the [protocol] to an [RfProtocol].
   */
  fun getRfProtocol(): RfProtocol {
    // Any other text, including a different letter case, gives UNKNOWN; parsed addresses can only
    // hold the three literals.
    return when (protocol) {
      "s2" -> RfProtocol.ZWAVE
      "zigbee" -> RfProtocol.ZIGBEE
      "ble" -> RfProtocol.BLE
      else -> RfProtocol.UNKNOWN
    }
  }

  override fun toString(): String {
    // Uses the same layout that ADDRESS_PATTERN matches, so parsing this text rebuilds an equal
    // address when gatewayUid and homeId are word characters.
    return "$protocol://$gatewayUid/$homeId/$nodeId/$endpointId/$commandClass/$commandClassIndex"
  }

  /**
   * Obtains a source address from a corresponding destination value.
   */
  val toSourceAddress: DeviceAddress get() {

    // Only binary-sensor indices 0x02, 0x06, 0x0A and 0x0C are remapped, to notification indices
    // 1, 5, 6 and 7. For example, index 10 becomes notification index 6 with the other parts kept.
    // All other addresses return this unchanged.
    if (commandClass == COMMAND_CLASS_SENSOR_BINARY) {

      if (commandClassIndex == 0x02) {
        return DeviceAddress(
          protocol = protocol,
          gatewayUid = gatewayUid,
          homeId = homeId,
          nodeId = nodeId,
          endpointId = endpointId,
          commandClass = COMMAND_CLASS_NOTIFICATION,
          commandClassIndex = 1
        )
      }

      if (commandClassIndex == 0x06) {
        return DeviceAddress(
          protocol = protocol,
          gatewayUid = gatewayUid,
          homeId = homeId,
          nodeId = nodeId,
          endpointId = endpointId,
          commandClass = COMMAND_CLASS_NOTIFICATION,
          commandClassIndex = 5
        )
      }

      if (commandClassIndex == 0x0A) {
        return DeviceAddress(
          protocol = protocol,
          gatewayUid = gatewayUid,
          homeId = homeId,
          nodeId = nodeId,
          endpointId = endpointId,
          commandClass = COMMAND_CLASS_NOTIFICATION,
          commandClassIndex = 6
        )
      }

      if (commandClassIndex == 0x0C) {
        return DeviceAddress(
          protocol = protocol,
          gatewayUid = gatewayUid,
          homeId = homeId,
          nodeId = nodeId,
          endpointId = endpointId,
          commandClass = COMMAND_CLASS_NOTIFICATION,
          commandClassIndex = 7
        )
      }
    }

    return this
  }

  companion object {

    /**
     * Anchored at both ends, so the whole string must match; "://+" accepts one or more slashes,
     * and the last four parts must be decimal digits.
     */
    internal val ADDRESS_PATTERN = "^(s2|zigbee|ble)://+(\\w+)/(\\w+)/(\\d+)/(\\d+)/(\\d+)/(\\d+)$".toRegex()

    fun parseDeviceAddress(fullDeviceAddress: String): DeviceAddress {

      val matcher = ADDRESS_PATTERN.find(fullDeviceAddress)

      // Input that does not match the pattern fails here with IllegalArgumentException naming the
      // input.
      if (matcher == null) {
        throw IllegalArgumentException("Device address doesn't match the pattern $fullDeviceAddress")
      }

      val groups = matcher.groupValues

      // groupValues[0] is the whole match, so the fields start at index 1. A digit group too large
      // for Int makes toInt throw NumberFormatException.
      return DeviceAddress(
        protocol = groups[1],
        gatewayUid = groups[2],
        homeId = groups[3],
        nodeId = groups[4].toInt(),
        endpointId = groups[5].toInt(),
        commandClass = groups[6].toInt(),
        commandClassIndex = groups[7].toInt()
      )

    }
  }
}
