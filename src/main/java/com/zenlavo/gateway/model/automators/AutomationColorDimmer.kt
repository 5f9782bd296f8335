/*
 * Turns a color dimmer automation value into the name of the matching AutomationColorDimmerStates
 * constant, for example 2 gives "Red". The list must be non-empty, since indexing an empty list
 * throws.
 */
package com.zenlavo.gateway.model.automators

// Only the first value of the list is taken into account
fun findDimmerColors(colorValues: List<Any>): String {
    if (colorValues[0] is Int) {
        if (colorValues[0] == AutomationColorDimmerStates.Red.value) return AutomationColorDimmerStates.Red.name
        if (colorValues[0] == AutomationColorDimmerStates.Green.value) return AutomationColorDimmerStates.Green.name
        if (colorValues[0] == AutomationColorDimmerStates.Blue.value) return AutomationColorDimmerStates.Blue.name
        if (colorValues[0] == AutomationColorDimmerStates.ColdWhite.value) return AutomationColorDimmerStates.ColdWhite.name
        if (colorValues[0] == AutomationColorDimmerStates.WarmWhite.value) return AutomationColorDimmerStates.WarmWhite.name
    }
    // Reached when the first element is not an Int or matches no state's value, for example 7 or a
    // String.
    return ""
}
