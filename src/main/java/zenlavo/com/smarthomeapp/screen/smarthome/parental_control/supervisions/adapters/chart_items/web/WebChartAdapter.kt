/*
 * Feeds the web chart RecyclerView from a submitted list of WebChartListItem values, diffed with
 * DiffCallbackWebChartItems. getItemViewType maps each item kind to a layout resource id.
 * onCreateViewHolder inflates that id and picks the matching holder. onBindViewHolder fills only
 * chart rows, because the empty and progress holders have nothing to bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemWebChartBinding
import zenlavo.com.smarthomeapp.databinding.ItemWebChartNoDataFoundBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.viewholder.WebChartEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.viewholder.WebChartViewHolder

class WebChartAdapter(
    private val onChartItemClicked: (WebChartItem) -> Unit
) : ListAdapter<WebChartListItem, ViewHolder>(DiffCallbackWebChartItems) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = LayoutInflater.from(parent.context).inflate(viewType, parent, false).run {
        // An id not listed here, meaning one that getItemViewType never returns, throws
        // IllegalArgumentException.
        when (viewType) {
            R.layout.item_general_progress -> GeneralProgressViewHolder(ItemGeneralProgressBinding.bind(this))
            R.layout.item_web_chart -> WebChartViewHolder(onChartItemClicked, ItemWebChartBinding.bind(this))
            R.layout.item_web_chart_no_data_found -> WebChartEmptyViewHolder(ItemWebChartNoDataFoundBinding.bind(this))
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because chart items get the item_web_chart type and so a
        // WebChartViewHolder.
        when (val item = getItem(position)) {
            is WebChartListItem.ChartItem -> (holder as WebChartViewHolder).bind(item)
            is WebChartListItem.Empty -> Unit
            is WebChartListItem.LoadingProgress -> Unit
        }
    }

    /**
     * This when over the sealed type has no else, so a new subclass will not compile until it is
     * given a layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is WebChartListItem.Empty -> R.layout.item_web_chart_no_data_found
        is WebChartListItem.LoadingProgress -> R.layout.item_general_progress
        is WebChartListItem.ChartItem -> R.layout.item_web_chart
    }
}
