package zenlavo.com.smarthomeapp.screen.smarthome.router.sim

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData

/**
 * Used by SimCardDetailsAdapter; rows are data classes, so equal rows are the same item.
 */
internal object SimCardItemDiffer : DiffUtil.ItemCallback<CellListData>() {
    /**
     * Identity is full equality, so any changed field shows as remove plus insert rather than an
     * in-place update.
     */
    override fun areItemsTheSame(oldItem: CellListData, newItem: CellListData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CellListData, newItem: CellListData): Boolean = oldItem == newItem
}
