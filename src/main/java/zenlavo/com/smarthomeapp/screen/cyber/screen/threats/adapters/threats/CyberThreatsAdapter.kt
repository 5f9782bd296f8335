/*
 * Turns a list of ThreatsListItem values into four row kinds: threat entries, a loading spinner,
 * an error row with retry and an empty-list placeholder. ListAdapter compares each submitted list
 * with ThreatsListItemDiffCallback, so only changed rows rebind. getItemViewType returns the row's
 * layout resource id, and onCreateViewHolder inflates that same id and picks the matching holder,
 * so the two when blocks must list the same layouts. The callbacks passed in go to the holders
 * when they are created, and only the threat and error holders receive any.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemEmptyListBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemThreatBinding
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.viewholder.EmptyThreatsViewHolder
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.viewholder.ThreatsViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder

class CyberThreatsAdapter(
    private val onThreatClicked: (Device?, Threat) -> Unit,
    private val onRetryClicked: () -> Unit,
    private val onReportRequestClicked: (Device) -> Unit,
    private val onWrongDetectionClicked: (Device, Threat) -> Unit,
) : ListAdapter<ThreatsListItem, RecyclerView.ViewHolder>(ThreatsListItemDiffCallback) {

    /**
     * viewType is itself a layout id, so it is inflated directly and then bound with the binding
     * class generated for that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
            .let {
                // Any id other than these four layouts throws IllegalArgumentException, and
                // getItemViewType never returns one.
                when (viewType) {
                    R.layout.item_empty_list ->
                        EmptyThreatsViewHolder(
                            ItemEmptyListBinding.bind(it)
                        )
                    R.layout.item_general_error ->
                        GeneralErrorViewHolder(
                            ItemGeneralErrorBinding.bind(it),
                            onRetryClicked
                        )
                    R.layout.item_general_progress ->
                        GeneralProgressViewHolder(
                            ItemGeneralProgressBinding.bind(it)
                        )
                    R.layout.item_threat ->
                        ThreatsViewHolder(
                            ItemThreatBinding.bind(it),
                            onThreatClicked,
                            onReportRequestClicked,
                            onWrongDetectionClicked
                        )
                    else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only threat rows carry data to bind. The cast holds because getItemViewType maps every
        // Threat to item_threat, whose holder is a ThreatsViewHolder. Error, empty and progress
        // rows need no binding here.
        when (val item = getItem(position)) {
            is ThreatsListItem.Threat -> (holder as ThreatsViewHolder).bind(item)
            is ThreatsListItem.Error, is ThreatsListItem.Empty, is ThreatsListItem.LoadingProgress -> Unit
        }
    }

    /**
     * The sealed when has no else branch, so adding a ThreatsListItem subtype fails to compile
     * until it has a layout here and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ThreatsListItem.Error -> R.layout.item_general_error
            is ThreatsListItem.Empty -> R.layout.item_empty_list
            is ThreatsListItem.LoadingProgress -> R.layout.item_general_progress
            is ThreatsListItem.Threat -> R.layout.item_threat
        }

}
