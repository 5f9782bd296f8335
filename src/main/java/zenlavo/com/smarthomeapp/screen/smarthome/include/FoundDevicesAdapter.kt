/*
 * Shows found smart devices in a RecyclerView, each row holding the device title and an icon
 * chosen from its function type, and fades every row in as it is bound. The adapter keeps the list
 * it was given and changes it in place in clear and changeDataSet, then redraws all rows with
 * notifyDataSetChanged.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class FoundDevicesAdapter(
    private val context: Context,
    private val foundDevices: ArrayList<SmartDevice>,
    private val listener: FoundDeviceClickListener
) : RecyclerView.Adapter<FoundDevicesAdapter.FoundDeviceHolder>() {

    interface FoundDeviceClickListener {
        fun onFoundDeviceClick(device: SmartDevice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoundDeviceHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_zwave_include, parent, false)
        return FoundDeviceHolder(v)
    }

    override fun onBindViewHolder(holder: FoundDeviceHolder, position: Int) {
        val foundDevice = foundDevices[position]
        holder.bindFoundDevice(foundDevice)
        // Runs on every bind, including re-binds after scrolling or a data change, so rows fade in
        // again each time.
        val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        holder.itemView.startAnimation(animation)
    }

    fun clear() {
        foundDevices.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = foundDevices.size

    fun changeDataSet(newData: ArrayList<SmartDevice>) {
        // Clears then refills the same list instance rather than replacing it, so the reference
        // passed in at construction stays the one shown.
        this.foundDevices.clear()
        this.foundDevices.addAll(newData)
        notifyDataSetChanged()
    }

    inner class FoundDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindFoundDevice(device: SmartDevice) {
            // Views are looked up on each bind, since the holder caches no references.
            itemView.findViewById<TextView>(R.id.found_device_title).text = device.title
            itemView.findViewById<ImageView>(R.id.found_device_icon).setImageResource(typeToIcon(device.functionType))
        }
    }
}
