/*
 * Pairs one colour component with its integer level.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

data class Color(
    val component: ColorComponent,
    val value: Int){
}
