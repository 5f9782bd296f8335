/*
 * A RecyclerView adapter for a filterable list of router time zones with at most one highlighted
 * row. The full set lives in allItems, and items holds the currently visible subset. changeDataSet
 * fills both lists; filter rebuilds only items. The selection is stored both as a zone and as a
 * position, so the highlight can be moved after either list changes. A click updates the
 * selection, rebinds the affected rows and passes the zone to onClick.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.smarthome.routerutil.model.RouterTimeZone
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getColor

class TimeZoneAdapter(private val onClick: (RouterTimeZone) -> Unit) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>() {

    private val allItems = arrayListOf<RouterTimeZone>()
    private val items = arrayListOf<RouterTimeZone>()
    /**
     * -1 means nothing is selected; it is an adapter position, so it is remapped to the selected
     * zone's new position after filtering or replacing the data set.
     */
    private var lastCheckedPosition = -1
    /**
     * This is the source of truth for the selection across data changes; indexOf matches it by
     * equals.
     */
    private var lastCheckedZone: RouterTimeZone? = null

    fun changeDataSet(timezones: List<RouterTimeZone>) {
        allItems.clear()
        allItems.addAll(timezones)
        items.clear()
        items.addAll(timezones)
        // If the picked zone is not in the new list, indexOf gives -1 and no row is highlighted,
        // but the zone is still remembered.
        lastCheckedPosition = lastCheckedZone?.let { items.indexOf(it) } ?: -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        return TimeZoneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timezone, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    /**
     * A blank filter restores every zone. Otherwise matching is a case-insensitive substring test,
     * so "par" keeps "Europe/Paris".
     */
    fun filter(filter: String) {
        items.clear()
        val result = if (filter.isEmpty()) {
            allItems
        } else {
            allItems.filter { it.timeZoneName.toLowerCase().contains(filter.toLowerCase()) }
        }
        items.addAll(result)
        // The position is recomputed because filtering shifts rows. For example, if a zone at
        // position 40 is the only match, it becomes position 0.
        lastCheckedPosition = lastCheckedZone?.let { items.indexOf(it) } ?: -1
        notifyDataSetChanged()
    }

    inner class TimeZoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var timeZoneTextView: TextView
        private lateinit var timeZoneShortNameTextView: TextView
        private lateinit var cardView: CardView

        /**
         * The views are looked up again on each bind, and the highlight comes from comparing this
         * row's position with lastCheckedPosition.
         */
        fun bindItem(routerTimeZone: RouterTimeZone) {
            timeZoneTextView = itemView.findViewById(R.id.time_zone_text_view)
            timeZoneShortNameTextView = itemView.findViewById(R.id.timezone_short_name_text_view)
            cardView = itemView.findViewById(R.id.card_view)

            timeZoneTextView.text = routerTimeZone.timeZoneName
            timeZoneShortNameTextView.text = routerTimeZone.timeZoneName

            cardView.isSelected = adapterPosition == lastCheckedPosition
            if (cardView.isSelected) {
                cardView.setCardBackgroundColor(getColor(R.color.colorDrawableTint_2))
            } else {
                cardView.setCardBackgroundColor(getColor(R.color.colorItemCommon))
            }
            itemView.setOnClickListener {
                cardView.isSelected = !cardView.isSelected
                val previousPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                lastCheckedZone = routerTimeZone
                // Both rows are rebound, so the old row falls back to the common colour and the
                // new row takes the highlight colour.
                notifyItemChanged(previousPosition)
                notifyItemChanged(lastCheckedPosition)
                // The callback runs on every click, even when the row is already selected.
                onClick(routerTimeZone)
            }
        }
    }
}
