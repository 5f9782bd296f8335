/*
 * Row holder for one scanned access point. bind stores the scan result, shows its SSID and turns
 * its signal level into a coloured percentage. The click listener is set once in init and reports
 * whichever result was bound last.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemWifiScanBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem

class AccessPointViewHolder(
    private val binding: ItemWifiScanBinding,
    private val onAccessPointClicked: (android.net.wifi.ScanResult) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var scanResult: android.net.wifi.ScanResult

    init {
        // bind must run before any click, because reading the lateinit field while it is unset
        // throws.
        itemView.setOnClickListener {
            onAccessPointClicked.invoke(scanResult)
        }
    }

    fun bind(item: ScanResultsListItem.ScanResult) {
        scanResult = item.scanResult
        binding.textViewSsid.text = scanResult.SSID

        // map dBm level (-100..-50) to a 0..100 percent value
        val power: Int = when {
            scanResult.level <= -100 -> 0

            scanResult.level < -50 -> {
                // The mapping is linear: for example, -75 dBm gives 2 * 25 = 50 percent, and -50
                // dBm or above is capped at 100.
                2 * (scanResult.level + 100)
            }

            else -> {
                100
            }
        }

        // The 50 percent from the example above falls in the middle band and is shown in the
        // accent colour.
        val color: Int = when (power) {
            in 0..33 -> getColor(R.color.colorRed)
            in 34..66 -> getColor(R.color.colorAccent)
            else -> getColor(R.color.colorGreen)
        }

        binding.textViewSignal.text = "%d".format(power) + " %"
        binding.textViewSignal.setTextColor(color)
    }
}
