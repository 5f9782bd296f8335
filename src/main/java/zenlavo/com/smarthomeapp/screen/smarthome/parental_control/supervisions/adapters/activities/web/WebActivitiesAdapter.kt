/*
 * Feeds WebActivityListItem rows into a RecyclerView and diffs each submitted list with
 * DiffCallbackWebActivities. getItemViewType maps each row kind to a layout resource id, and
 * onCreateViewHolder reuses that id both to inflate the view and to pick the holder class. Only
 * activity rows are bound with data and unbound on recycle. The click and long-click callbacks go
 * to activity holders, and the retry callback goes to the error holder.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.supervision.WebActivity

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemSupervisionWebHistoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.viewholder.WebActivityViewHolder

class WebActivitiesAdapter(
    private val onWebActivityLongClick: (WebActivity) -> Unit,
    private val onWebActivityClick: (WebActivity) -> Unit,
    private val onRetryClicked: () -> Unit,
) : ListAdapter<WebActivityListItem, RecyclerView.ViewHolder>(DiffCallbackWebActivities) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is a layout id from getItemViewType, so it can be inflated directly.
        val view = layoutInflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_general_progress -> GeneralProgressViewHolder(ItemGeneralProgressBinding.bind(view))
            R.layout.item_general_empty -> GeneralEmptyViewHolder(ItemGeneralEmptyBinding.bind(view))
            R.layout.item_general_error -> GeneralErrorViewHolder(ItemGeneralErrorBinding.bind(view), onRetryClicked)
            // The holder takes the click callback before the long-click one, the reverse of this
            // adapter's parameter order.
            R.layout.item_supervision_web_history -> WebActivityViewHolder(onWebActivityClick, onWebActivityLongClick, ItemSupervisionWebHistoryBinding.bind(view))
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewType gave this position the web-history layout, so a
        // WebActivityViewHolder was created for it.
        getItem(position).let { item ->
            when (item) {
                is WebActivityListItem.Activity -> (holder as WebActivityViewHolder).bind(item)
                is WebActivityListItem.Empty -> Unit
                is WebActivityListItem.Error -> Unit
                is WebActivityListItem.LoadingProgress -> Unit
            }
        }
    }

    /**
     * Checks the view type before casting, because placeholder holders are recycled here too and
     * are not WebActivityViewHolder instances.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType == R.layout.item_supervision_web_history) {
            (holder as WebActivityViewHolder).unbind()
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new row kind will not compile until it is
     * given a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item: WebActivityListItem = getItem(position)) {
            is WebActivityListItem.Activity -> R.layout.item_supervision_web_history
            is WebActivityListItem.Empty -> R.layout.item_general_empty
            is WebActivityListItem.Error -> R.layout.item_general_error
            is WebActivityListItem.LoadingProgress -> R.layout.item_general_progress
        }
    }
}
