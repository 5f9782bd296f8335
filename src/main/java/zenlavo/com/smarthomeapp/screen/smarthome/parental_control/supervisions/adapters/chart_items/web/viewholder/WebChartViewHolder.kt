/*
 * Displays one web chart entry with its title and count, and reports taps on the whole row to
 * onClicked with that entry. The click listener is attached once at construction and reads
 * chartItem when the tap happens. A recycled holder therefore reports whichever entry its latest
 * bind stored.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

import zenlavo.com.smarthomeapp.databinding.ItemWebChartBinding
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

class WebChartViewHolder(
    private val onClicked: (chartItem: WebChartItem) -> Unit,
    private val binding: ItemWebChartBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the entry shown now; bind must run before any tap reaches the listener, since the
     * property has no value until then.
     */
    private lateinit var chartItem: WebChartItem

    init {
        binding.root.setOnClickListener {
            onClicked.invoke(
                chartItem
            )
        }
    }

    fun bind(item: WebChartListItem.ChartItem) {
        chartItem = item.item
        binding.apply {
            titleTv.setText(chartItem.title)
            // Renders the count as a plain decimal number, e.g. 42 becomes "42".
            countTv.setText("%d".format(chartItem.count))
        }
    }

}
