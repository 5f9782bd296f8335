/*
 * Diffs scanned NetworkModel lists so that ssid, bssid and channel identify a row, and encrypt,
 * signal and type decide whether it is redrawn.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import androidx.recyclerview.widget.DiffUtil

import com.smarthome.routerutil.model.NetworkModel

object DiffCallbackNetworkModel : DiffUtil.ItemCallback<NetworkModel>() {

    override fun areItemsTheSame(oldItem: NetworkModel, newItem: NetworkModel): Boolean {
        return oldItem.ssid == newItem.ssid
            && oldItem.bssid == newItem.bssid
            && oldItem.channel == newItem.channel
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so the identity fields are not
     * checked again here.
     */
    override fun areContentsTheSame(oldItem: NetworkModel, newItem: NetworkModel): Boolean {
        return oldItem.encrypt == newItem.encrypt
            && oldItem.signal == newItem.signal
            && oldItem.type == newItem.type
    }
}
