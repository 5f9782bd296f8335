/*
 * Lists gateway uids in a RecyclerView, one wizard_gateway_item row per uid. When a row is tapped,
 * its uid is passed to onClick.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R

/**
 * uIds is held by reference and is cleared and refilled by the update methods, so the caller's
 * list changes along with it.
 */
class GatewayAdapter(private val uIds: ArrayList<String>, private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<GatewayAdapter.GatewayHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayAdapter.GatewayHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wizard_gateway_item, parent, false)
        return GatewayHolder(view)
    }

    override fun getItemCount(): Int {
        return uIds.size
    }

    override fun onBindViewHolder(holder: GatewayHolder, position: Int) {
        val uid = uIds[position]
        holder.bind(uid)
        // The listener is set again on every bind, so a recycled row reports the uid of its
        // current position.
        holder.itemView.setOnClickListener {
            onClick.invoke(uid)
        }
    }

    fun changeDataSet(updatedUids: List<String>) {
        this.uIds.clear()
        this.uIds.addAll(updatedUids)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list, so afterwards it holds only uId. For example, [a, b] becomes [c]
     * after addUId(c).
     */
    fun addUId(uId: String) {
        uIds.clear()
        uIds.add(uId)
        notifyDataSetChanged()
    }

    inner class GatewayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(uid: String) {
            itemView.findViewById<TextView>(R.id.gateway_uid_text_view).text = uid
        }
    }
}
