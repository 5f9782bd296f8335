/*
 * RecyclerView adapter that shows a room's devices as rows of title, value and type icon. It is
 * backed by the mutable list passed in, which setDevices replaces wholesale.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class RoomDevicesAdapter(
    private val context: Context,
    private val devices: ArrayList<SmartDevice>
) : RecyclerView.Adapter<RoomDevicesAdapter.RoomDevicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomDevicesViewHolder {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.item_device, parent, false)
        return RoomDevicesViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: RoomDevicesViewHolder, position: Int) {
        // (1..10).random() draws a new number from 1 to 10 on every bind, so a row can show a
        // different value after scrolling or notifyDataSetChanged.
        holder.bind(devices[position], (1..10).random())
    }

    fun setDevices(devices: List<SmartDevice>) {
        // Clear then addAll keeps the same list instance that getItemCount reads.
        // notifyDataSetChanged then rebinds every row.
        this.devices.clear()
        this.devices.addAll(devices)
        notifyDataSetChanged()
    }

    inner class RoomDevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(device: SmartDevice, energyValue: Int) {
            itemView.findViewById<TextView>(R.id.device_title).text = device.title
            itemView.findViewById<TextView>(R.id.device_value).text = "${energyValue}$"
            // INVISIBLE hides the image but keeps its space in the layout. It is set on every bind
            // because recycled item views keep what earlier binds set.
            itemView.findViewById<ImageView>(R.id.lost_device_image).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.device_icon).apply {
                setImageResource(typeToIcon(device.functionType))
            }
        }
    }
}
