/*
 * Shows the supervision cards of the parental control home screen in a RecyclerView, one card per
 * HomeSupervisionsListItem. The layout resource id doubles as the view type. getItemViewType maps
 * each item kind to its layout, onCreateViewHolder inflates that id and wraps it in the matching
 * holder, and onBindViewHolder hands the item to that holder. New lists arrive through
 * ListAdapter's submitList and are diffed with HomeSupervisionsDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemHomeSocialSupervisionBinding
import zenlavo.com.smarthomeapp.databinding.ItemHomeTimeSupervisionBinding
import zenlavo.com.smarthomeapp.databinding.ItemHomeWebSupervisionBinding
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder.SocialSupervisionViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder.TimeSupervisionViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder.WebSupervisionViewHolder

/**
 * The constructor's callbacks go to the holders. Only the Web holder receives
 * onWebChartItemClicked, while every holder gets the device and time period callbacks.
 */
class SupervisionsAdapter(

    private val onDeviceClicked: (Device) -> Unit,
    private val onTimePeriodClicked: (Period) -> Unit,
    private val onWebChartItemClicked: (WebChartItem) -> Unit,

    ) : ListAdapter<HomeSupervisionsListItem, RecyclerView.ViewHolder>(
    HomeSupervisionsDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflating viewType works only because getItemViewType returns layout ids. attachToRoot
        // is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any id other than these three layouts throws IllegalArgumentException, so a new item
        // kind needs a branch here as well as in getItemViewType.
        return when (viewType) {
            R.layout.item_home_time_supervision -> TimeSupervisionViewHolder(
                ItemHomeTimeSupervisionBinding.bind(view),
                onTimePeriodClicked = onTimePeriodClicked,
                onDeviceClicked = onDeviceClicked
            )

            R.layout.item_home_social_supervision -> SocialSupervisionViewHolder(
                ItemHomeSocialSupervisionBinding.bind(view),
                onTimePeriodClicked = onTimePeriodClicked,
                onDeviceClicked = onDeviceClicked
            )

            R.layout.item_home_web_supervision -> WebSupervisionViewHolder(
                ItemHomeWebSupervisionBinding.bind(view),
                onTimePeriodClicked = onTimePeriodClicked,
                onChartItemClicked = onWebChartItemClicked,
                onDeviceClicked = onDeviceClicked
            )
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {

        val item = getItem(position)

        // The casts hold because this holder was created from the layout that getItemViewType
        // chose for this same item kind.
        if (item is HomeSupervisionsListItem.Time)
            (holder as TimeSupervisionViewHolder).bind(item)
        else if (item is HomeSupervisionsListItem.Social)
            (holder as SocialSupervisionViewHolder).bind(item)
        else if (item is HomeSupervisionsListItem.Web)
            (holder as WebSupervisionViewHolder).bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // No else is needed because the sealed class has exactly these three subclasses, so a new
        // subclass will not compile until it is mapped to a layout.
        return when (getItem(position)) {
            is HomeSupervisionsListItem.Time -> R.layout.item_home_time_supervision
            is HomeSupervisionsListItem.Social -> R.layout.item_home_social_supervision
            is HomeSupervisionsListItem.Web -> R.layout.item_home_web_supervision
        }
    }
}
