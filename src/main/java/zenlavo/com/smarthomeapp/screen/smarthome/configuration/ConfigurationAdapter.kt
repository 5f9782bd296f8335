/*
 * Shows a device's configuration entries as RecyclerView rows and reports user input through two
 * listener interfaces. Callers push rows with changeDataset. getItemViewType reads each
 * ConfigurationItem's type constant, onCreateViewHolder picks a holder for it, and
 * onBindViewHolder fills integer rows. An integer row parses the typed number and checks it
 * against the entry's min and max before handing it to IntegerClickListener; otherwise it shows a
 * toast. Option and bit-mask rows share one holder class and one layout.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.Configuration
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getString

class ConfigurationAdapter(
    private val optionListener: OptionClickListener,
    private val integerListener: IntegerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addAll copies the elements into this list, so later edits to the caller's list are not seen
     * until changeDataset runs again.
     */
    private val items = ArrayList<ConfigurationItem>()

    /**
     * Replaces every row and redraws the whole list, since no per-item diff is computed; an empty
     * list leaves the RecyclerView blank.
     */
    fun changeDataset(items: List<ConfigurationItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflaterOption = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_configuration_option, viewGroup, false)
        val layoutInflaterInt = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_configuration_integer, viewGroup, false)
        // Any view type outside the three ConfigurationItem constants throws
        // IllegalArgumentException.
        return when (viewType) {
            ConfigurationItem.TYPE_OPTION -> OptionItemViewHolder(layoutInflaterOption, optionListener)
            ConfigurationItem.TYPE_INTEGER -> IntegerItemViewHolder(layoutInflaterInt, integerListener)
            // Bit mask items reuse the option layout
            ConfigurationItem.TYPE_BIT -> OptionItemViewHolder(layoutInflaterOption, optionListener)
            else -> throw IllegalArgumentException("incorrect viewType: $viewType")
        }
    }

    override fun getItemViewType(position: Int) = items[position].itemViewType

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder's type matches the item's because RecyclerView only reuses a holder for the
        // view type it was created for.
        when (holder.itemViewType) {
            ConfigurationItem.TYPE_INTEGER -> (holder as IntegerItemViewHolder).bind(item.configuration)
        }
    }

    /**
     * Implemented by the screen to receive option and bit-mask choices; onBitMaskItemClick passes
     * a value together with a bit argument.
     */
    interface OptionClickListener {
        fun onOptionItemClick(configuration: Configuration, optionValue: Int)
        fun onBitMaskItemClick(configuration: Configuration, value: Int, bit: Int)
    }

    interface IntegerClickListener {
        fun onIntegerItemClick(configuration: Configuration, value: Int)
    }

    inner class OptionItemViewHolder(
        itemView: View,
        private val listener: OptionClickListener
    ) : RecyclerView.ViewHolder(itemView) {

    }

    inner class IntegerItemViewHolder(
        itemView: View,
        private val listener: IntegerClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is found once, on first use, and reused for every later bind of this recycled
         * holder.
         */
        private val titleTextView by lazy { itemView.findViewById<TextView>(R.id.text_view_title) }
        private val maxValueTextView by lazy { itemView.findViewById<TextView>(R.id.text_view_max_value) }
        private val minValueTextView by lazy { itemView.findViewById<TextView>(R.id.text_view_min_value) }
        private val unitTextView by lazy { itemView.findViewById<TextView>(R.id.text_view_unit) }
        private val applyImageView by lazy { itemView.findViewById<ImageView>(R.id.image_view_apply) }
        private val valueEditText by lazy { itemView.findViewById<EditText>(R.id.edit_text_value) }

        fun bind(configuration: Configuration) {
            titleTextView.text = configuration.itemTitle
            maxValueTextView.text = String.format(
                getString(R.string.max_value),
                configuration.maxValue
            )
            minValueTextView.text = String.format(
                getString(R.string.min_value),
                configuration.minValue
            )
            // A blank unit clears the text, so a recycled row does not show another item's unit.
            if (configuration.unit.isNotBlank()) {
                unitTextView.text = configuration.unit
            } else {
                unitTextView.text = ""
            }
            // The listener is set again on each bind, so a click acts on the configuration now
            // shown, not one from an earlier position.
            applyImageView.setOnClickListener {
                try {
                    // toInt throws NumberFormatException for empty text, letters, decimals such as
                    // 12.5 or numbers beyond Int range, and the catch below turns that into an
                    // error toast.
                    val value = valueEditText.text.toString().toInt()
                    // Both bounds are inclusive: with minValue 0 and maxValue 99, 99 reaches the
                    // listener while 100 gets the range toast.
                    val valueInRange = value >= configuration.minValue &&
                            value <= configuration.maxValue
                    if (valueInRange) {
                        listener.onIntegerItemClick(configuration, value)
                    } else {
                        Toast.makeText(
                            itemView.context, String.format(
                                getString(R.string.incorrect_value_range_error),
                                configuration.minValue, configuration.maxValue
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: NumberFormatException) {
                    Toast.makeText(
                        itemView.context,
                        getString(R.string.incorrect_value_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
