/*
 * Decodes each MQTT message body into an XDVRSysConfigResponse with the manager's Json settings
 * and passes it on.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.Message
import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class DecodeCollector(
    private val collector: FlowCollector<XDVRSysConfigResponse>,
    private val manager: XDVRSettingsManager,
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        // A body that fails to decode throws here, which ends collection instead of skipping the
        // message.
        collector.emit(manager.json.decodeFromString<XDVRSysConfigResponse>(value.message))
    }
}
