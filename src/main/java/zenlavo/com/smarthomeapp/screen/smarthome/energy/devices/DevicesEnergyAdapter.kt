/*
 * Shows a list of per-device energy usage rows, one per record. Each row has the device icon and
 * title, the billed amount with the currency symbol, and the consumed kWh, with each value's
 * background coloured by its severity. changeDataSet swaps in the whole list, and onBindViewHolder
 * passes each record to EnergyDeviceHolder.bind. Row clicks go to the listener with the record's
 * device, which may be null.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import com.zenlavo.gateway.model.energy.Severity

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.round
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class DevicesEnergyAdapter(private val listener: DevicesEnergyClickListener,
                           private val currency: CirculatingCurrency
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list, filled only by changeDataSet, and getItemCount and
     * onBindViewHolder read it by position.
     */
    private val devices = ArrayList<DeviceEnergyUsage>()

    /**
     * Replaces every row at once: the list is cleared, refilled and fully rebound without per-item
     * animations. An empty list leaves no rows.
     */
    fun changeDataSet(devices: List<DeviceEnergyUsage>) {
        this.devices.clear()
        this.devices.addAll(devices)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EnergyDeviceHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_energy, parent, false))

    override fun getItemCount() = devices.size

    /**
     * The cast holds because onCreateViewHolder only ever creates EnergyDeviceHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EnergyDeviceHolder).bind(devices[position])
    }

    inner class EnergyDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(usage: DeviceEnergyUsage) {
            // Set again on every bind because holders are recycled; the lambda captures this
            // usage, so a click reports the device currently shown, possibly null.
            itemView.setOnClickListener { listener.onDeviceClick(usage.device) }

            // Falls back to the unknown-device icon when either the device or its function type is
            // null.
            val icon = usage.device?.functionType?.let { typeToIcon(it) } ?: R.drawable.ic_device_unknown
            deviceIconImageView.setImageResource(icon)

            deviceTitleTextView.text = usage.device?.title ?: getString(R.string.unknown_device)

            // The when picks a colour resource, and also applies it; the consumption block below
            // repeats this mapping.
            when(usage.severityBill) {
                Severity.LOW -> R.color.colorGreen
                Severity.MEDIUM -> R.color.colorAccent
                Severity.HIGH -> R.color.colorRed
                // No severity reported: shown as low.
                null -> R.color.colorGreen
            }.also {
                spendEnergyUsageContainer.setBackgroundResource(it)
            }

            "%.1f".format(usage.billed.round(1)).let {
                // Formatted with one decimal in the default locale, with the symbol appended
                // without a space, unlike the " kWh" suffix.
                spentBillDeviceValueTextView.text = "$it${currency.symbol}"
            }

            when(usage.severityConsumption) {
                Severity.LOW -> R.color.colorGreen
                Severity.MEDIUM -> R.color.colorAccent
                Severity.HIGH -> R.color.colorRed
                // No severity reported: shown as low.
                null -> R.color.colorGreen
            }.also {
                consumptionContainer.setBackgroundResource(it)
            }

            "%.1f".format(usage.consumed.round(1)).let {
                consumptionValue.text = "$it kWh"
            }
        }

        /**
         * Property initialisers run when the holder is built, before bind can be called, so each
         * view is looked up once per holder rather than on every bind.
         */
        private val deviceIconImageView: ImageView = itemView.findViewById(zenlavo.com.stcmobile.R.id.device_icon)
        private val deviceTitleTextView: TextView = itemView.findViewById(zenlavo.com.stcmobile.R.id.device_title)
        private val spendEnergyUsageContainer: ViewGroup = itemView.findViewById(R.id.spent_energy_value_container)
        private val spentBillDeviceValueTextView: TextView = itemView.findViewById(R.id.spent_energy_value)
        private val consumptionContainer: ViewGroup = itemView.findViewById(R.id.consumption_container)
        private val consumptionValue: TextView = itemView.findViewById(R.id.consumption_value)
    }

    interface DevicesEnergyClickListener {
        fun onDeviceClick(device: SmartDevice?)
    }
}
