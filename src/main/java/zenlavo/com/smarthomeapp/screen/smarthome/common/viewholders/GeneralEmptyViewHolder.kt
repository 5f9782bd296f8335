/*
 * RecyclerView row that only wraps the inflated empty-state layout and binds no data.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders

import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding

class GeneralEmptyViewHolder(binding: ItemGeneralEmptyBinding) : RecyclerView.ViewHolder(binding.root)
