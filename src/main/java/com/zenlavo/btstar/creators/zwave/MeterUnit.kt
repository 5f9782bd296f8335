/*
 * Pairs each meter scale number, 0 to 6 in declaration order, with a unit string and a quantity
 * label.
 */
package com.zenlavo.btstar.creators.zwave

enum class MeterUnit(val scale: Int, val unit: String, val label: String) {
    E_KWh(0, "kWh", "Energy"),
    E_KVAh(1, "kVAh", "Energy"),
    E_W(2, "W", "Power"),
    E_Pulses(3, "Pulses", "Count"),
    E_V(4, "V", "Voltage"),
    E_A(5, "A", "Current"),
    E_Power_Factor(6, "Power Factor", "Power Factor")
}
