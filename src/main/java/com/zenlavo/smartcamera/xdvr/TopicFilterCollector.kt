/*
 * Forwards only MQTT messages whose topic ends with the response topic.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.Message
import kotlinx.coroutines.flow.FlowCollector

class TopicFilterCollector(
    private val collector: FlowCollector<Message>,
    private val responseTopic: String,
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        // This is a suffix test, so topic "a/b/reply" passes for "reply".
        if (value.topic.endsWith(responseTopic)) {
            collector.emit(value)
        }
    }
}
