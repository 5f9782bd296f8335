/*
 * Wraps a message flow so each collect filters it by topic suffix via TopicFilterCollector;
 * getSettings uses it as the first stage.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicFilterFlow(private val upstream: Flow<Message>, private val responseTopic: String) : Flow<Message> {
    override suspend fun collect(collector: FlowCollector<Message>) {
        upstream.collect(TopicFilterCollector(collector, responseTopic))
    }

}
