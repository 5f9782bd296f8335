/*
 * Shows a fixed no-data message for the web chart list; all text and styling are set once in the
 * constructor, so this holder has no bind step.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.viewholder

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemWebChartNoDataFoundBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor

class WebChartEmptyViewHolder(private val binding: ItemWebChartNoDataFoundBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.vText.setText(R.string.no_data_found)
        binding.vText.setTextColor(getColor(R.color.colorAccent))
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        binding.vText.setTextSize(12.5f)
    }
}
