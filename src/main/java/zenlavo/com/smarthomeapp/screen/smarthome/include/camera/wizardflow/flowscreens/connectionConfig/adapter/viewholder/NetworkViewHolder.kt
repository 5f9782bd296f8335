/*
 * Shows one network row's visible name and reports a tap on the row with that row's NetworkModel.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.smartcamera.model.NetworkModel

import zenlavo.com.smarthomeapp.databinding.ItemCameraWizardInhouseNetworkBinding
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem

class NetworkViewHolder(
    private val binding: ItemCameraWizardInhouseNetworkBinding,
    private val onConnectionClick: (NetworkModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var item: NetworkModel

    init {
        // The listener is set once per holder and reads item at tap time, so a recycled holder
        // reports whichever network was bound last; bind must run before any tap.
        binding.root.setOnClickListener { onConnectionClick(item) }
    }

    fun bind(item: ConnectionConfigListItem.Network) {
        this.item = item.networkModel
        binding.tvTitle.setText(item.visibleName)
    }
}
