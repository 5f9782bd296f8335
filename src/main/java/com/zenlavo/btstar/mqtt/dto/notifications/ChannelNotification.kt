/*
 * Marks notifications that concern one device by exposing its address.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.zenlavo.btstar.model.DeviceAddress

interface ChannelNotification : BaseNotification {
    val deviceAddress: DeviceAddress
}
