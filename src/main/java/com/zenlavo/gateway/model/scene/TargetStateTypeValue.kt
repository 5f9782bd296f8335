/*
 * Three constants; valueOf and name use these exact lowercase spellings.
 */
package com.zenlavo.gateway.model.scene

enum class TargetStateTypeValue {
    value, valueWithParams,  multipleValue
}
