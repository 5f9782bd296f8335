/*
 * Backs the network picker list: rows are fed through an AsyncListDiffer, sorted so the highest
 * signal value comes first, and each row shows the network name and a color-coded signal figure.
 * Taps go straight to the constructor's callback with the row's bound ScanResult.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.scanresultpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.smartcamera.usecase.ScanResult
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getColor

class ScanResultsAdapter(private val networkClickListener: (ScanResult) -> Unit) : RecyclerView.Adapter<ScanResultsAdapter.AccessPointViewHolder>() {

    /**
     * Starting with a null list leaves currentList empty, so getItemCount is 0 until changeDataSet
     * runs.
     */
    private val listDiffer = AsyncListDiffer(this, ScanResultsListDiffer()).apply {
        submitList(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessPointViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_scan, parent, false)
        return AccessPointViewHolder(itemView, networkClickListener)
    }

    override fun onBindViewHolder(holder: AccessPointViewHolder, position: Int) {
        holder.bind(listDiffer.currentList[position])
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    fun changeDataSet(newData: List<ScanResult>) {
        // The diff is computed off the main thread, so currentList may still hold the old items
        // right after this call.
        listDiffer.submitList(newData.sortedByDescending { it.dbm0 })
    }

    inner class AccessPointViewHolder(itemView: View, private val networkClickListener: (ScanResult) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private lateinit var scanResult: ScanResult

        private val ssidTextView = itemView.findViewById<TextView>(R.id.text_view_ssid)
        private val signalTextView = itemView.findViewById<TextView>(R.id.text_view_signal)

        init {
            // Reads the field set by the latest bind, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener {
                networkClickListener.invoke(scanResult)
            }
        }
        fun bind(result: ScanResult) {
            this.scanResult = result
            ssidTextView.text = result.ssid
            val dbm = scanResult.dbm0
            signalTextView.text = "$dbm %"
            // Weak signal red, medium accent, strong green
            signalTextView.setTextColor(when {
                // For example, 20 gives red, 50 gives accent and 80 gives green; negative values
                // also fall through to green.
                dbm >= 0 && dbm < 34 -> getColor(R.color.colorRed)
                dbm in 34..66 -> getColor(R.color.colorAccent)
                else -> getColor(R.color.colorGreen)
            })
        }
    }

    class ScanResultsListDiffer : DiffUtil.ItemCallback<ScanResult>() {

        /**
         * Rows are matched by MAC address; dbm0 is not compared for contents, so a signal change
         * alone does not rebind that row.
         */
        override fun areItemsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean = oldItem.mac == newItem.mac

        override fun areContentsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean =
                oldItem.ssid == newItem.ssid
                        && oldItem.mac == newItem.mac
                        && oldItem.security == newItem.security

    }
}
