/*
 * Holds the include-new-device button row. Its click callback and fixed title are set once at
 * construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemIncludeDeviceButtonBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString

class IncludeNewDeviceViewHolder(
    private val binding: ItemIncludeDeviceButtonBinding,
    onIncludeClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onIncludeClicked.invoke() }
        binding.title.text = getString(R.string.include_new_device)
    }

    /**
     * Left empty: nothing on this row depends on the item, and areContentsTheSame always reports
     * two such rows as equal.
     */
    fun bind() {

    }

}
