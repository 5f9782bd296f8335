/*
 * Shows SmartStart provisioning entries in a RecyclerView, one row per entry. The adapter keeps
 * its own copy of the list, and changeDataSet replaces that copy and redraws every row. Each row
 * shows the entry's DSK, its name and whether it is included, in green or grey. Taps on a row's
 * remove icon are passed to the OnItemClickListener given to the constructor, together with that
 * row's entry.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.SmartStartProvisionEntry
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.getString

class ProvisioningListAdapter(
    private val context: Context,
    private val listener: OnItemClickListener
): RecyclerView.Adapter<ProvisioningListAdapter.ProvisioningListViewHolder>() {

    /**
     * Filled only through changeDataSet, so later changes to the caller's list do not show here.
     */
    private val items = arrayListOf<SmartStartProvisionEntry>()

    fun changeDataSet(dataSet: List<SmartStartProvisionEntry>) {
        items.clear()
        items.addAll(dataSet)
        // The whole list is replaced, so every row is rebound rather than animating single
        // changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvisioningListViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_provisioning_entry, parent, false)
        return ProvisioningListViewHolder(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ProvisioningListViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    /**
     * The holder is inner so that bind can reach the adapter's listener.
     */
    inner class ProvisioningListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup runs once per holder, on the first bind, and is reused when the holder is
         * recycled.
         */
        private val dskTextView: TextView by lazy {
            itemView.findViewById(R.id.text_view_dsk)
        }

        private val nameTextView: TextView by lazy {
            itemView.findViewById(R.id.text_view_name)
        }

        private val removeImageView: ImageView by lazy {
            itemView.findViewById(R.id.image_view_remove)
        }

        private val includeStateTextView: TextView by lazy {
            itemView.findViewById(R.id.text_view_include_state)
        }

        fun bind(item: SmartStartProvisionEntry) {
            dskTextView.text = item.dsk
            nameTextView.text = item.name

            // The listener is set again on every bind, so a recycled row reports the entry it
            // shows now, not an earlier one.
            removeImageView.setOnClickListener {
                listener.onItemClick(item)
            }

            if(item.included) {
                includeStateTextView.text = getString(R.string.included)
                includeStateTextView.setTextColor(includeStateTextView.context.color(R.color.colorGreen))
            } else {
                includeStateTextView.text = getString(R.string.not_included)
                includeStateTextView.setTextColor(includeStateTextView.context.color(R.color.colorGreyText))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SmartStartProvisionEntry)
    }
}
