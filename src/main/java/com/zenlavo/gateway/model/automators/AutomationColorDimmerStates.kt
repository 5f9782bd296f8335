/*
 * Color channels a dimmer automation can target, each keyed by an integer value.
 */
package com.zenlavo.gateway.model.automators

enum class AutomationColorDimmerStates(val value: Int) {
    WarmWhite(0),
    ColdWhite(1),
    Red(2),
    Green(3),
    Blue(4)
}
