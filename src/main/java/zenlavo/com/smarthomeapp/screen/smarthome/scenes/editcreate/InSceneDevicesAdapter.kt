/*
 * Shows the devices of a scene being edited, each with its stored value, as a RecyclerView list
 * that ends in one extra "add more" tile. The adapter owns a list of device and value pairs that
 * the screen fills through changeDataSet, addDevices, removeDevice and updateDevice, and reads
 * back through getMappedItems or getItems. Each holder renders the value according to the device's
 * class and passes taps, long taps and the add-more tap to OnDeviceClickListener. A null value
 * shows a placeholder picture instead of text.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class InSceneDevicesAdapter(
    private val context: Context,
    private val listener: OnDeviceClickListener
) : RecyclerView.Adapter<InSceneDevicesAdapter.InSceneDeviceHolder>() {

    /**
     * A null value means the device has no value set; the list may hold the same device more than
     * once, since nothing here deduplicates.
     */
    private val items = ArrayList<Pair<SmartDevice, Int?>>()

    /**
     * Replaces the whole list. The order follows the HashMap's iteration order, not the order the
     * entries were put in.
     */
    fun changeDataSet(data: HashMap<SmartDevice, Int>) {
        items.clear()
        data.forEach { (device, value) ->
            items.add(Pair(device, value))
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without checking for devices already present, so a device added twice appears twice,
     * and updateDevice and getMappedItems then act on its last copy.
     */
    fun addDevices(addedDevices: Map<SmartDevice, Int>) {
        addedDevices.forEach { (device, value) ->
            items.add(Pair(device, value))
        }
        notifyDataSetChanged()
    }

    fun removeDevice(device: SmartDevice) {
        // Matching uses SmartDevice equality and removes only the first match.
        val pair = items.firstOrNull { it.first == device }
        val index = items.indexOf(pair)
        if (pair != null) {
            items.remove(pair)
        }
        notifyItemRemoved(index)
    }

    /**
     * The id must already be in the list, otherwise the non-null assertion below throws.
     */
    fun updateDevice(deviceId: String, value: Int) {
        // The last entry with a matching id is the one replaced
        val (index, device) = items.withIndex()
            .findLast { it.value.first.id == deviceId }!!
            .let { it.index to it.value.first }

        items[index] = Pair(device, value)
        notifyItemChanged(index)
    }

    // The position right after the last device holds the "add more" item
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) TYPE_ADD_MORE else TYPE_IN_SCENE_DEVICE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InSceneDeviceHolder {
        val view = if (viewType == TYPE_ADD_MORE) {
            LayoutInflater.from(context).inflate(R.layout.item_add_more_device_to_scene, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_device_in_scene, parent, false)
        }
        return InSceneDeviceHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        // The extra position is the add-more tile, so an empty list still shows one item.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: InSceneDeviceHolder, position: Int) {
        // The add-more position has no data to bind; its click listener is set once in the
        // holder's init.
        if (position < items.size) {
            holder.bindInSceneDevice(items[position])
        }
    }

    /**
     * Entries for the same device collapse to one key, and the last pair in the list wins.
     */
    fun getMappedItems(): Map<SmartDevice, Int?> {
        val result = HashMap<SmartDevice, Int?>()

        for (pair in items) {
            result[pair.first] = pair.second
        }

        return result
    }

    /**
     * Hands out the live backing list, so changes made by the caller bypass the adapter's notify
     * calls.
     */
    fun getItems(): ArrayList<Pair<SmartDevice, Int?>> {
        return items
    }

    inner class InSceneDeviceHolder(itemView: View, type: Int) : RecyclerView.ViewHolder(itemView) {

        private lateinit var inSceneDevice: Pair<SmartDevice, Int?>

        /**
         * Keeps the layout's original background state so that each bind can start from a fresh
         * drawable. Without this, a colour set for a ColorDimmer would stay on a holder recycled
         * for another device.
         */
        private val valueContainerBackground =
            itemView.findViewById<ConstraintLayout>(R.id.value_container)?.background?.constantState

        init {
            when (type) {
                TYPE_IN_SCENE_DEVICE -> {
                    itemView.setOnClickListener {
                        // A device with no value set is reported to the listener with 0.
                        if (inSceneDevice.second == null) {
                            listener.onInSceneDeviceClick(inSceneDevice.first, 0)
                        } else {
                            listener.onInSceneDeviceClick(inSceneDevice.first, inSceneDevice.second!!)
                        }
                    }
                    itemView.setOnLongClickListener {
                        listener.onInSceneDeviceLongClick(inSceneDevice.first)
                        // Returning true consumes the long press, so the normal click does not
                        // fire after it.
                        return@setOnLongClickListener true
                    }
                }
                TYPE_ADD_MORE -> {
                    itemView.setOnClickListener { listener.onAddMoreClick() }
                }
            }
        }

        fun bindInSceneDevice(device: Pair<SmartDevice, Int?>) {
            inSceneDevice = device

            val type = device.first.functionType

            val deviceTitle = itemView.findViewById<TextView>(R.id.device_title)
            deviceTitle.text = device.first.title

            val icon = itemView.findViewById<ImageView>(R.id.device_icon)
            icon.setImageResource(typeToIcon(type))

            itemView.findViewById<LinearLayout>(R.id.in_scene_device_container).isSelected = true

            itemView.findViewById<ConstraintLayout>(R.id.value_container).background =
                valueContainerBackground?.newDrawable()

            if (inSceneDevice.second == null) {
                hideViews(itemView.findViewById<TextView>(R.id.device_value))
                showViews(itemView.findViewById<ImageView>(R.id.undetermined_device_picture))
            } else {
                hideViews(itemView.findViewById<ImageView>(R.id.undetermined_device_picture))
                showViews(itemView.findViewById<TextView>(R.id.device_value))
                val value: String
                itemView.findViewById<TextView>(R.id.device_value).text = when (inSceneDevice.first) {
                    is Dimmer -> {
                        // ColorDimmer is tested inside the Dimmer branch, so it gets the colour
                        // swatch while plain dimmers get a number.
                        if (inSceneDevice.first is ColorDimmer) {
                            value = ""
                            // Drops alpha and keeps RGB: a stored value of 0xFF336699 becomes
                            // "#336699", which is parsed back into an opaque colour for the
                            // background while the text stays empty.
                            val hexColor = String.format(
                                "#%06X",
                                0xFFFFFF and Color.rgb(
                                    Color.red(inSceneDevice.second!!),
                                    Color.green(inSceneDevice.second!!),
                                    Color.blue(inSceneDevice.second!!)
                                )
                            )
                            itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                .setBackgroundColor(Color.parseColor(hexColor))
                        } else {
                            // The display is one more than the stored value: 0 shows Off, and a
                            // stored 4 shows "5".
                            value = if (inSceneDevice.second == 0) {
                                itemView.context.getString(R.string.Off)
                            } else {
                                (inSceneDevice.second!! + 1).toString()
                            }
                        }
                        value
                    }
                    is Curtain -> {
                        // Uses the same plus-one display as a plain dimmer: 0 shows Off and 9
                        // shows "10".
                        if (inSceneDevice.second == 0) {
                            itemView.context.getString(R.string.Off)
                        } else {
                            (inSceneDevice.second!! + 1).toString()
                        }
                    }
                    is Switch -> {
                        // Any non-zero value counts as on.
                        if (inSceneDevice.second == 0) {
                            itemView.context.getString(R.string.Off)
                        } else {
                            itemView.context.getString(R.string.On)
                        }
                    }
                    else -> {
                        // Any other device type shows the raw number.
                        inSceneDevice.second.toString()
                    }
                }
            }
        }
    }

    interface OnDeviceClickListener {
        fun onInSceneDeviceClick(device: SmartDevice, value: Int)
        fun onInSceneDeviceLongClick(device: SmartDevice)
        fun onAddMoreClick()
    }

    companion object {
        /**
         * The two view types pick the layout in onCreateViewHolder and the listeners in the
         * holder's init.
         */
        private const val TYPE_IN_SCENE_DEVICE = 1
        private const val TYPE_ADD_MORE = 2
    }
}
