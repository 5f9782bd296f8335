/*
 * Feeds a RecyclerView with time-activity rows and the shared empty, error and progress rows. Each
 * row's view type is its layout resource id: getItemViewType picks the layout, onCreateViewHolder
 * inflates that id and wraps it in the matching holder, and onBindViewHolder fills in only
 * activity rows. The click callbacks go to activity holders and the retry callback to the error
 * holder. Recycled activity holders are unbound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemSupervisionTimeHistoryBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.viewholder.TimeActivityViewHolder

class TimeActivitiesAdapter(
    private val onActivityClicked: (TimeActivity) -> Unit,
    private val onActivityLongClicked: (TimeActivity) -> Unit,
    private val onRetryClicked: () -> Unit
) : ListAdapter<TimeActivityListItem, RecyclerView.ViewHolder>(
    DiffCallbackTimeActivities
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout resource id from getItemViewType, so it can be inflated directly
        // without a lookup table.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)

        // Any id that getItemViewType does not produce reaches the else branch and throws
        // IllegalArgumentException.
        return when (viewType) {
            R.layout.item_general_empty -> {
                GeneralEmptyViewHolder(
                    binding = ItemGeneralEmptyBinding.bind(view)
                )
            }

            R.layout.item_general_error -> {
                GeneralErrorViewHolder(
                    binding = ItemGeneralErrorBinding.bind(view),
                    onRetryClick = onRetryClicked
                )
            }

            R.layout.item_general_progress -> {
                GeneralProgressViewHolder(
                    binding = ItemGeneralProgressBinding.bind(view)
                )
            }

            R.layout.item_supervision_time_history -> {
                TimeActivityViewHolder(
                    onActivityClicked = onActivityClicked,
                    onActivityLongClicked = onActivityLongClicked,
                    binding = ItemSupervisionTimeHistoryBinding.bind(view)
                )
            }

            else -> throw IllegalArgumentException(
                "Item view type doesn't registered: $viewType"
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item: TimeActivityListItem = getItem(position)

        // The holder cast holds only because getItemViewType and onCreateViewHolder both map
        // Activity to TimeActivityViewHolder; changing one mapping without the other breaks this
        // cast at runtime.
        when (item) {
            is TimeActivityListItem.Activity -> {
                (holder as TimeActivityViewHolder).bind(item)
            }

            is TimeActivityListItem.Empty -> { /* ignore */
            }

            // Empty, error and progress holders get all they need when they are created, so there
            // is nothing to bind.
            TimeActivityListItem.Error -> { /* ignore */
            }

            TimeActivityListItem.LoadingProgress -> { /* ignore */
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only activity holders have unbind called. The check uses the layout-id view type, so the
        // cast matches the holder created for that id.
        if (holder.itemViewType == R.layout.item_supervision_time_history) {
            (holder as TimeActivityViewHolder).unbind()
        }
    }

    /**
     * Returning layout ids as view types keeps the methods in step: each item kind maps to exactly
     * one layout and, in onCreateViewHolder, to one holder class.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TimeActivityListItem.Empty -> {
            R.layout.item_general_empty
        }

        is TimeActivityListItem.Error -> {
            R.layout.item_general_error
        }

        is TimeActivityListItem.LoadingProgress -> {
            R.layout.item_general_progress
        }

        is TimeActivityListItem.Activity -> {
            R.layout.item_supervision_time_history
        }
    }

}
