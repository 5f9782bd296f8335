/*
 * Tells DiffUtil, for the threats list, which old and new rows are the same item and whether a
 * matched row must be redrawn. The Error, Empty and LoadingProgress rows always match another row
 * of their own kind, and rows of two different kinds never match.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem.Empty
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem.Error
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem.LoadingProgress
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem.Threat

object ThreatsListItemDiffCallback : DiffUtil.ItemCallback<ThreatsListItem>() {

    /**
     * A threat row is identified by its router MAC, device id and device MAC, plus the attached
     * device's id and MAC address. When both devices are null, their ids compare equal, so two
     * threats without a device that share the threat keys count as the same item.
     */
    override fun areItemsTheSame(oldItem: ThreatsListItem, newItem: ThreatsListItem): Boolean =
        when {
            oldItem is Error && newItem is Error -> true
            oldItem is Empty && newItem is Empty -> true
            oldItem is LoadingProgress && newItem is LoadingProgress -> true
            oldItem is Threat && newItem is Threat ->
                oldItem.threat.routerMacid == newItem.threat.routerMacid
                        && oldItem.threat.deviceId == newItem.threat.deviceId
                        && oldItem.threat.deviceMacid == newItem.threat.deviceMacid
                        && oldItem.device?.id == newItem.device?.id
                        && oldItem.device?.macAddress == newItem.device?.macAddress
            else -> false
        }

    /**
     * Runs only on pairs that areItemsTheSame matched. Toggling isExpanded alone, for example from
     * false to true, returns false and makes the adapter rebind that row. A new name, attack date,
     * intrusion URL, router MAC, source IP or device name has the same effect.
     */
    override fun areContentsTheSame(oldItem: ThreatsListItem, newItem: ThreatsListItem): Boolean =
        when {
            oldItem is Error && newItem is Error -> true
            oldItem is Empty && newItem is Empty -> true
            oldItem is LoadingProgress && newItem is LoadingProgress -> true
            oldItem is Threat && newItem is Threat ->
                oldItem.isExpanded == newItem.isExpanded
                        && oldItem.threat.name == newItem.threat.name
                        && oldItem.threat.attackDate == newItem.threat.attackDate
                        && oldItem.threat.intrusionUrl == newItem.threat.intrusionUrl
                        && oldItem.threat.routerMacid == newItem.threat.routerMacid
                        && oldItem.threat.srcIp == newItem.threat.srcIp
                        && oldItem.device?.name == newItem.device?.name
            else -> false
        }

}
