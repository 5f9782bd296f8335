/*
 * Tells a ListAdapter how to diff lists of WebChartListItem. Empty and loading placeholders match
 * only their own kind. Chart rows are matched by title, and then compared by equality of the
 * wrapped item to decide whether to rebind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web

import androidx.recyclerview.widget.DiffUtil
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

object DiffCallbackWebChartItems : DiffUtil.ItemCallback<WebChartListItem>() {

    override fun areItemsTheSame(oldItem: WebChartListItem, newItem: WebChartListItem): Boolean {

        return when { // defines when item are the same in different ViewHolders
            (oldItem is WebChartListItem.Empty && newItem is WebChartListItem.Empty)
                    || (oldItem is WebChartListItem.LoadingProgress && newItem is WebChartListItem.LoadingProgress)
            -> true

            // Rows whose titles match count as the same row, so two chart items with the same
            // title share one identity.
            oldItem is WebChartListItem.ChartItem && newItem is WebChartListItem.ChartItem
            -> oldItem.item.title == newItem.item.title

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: WebChartListItem, newItem: WebChartListItem): Boolean {

        return when { // defines equivalence between the same items in different ViewHolders
            (oldItem is WebChartListItem.Empty && newItem is WebChartListItem.Empty)
                    || (oldItem is WebChartListItem.LoadingProgress && newItem is WebChartListItem.LoadingProgress)
            -> true

            // Runs only after areItemsTheSame returned true. It uses the wrapped item's equals, so
            // any difference found there causes a rebind.
            oldItem is WebChartListItem.ChartItem && newItem is WebChartListItem.ChartItem
            -> oldItem.item == newItem.item

            else -> false
        }
    }
}
