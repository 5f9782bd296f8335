/*
 * Three severity levels, LOW, MEDIUM and HIGH, used by DeviceEnergyUsage.
 */
package com.zenlavo.gateway.model.energy

enum class Severity {
    LOW, MEDIUM, HIGH
}
