/*
 * Shows a list of configuration options, each row with its title, an enabled/disabled label and an
 * apply button. changeDataSet replaces the options and the current configuration together, then
 * redraws every row. Each row's state depends on whether the option has a bit position. With a bit
 * position, only that bit of the configuration value is compared; without one, the whole value is
 * compared. The same split decides which listener callback the apply button calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.btstar.commands.devices.configuration.BitmaskHelper
import com.zenlavo.gateway.model.device.Option

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.getString

class ConfigurationOptionsAdapter(private val listener: OptionClickListener): RecyclerView.Adapter<ConfigurationOptionsAdapter.InnerOptionViewHolder>() {

    private val options = ArrayList<Option>()
    private var currentConfiguration: CurrentConfiguration? = null

    /**
     * Call this after the configuration changes so the labels are compared against the new value;
     * if it is null, bind leaves the state label as it was.
     */
    fun changeDataSet(options: List<Option>, currentConfiguration: CurrentConfiguration?) {
        this.currentConfiguration = currentConfiguration
        this.options.clear()
        this.options.addAll(options)
        notifyDataSetChanged()
    }

    interface OptionClickListener {
        fun onOptionClick(option: Option)
        fun onBitmaskClick(option: Option)
    }

    inner class InnerOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val titleTextView: TextView by lazy {
            itemView.findViewById<TextView>(R.id.text_view_title)
        }

        private val applyImageView: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.apply_image_view)
        }

        private val currentState: TextView by lazy {
            itemView.findViewById<TextView>(R.id.current_state_text_view)
        }

        fun bind(option: Option) {

            titleTextView.text = option.title

            // `also` returns the non-null bit, so the `?: run` branch below runs only when
            // option.bit is null.
            option.bit?.also { position ->
                currentConfiguration?.also { conf ->
                    val bit = BitmaskHelper.getBit(conf.value, position)
                    // Green "enabled" when the extracted bit equals option.value, otherwise grey
                    // "disabled".
                    currentState.text = if (bit == option.value) {
                        currentState.setTextColor(color(itemView.context, R.color.colorGreen))
                        getString(R.string.enabled)
                    } else {
                        currentState.setTextColor(color(itemView.context, R.color.colorGrey))
                        getString(R.string.disabled)
                    }
                }
            } ?: run {
                // Whole-value match: configuration value 3 and option.value 3 give green
                // "enabled", while 3 and 2 give grey "disabled".
                currentConfiguration?.also { conf ->
                    currentState.text = if (conf.value == option.value) {
                        currentState.setTextColor(color(itemView.context, R.color.colorGreen))
                        getString(R.string.enabled)
                    } else {
                        currentState.setTextColor(color(itemView.context, R.color.colorGrey))
                        getString(R.string.disabled)
                    }
                }
            }

            applyImageView.setOnClickListener {

                // Bitmask options go to onBitmaskClick and all other options go to onOptionClick,
                // matching the branches used for the label.
                if (option.bit != null ) {
                    listener.onBitmaskClick(option)
                } else {
                    listener.onOptionClick(option)
                }
            }
        }

        private fun getBit(value: Int, position: Int): Int {
            return (value shr position) and 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerOptionViewHolder {
        // The view is not attached here (`false`), because RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_nested_option, parent, false).let {
            InnerOptionViewHolder(it)
        }
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: InnerOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }
}
