/*
 * Shows the wizard's connection list as rows, choosing each row's holder by layout resource.
 * getItemViewType maps the item kind to a layout id, onCreateViewHolder inflates that same id and
 * wraps it in the matching holder, and onBindViewHolder fills in only network rows. Taps leave
 * through the two constructor callbacks, which are handed to holders when they are created.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.smartcamera.model.NetworkModel

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCameraWizardInhouseNetworkBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.adapter.viewholder.NetworkViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem

class ConnectionsConfigAdapter(
    private val onConnectionClick: (NetworkModel) -> Unit,
    private val onRetryClick: () -> Unit
) : ListAdapter<ConnectionConfigListItem, RecyclerView.ViewHolder>(ConnectionConfigListItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself the layout id, so it can be inflated directly; attachToRoot is
        // false because RecyclerView attaches the row itself.
        val view = inflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_camera_wizard_inhouse_network -> {
                NetworkViewHolder(
                    binding = ItemCameraWizardInhouseNetworkBinding.bind(view),
                    onConnectionClick = onConnectionClick
                )
            }
            R.layout.item_general_empty -> GeneralEmptyViewHolder(ItemGeneralEmptyBinding.bind(view))
            R.layout.item_general_error -> GeneralErrorViewHolder(
                binding = ItemGeneralErrorBinding.bind(view),
                onRetryClick = onRetryClick
            )
            R.layout.item_general_progress -> GeneralProgressViewHolder(ItemGeneralProgressBinding.bind(view))
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to NetworkViewHolder holds because getItemViewType gives network items the
        // layout that onCreateViewHolder wraps in that holder; progress and error rows carry no
        // per-item data, so they need no binding.
        when (val item = getItem(position)) {
            is ConnectionConfigListItem.Network -> (holder as NetworkViewHolder).bind(item)
            is ConnectionConfigListItem.Error -> {}
            ConnectionConfigListItem.LoadingProgress -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression over the sealed class, so a new item kind will not compile
        // until it is given a layout here.
        return when (getItem(position)) {
            is ConnectionConfigListItem.Network -> R.layout.item_camera_wizard_inhouse_network
            ConnectionConfigListItem.LoadingProgress -> R.layout.item_general_progress
            ConnectionConfigListItem.Error -> R.layout.item_general_error
        }
    }
}
