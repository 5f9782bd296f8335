package zenlavo.com.smarthomeapp.screen.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter that shows one row of view type [typeEmpty] while its list is empty.
 */
abstract class ListAdapterEmptyItem<T, VH : ListAdapterEmptyItem<T, VH>.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    companion object {
        const val typeData = 0
        const val typeEmpty = 1
    }

    abstract inner class ViewHolder(@LayoutRes layout: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

        abstract fun bindData(data: T)

        open fun bindEmpty() {}
    }

    /**
     * An empty list still reports one row, the empty row; e.g. 0 items give 1, 3 items give 3.
     */
    override fun getItemCount(): Int = if (currentList.isEmpty()) 1 else currentList.size

    override fun getItemViewType(position: Int): Int = if (currentList.isEmpty()) typeEmpty else typeData

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem is reached only with a non-empty list; position 0 of an empty list binds the
        // empty row.
        if (currentList.isEmpty()) holder.bindEmpty() else holder.bindData(getItem(position))
    }

    /**
     * The empty row is none of the list's items, so the differ's item positions do not account for
     * it when the list becomes empty or stops being empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        // Between two non-empty lists the differ's own item notifications are enough.
        if (previousList.isEmpty() || currentList.isEmpty()) notifyDataSetChanged()
    }
}
