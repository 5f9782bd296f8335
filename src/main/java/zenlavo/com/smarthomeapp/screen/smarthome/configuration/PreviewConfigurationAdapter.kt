/*
 * Shows a device's configurations in a RecyclerView: ordinary entries first, then a header row
 * that shows or hides the advanced ones. changeDataSet(List) rebuilds the flat row list from the
 * stored configurations and the toggle flag. changeDataSet(Map) merges loaded current values by
 * configuration number, and configuration rows read them at bind time to fill a state line.
 * Tapping the header flips the flag and rebuilds from the stored configurations. Tapping a row
 * hands its configuration and any loaded value to the listener.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.Configuration
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString

class PreviewConfigurationAdapter(
    private val listener: ConfigurationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat list of rendered rows, with the header placed between the common and advanced entries;
     * it is cleared and refilled on every changeDataSet(List) call.
     */
    private val items = ArrayList<PreviewListItem>()
    /**
     * Not reset by changeDataSet, so the advanced section keeps its expanded or collapsed state
     * when new configurations arrive.
     */
    private var isAdvancedSettingsShowing = false
    /**
     * Held so the header can scroll itself to the top after expanding.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Example: three configurations, two with isAdvanced set. With the flag off, items is [common,
     * header] (size 2); with it on, it is [common, header, advanced, advanced]. Without advanced
     * configurations there is no header, and empty input leaves items empty.
     */
    fun changeDataSet(configurations: List<Configuration>) {
        // Stored as a copy so the header click can rebuild the list without the caller.
        currentConfigurations = ArrayList(configurations)
        items.clear()
        val commonList = configurations.filter { !it.isAdvanced }
        val advancedList = configurations.filter { it.isAdvanced }
        if (commonList.isNotEmpty()) {
            items.addAll(commonList.map(PreviewListItem::ConfigurationItem))
        }
        if (advancedList.isNotEmpty()) {
            items += PreviewListItem.HeaderItem("Show advanced settings")
            if (isAdvancedSettingsShowing) {
                items.addAll(advancedList.map(PreviewListItem::ConfigurationItem))
            }
        }
        notifyDataSetChanged()
    }

    private var currentConfigurations = ArrayList<Configuration>()
    /**
     * Keyed by configuration number; putAll merges, so entries are only added or overwritten,
     * never removed.
     */
    private val loadedConfigurations = HashMap<Int, CurrentConfiguration>()

    fun changeDataSet(currentConfigurations: Map<Int, CurrentConfiguration>) {
        this.loadedConfigurations.putAll(currentConfigurations)
        notifyDataSetChanged()
    }

    /**
     * The view type comes from PreviewListItem.viewType via getItemViewType, and any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val headerView = LayoutInflater.from(parent.context).inflate(R.layout.item_configuration_title, parent, false)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_configuration_preview, parent, false)
        return when (viewType) {
            PreviewListItem.TYPE_HEADER -> HeaderHolder(headerView)
            PreviewListItem.TYPE_ITEM -> PreviewConfigurationHolder(view)
            else -> throw IllegalStateException("Unknown viewtype: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The casts rely on onCreateViewHolder pairing each view type with this holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is PreviewListItem.HeaderItem -> {
                (holder as HeaderHolder).bind(position)
            }
            is PreviewListItem.ConfigurationItem -> {
                (holder as PreviewConfigurationHolder).bind(item.configuration, position)
            }
        }
    }

    inner class PreviewConfigurationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: ViewGroup = itemView.findViewById(R.id.container)
        private val titleTextView by lazy { itemView.findViewById<TextView>(R.id.text_view_title) }
        private val currentStateTextView by lazy { itemView.findViewById<TextView>(R.id.current_state_text_view) }

        fun bind(configuration: Configuration, position: Int) {
            container.setBackgroundColor(getColor(R.color.colorItemCommon))
            // Without a loaded value for this number, the state text is cleared.
            currentStateTextView.text = ""
            val currentConfiguration = loadedConfigurations[configuration.number]
            // INTEGER values go through a format string together with the unit; a blank unit uses
            // the format without a unit.
            if (currentConfiguration != null && configuration.type == "INTEGER") {
                currentStateTextView.visibility = View.VISIBLE
                currentStateTextView.text = if (configuration.unit.isNotBlank()) {
                    String.format(
                        getString(R.string.current_configuration_unit),
                        currentConfiguration.value,
                        configuration.unit
                    )
                } else {
                    String.format(
                        getString(R.string.current_configuration),
                        currentConfiguration.value
                    )
                }
            } else if (currentConfiguration != null && configuration.type == "OPTION") {
                currentStateTextView.visibility = View.VISIBLE
                // An OPTION value is shown by its option title; if no option matches, the text
                // stays empty.
                val option = configuration.options.find { it.value == currentConfiguration.value }
                if(option != null)
                currentStateTextView.text = String.format(getString(R.string.current_configuration), option.title)
            } else if (currentConfiguration != null) {
                currentStateTextView.visibility = View.VISIBLE
                currentStateTextView.text = getString(R.string.click_to_view_current_settings)
            }
            // The later assignment wins, so a row that is both first and last ends with bottom
            // rounding; the neighbour checks below can override both.
            if (position == 0) container.background = itemView.context.getDrawable(R.drawable.shape_top_round)
            if (position + 1 == items.size) container.background = itemView.context.getDrawable(R.drawable.shape_bot_round)

            // A row just before the header gets bottom rounding, and a row just after it gets top
            // rounding. An out-of-range lookup ends both checks and keeps the background set
            // above.
            try {
                if (items[position + 1] is PreviewListItem.HeaderItem) {
                    container.background = itemView.context.getDrawable(
                        R.drawable.shape_bot_round
                    )
                }
                if (items[position - 1] is PreviewListItem.HeaderItem) {
                    container.background = itemView.context.getDrawable(
                        R.drawable.shape_top_round
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                // neighbour lies outside the list
            }
            titleTextView.text = configuration.itemTitle
            // The map is read at click time, so a value loaded after binding is still passed; it
            // is null if none was loaded.
            itemView.setOnClickListener {
                listener.onConfigurationClick(
                    configuration,
                    loadedConfigurations[configuration.number]
                )
            }
        }
    }

    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView by lazy { itemView.findViewById<TextView>(R.id.header_title) }
        private val arrowImageView by lazy { itemView.findViewById<ImageView>(R.id.arrow_down_image_view) }

        /**
         * The position is only used to scroll the header to the top after it expands.
         */
        fun bind(position: Int) {
            headerTextView.text = if (isAdvancedSettingsShowing) {
                getString(R.string.hide_advanced_configurations)
            } else {
                getString(R.string.show_advanced_configurations)
            }
            arrowImageView.background = if (isAdvancedSettingsShowing) {
                itemView.context.getDrawable(R.drawable.ic_arrow_top)
            } else {
                itemView.context.getDrawable(R.drawable.ic_arrow_down)
            }

            // Both branches rebuild through changeDataSet, which calls notifyDataSetChanged.
            // Expanding also scrolls the header to offset 0 so the revealed advanced rows follow
            // it, but only when the layout manager is a LinearLayoutManager.
            itemView.setOnClickListener {
                if (isAdvancedSettingsShowing) {
                    isAdvancedSettingsShowing = false
                    changeDataSet(currentConfigurations)
                } else {
                    isAdvancedSettingsShowing = true
                    changeDataSet(currentConfigurations)
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    /**
     * currentConfiguration is null when no value has been loaded for that configuration's number.
     */
    interface ConfigurationClickListener {
        fun onConfigurationClick(
            configuration: Configuration,
            currentConfiguration: CurrentConfiguration?
        )
    }
}
