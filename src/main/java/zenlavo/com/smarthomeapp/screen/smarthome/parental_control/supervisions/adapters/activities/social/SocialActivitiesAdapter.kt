/*
 * Shows a list of social activities, or a placeholder row for empty, error or loading, in a
 * RecyclerView, and passes clicks back through the three constructor callbacks. Each row's layout
 * resource id doubles as its view type. getItemViewType picks that id from the item's kind,
 * onCreateViewHolder inflates the same id and builds the matching holder, and onBindViewHolder
 * fills only activity rows. Updates arrive through ListAdapter's submitList, which diffs against
 * the previous list with DiffCallbackSocialActivities.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemSupervisionSocialHistoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.viewholder.SocialActivityViewHolder

class SocialActivitiesAdapter(
    private val onSocialActivityLongClick: (activity: SocialActivity) -> Unit,
    private val onSocialActivityClick: (activity: SocialActivity) -> Unit,
    private val onRetryClicked: () -> Unit
): ListAdapter<SocialActivityListItem, RecyclerView.ViewHolder>(DiffCallbackSocialActivities) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType, so it can be inflated directly;
        // attachToRoot is false because RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        val holder = when(viewType) {
            R.layout.item_supervision_social_history -> {
                val binding = ItemSupervisionSocialHistoryBinding.bind(itemView)
                // The holder takes the click handler before the long-click one, the reverse of
                // this adapter's constructor order.
                SocialActivityViewHolder(onSocialActivityClick, onSocialActivityLongClick, binding)
            }
            R.layout.item_general_empty -> {
                val binding = ItemGeneralEmptyBinding.bind(itemView)
                GeneralEmptyViewHolder(binding)
            }
            R.layout.item_general_error -> {
                val binding = ItemGeneralErrorBinding.bind(itemView)
                GeneralErrorViewHolder(binding, onRetryClicked)
            }
            R.layout.item_general_progress -> {
                val binding = ItemGeneralProgressBinding.bind(itemView)
                GeneralProgressViewHolder(binding)
            }
            else -> {
                // Reached only for a view type that getItemViewType does not return.
                throw IllegalArgumentException("Item view type doesn't registered: $viewType")
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because each holder was created from the view type of an item of the same
        // kind; placeholder holders get everything they show at creation, so they bind nothing.
        when(val item = getItem(position)) {
            is SocialActivityListItem.Activity -> (holder as SocialActivityViewHolder).bind(item)
            is SocialActivityListItem.Empty -> {}
            is SocialActivityListItem.Error -> {}
            is SocialActivityListItem.LoadingProgress -> {}
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only activity holders have an unbind step; placeholder holders are recycled as they are.
        if (holder.itemViewType == R.layout.item_supervision_social_history) {
            (holder as SocialActivityViewHolder).unbind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is SocialActivityListItem.Activity -> R.layout.item_supervision_social_history
            is SocialActivityListItem.Empty -> R.layout.item_general_empty
            is SocialActivityListItem.Error -> R.layout.item_general_error
            is SocialActivityListItem.LoadingProgress -> R.layout.item_general_progress
        }
    }
}
