/*
 * Shows scanned networks as clickable rows. ListAdapter diffs each submitted list with
 * DiffCallbackNetworkModel, and onCreateViewHolder inflates item_wan. bind then fills in the SSID,
 * signal, band and lock icon, and passes the tapped NetworkModel to onWanClick.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.smarthome.routerutil.model.NetworkModel

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.utils.UtilsFlavors

class WansAdapter(private val onWanClick: (NetworkModel) -> Unit) :
    ListAdapter<NetworkModel, WansAdapter.WansViewHolder>(DiffCallbackNetworkModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WansViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wan, parent, false)
        return WansViewHolder(view)
    }

    override fun onBindViewHolder(holder: WansViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WansViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var ssidTextView: TextView
        private lateinit var signalTextView: TextView
        private lateinit var bandTextView: TextView
        private lateinit var secureTextView: ImageView

        /**
         * The four views are looked up again on every bind before they are set, so the lateinit
         * fields are always assigned before use. The click listener is replaced each time, so it
         * reports the model that is bound now.
         */
        fun bind(wanDetails: NetworkModel) {
            ssidTextView = itemView.findViewById(R.id.text_view_ssid)
            signalTextView = itemView.findViewById(R.id.text_view_signal)
            bandTextView = itemView.findViewById(R.id.text_view_band_type)
            secureTextView = itemView.findViewById(R.id.secure_image_view)

            ssidTextView.text = wanDetails.ssid
            signalTextView.text = "${wanDetails.signal}%"

            // Branches are tried in order: 75..100 is green, 40..74 is orange, and 0..39 is red,
            // or colorHighlightAlt when UtilsFlavors.isStcBuild() is true. For example, 80 gives
            // green, 50 gives orange and 20 gives red. Anything below 0 or above 100 falls through
            // to green.
            signalTextView.setTextColor(
                when (wanDetails.signal.toInt()) {
                    in 75..100 -> getColor(R.color.colorGreen)
                    in 40..99 -> getColor(R.color.colorOrange)
                    in 0..39 -> getColor(if (!UtilsFlavors.isStcBuild()) R.color.colorRed else R.color.colorHighlightAlt)
                    else -> getColor(R.color.colorGreen)
                }
            )

            // Only the exact string "on" counts as encrypted; any other value shows the unlocked
            // icon.
            secureTextView.setImageResource(
                if (wanDetails.encrypt == "on") R.drawable.ic_locked else R.drawable.ic_unlocked
            )

            // Channels 0..16 are treated as the 2.4 GHz band, everything else as 5 GHz
            bandTextView.text = if (wanDetails.channel.toInt() in 0..16) "2G" else "5G"

            itemView.setOnClickListener {
                onWanClick.invoke(wanDetails)
            }
        }
    }
}
