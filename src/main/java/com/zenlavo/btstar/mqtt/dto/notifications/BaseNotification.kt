/*
 * Marker interface that lets notification DTOs be treated as SmartEvent instances without adding
 * any members.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.zenlavo.gateway.model.event.SmartEvent

interface BaseNotification : SmartEvent {

}
