/*
 * RecyclerView row that only wraps the inflated progress layout, binding no data and setting no
 * listeners.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders

import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding

class GeneralProgressViewHolder(binding: ItemGeneralProgressBinding) : RecyclerView.ViewHolder(binding.root)
