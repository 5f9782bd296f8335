/*
 * Models the rows of a threats list: a threat row pairing an optional device with its threat and
 * an expanded flag, plus single-instance empty, error and loading rows.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model

import com.zenlavo.cybersecurity.model.device.Device

sealed class ThreatsListItem {

    data class Threat(val device: Device?, val threat: com.zenlavo.cybersecurity.model.threat.Threat, val isExpanded: Boolean) : ThreatsListItem()

    object Empty : ThreatsListItem()
    object Error : ThreatsListItem()
    object LoadingProgress : ThreatsListItem()
}
