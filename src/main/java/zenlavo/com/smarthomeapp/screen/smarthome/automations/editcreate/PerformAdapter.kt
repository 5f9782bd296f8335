/*
 * Feeds a RecyclerView from one mixed list, where each entry is either a SmartScene or a Pair of a
 * SmartDevice and its chosen value, with null meaning no value chosen yet. Any entry that is not a
 * scene is treated as a device pair. Mutators replace or append one kind of entry, keep or drop
 * the other kind, and then notify the adapter. getDevices and getScenes read the selection back.
 * The limit set by setMaximumSelectedDevicesNumber changes how later add calls treat the other
 * kind of entry.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.scene.SmartScene
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.utils.goneViews

/**
 * Adapter to provide devices and scenes data set
 */

class PerformAdapter(
    private val context: Context,
    private val items: ArrayList<Any>,
    private val listener: OnDevicesToPerformClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val TAG = "DEVICE_PERFORM_ADAPTER"
        const val TYPE_DEVICE = 1
        const val TYPE_SCENE = 2
    }

    /**
     * Only addScenes reads this limit. With the default Int.MAX_VALUE the scene count never
     * reaches it, so scenes are always appended.
     */
    private var maxItems: Int = Int.MAX_VALUE
    /**
     * False only when the limit is 1. Then adding devices drops all scenes, and adding scenes
     * drops all device pairs.
     */
    private var isDevicesAndScenesAllowed = true
    /**
     * Durations shown on dimmer and curtain rows, keyed by function type.
     */
    private var durationValues: HashMap<FunctionType, Int> = HashMap()

    /**
     * Called on a device row click with that row's device and its current value, which is null
     * when undetermined.
     */
    interface OnDevicesToPerformClickListener {
        fun onDeviceToPerformClick(device: SmartDevice, value: Int?)
    }

    /**
     * Replaces every device pair with the entries of data and keeps the scenes. The new pairs go
     * after the scenes, in the map's iteration order.
     */
    fun changePerformDevicesDataSet(data: HashMap<SmartDevice, Int?>) {
        items.removeAll { it !is SmartScene }
        for ((device, value) in data) {
            items.add(Pair(device, value))
        }
        notifyDataSetChanged()
    }

    /**
     * Appends pairs without checking for devices already listed, so a repeated device gets a
     * second row.
     */
    fun addDevicesToPerform(addedDevices: Map<SmartDevice, Int?>) {
        if (!isDevicesAndScenesAllowed) {
            items.removeAll { it is SmartScene }
        }
        for ((device, value) in addedDevices) {
            items.add(Pair(device, value))
        }

        notifyDataSetChanged()
    }

    /**
     * Example with limit 1: the device pairs are dropped, and one scene already listed gives a
     * count of 1 >= 1, so it is replaced by the new scenes. Below the limit the new scenes are
     * appended, with no check for duplicates.
     */
    fun addScenes(scenes: List<SmartScene>) {
        if (!isDevicesAndScenesAllowed) {
            // Filtering first builds a separate list, so items is not changed while it is being
            // iterated.
            items.filterIsInstance<Pair<*, *>>().forEach { items.remove(it) }
        }
        if (items.filterIsInstance<SmartScene>().size >= maxItems) {
            items.removeAll { it is SmartScene }
            items.addAll(scenes)
        } else {
            items.addAll(scenes)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the scenes and keeps the device pairs. The new scenes land after the remaining
     * pairs.
     */
    fun changeScenesDataSet(scenes: List<SmartScene>) {
        items.removeAll { it is SmartScene }
        items.addAll(scenes)
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index into items. Only that row is notified as removed, instead of
     * refreshing the whole list.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the sceneId for a scene row and otherwise the id of the pair's device.
     */
    fun getDeviceId(position: Int): String {
        return if (items[position] is SmartScene) {
            (items[position] as SmartScene).sceneId
        } else {
            ((items[position] as Pair<*, *>).first as SmartDevice).id
        }
    }

    /**
     * Replaces the value of the row whose device id matches and keeps the device. If several rows
     * match, the last one wins. deviceId must be listed; otherwise pair stays null and the !!
     * throws NullPointerException.
     */
    fun updateDevice(deviceId: String, value: Int) {
        var position = 0
        var pair: Pair<SmartDevice, Int>? = null
        items.forEachIndexed { index, any ->
            if (any !is SmartScene) {
                any as Pair<SmartDevice, Int>
                if (any.first.id == deviceId) {
                    pair = any
                    position = index
                }
            }
        }
        items[position] = Pair(pair!!.first, value)
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is SmartScene) {
            TYPE_SCENE
        } else {
            TYPE_DEVICE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_DEVICE) {
            DevicesToPerformViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_device_to_perform, parent, false)
            )
        } else {
            SceneViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_scene_in_macro, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's view type, which getItemViewType derived from the item, so
        // each cast matches the item's kind.
        if (holder.itemViewType == TYPE_DEVICE) {
            (holder as DevicesToPerformViewHolder).bindDevice(item as Pair<SmartDevice, Int>)
        } else {
            (holder as SceneViewHolder).bindScene(item as SmartScene)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Equal devices become one key, so for duplicate rows the later row's value is kept. Null
     * values stay null.
     */
    fun getDevices(): HashMap<SmartDevice, Int?> {
        val devices = HashMap<SmartDevice, Int?>()
        items.filter { it !is SmartScene }.forEach {
            it as Pair<SmartDevice, Int?>
            devices[it.first] = it.second
        }
        return devices
    }

    fun getScenes(): List<SmartScene> {
        return items.filterIsInstance(SmartScene::class.java)
    }

    /**
     * A value of 1 switches the adapter into the mode where devices and scenes exclude each other.
     */
    fun setMaximumSelectedDevicesNumber(number: Int) {
        maxItems = number
        isDevicesAndScenesAllowed = number != 1
    }

    /**
     * Stores the map by reference without notifying the adapter, so rows already bound keep their
     * old duration text until they are bound again.
     */
    fun updateDurationValues(dValues: HashMap<FunctionType, Int>) {
        durationValues = dValues
    }

    inner class DevicesToPerformViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set on every bind. The click listener installed once in init reads it at click time, so
         * a recycled holder reports the pair it currently shows.
         */
        private lateinit var deviceToPerform: Pair<SmartDevice, Int?>

        init {
            itemView.setOnClickListener {
                listener.onDeviceToPerformClick(deviceToPerform.first, deviceToPerform.second)
            }
        }

        fun bindDevice(device: Pair<SmartDevice, Int?>) {
            deviceToPerform = device
            val value = device.second
            val functionType = device.first.functionType

            itemView.run {
                findViewById<TextView>(R.id.device_title).text = device.first.title
                findViewById<ImageView>(R.id.device_icon).setImageResource(typeToIcon(functionType))
                findViewById<LinearLayout>(R.id.device_to_perform_container).isSelected = true

                // The duration area appears only for the curtain and dimmer function types; every
                // other row hides it.
                if (device.first.functionType == FunctionType.CURTAIN ||
                    device.first.functionType == FunctionType.DIMMER
                ) {
                    showViews(findViewById<ConstraintLayout>(R.id.duration_value_container))
                    // With no duration for either type, an icon is shown. Otherwise the text shows
                    // the duration for the device's class; for example, durationValues {DIMMER: 5}
                    // on a Dimmer row gives "5 sec".
                    if (!durationValues.containsKey(FunctionType.DIMMER) &&
                        !durationValues.containsKey(FunctionType.CURTAIN)
                    ) {
                        showViews(findViewById(R.id.duration_icon_iv))
                        goneViews(findViewById(R.id.duration_value_tv))
                    } else {
                        goneViews(findViewById(R.id.duration_icon_iv))
                        showViews(findViewById(R.id.duration_value_tv))
                        if (device.first is Dimmer) {
                            findViewById<TextView>(R.id.duration_value_tv).text =
                                durationValues[FunctionType.DIMMER].toString() + " sec"
                        } else if (device.first is Curtain) {
                            findViewById<TextView>(R.id.duration_value_tv).text =
                                durationValues[FunctionType.CURTAIN].toString() + " sec"
                        }
                    }
                } else {
                    goneViews(findViewById<ConstraintLayout>(R.id.duration_value_container))
                }
                // A null value means no state has been chosen, so a picture replaces the number.
                if (value == null) {
                    hideViews(findViewById(R.id.device_value))
                    showViews(findViewById(R.id.undetermined_device_picture))
                } else {
                    hideViews(findViewById(R.id.undetermined_device_picture))
                    showViews(findViewById(R.id.device_value))

                    // Dimmers and curtains share bindDimmer. Other devices that are not switches
                    // show Off for 1 and value + 1 otherwise; for example, 3 shows 4.
                    findViewById<TextView>(R.id.device_value).text = when {
                        device.first is Dimmer -> {
                            bindDimmer(value)
                        }
                        device.first is Switch -> {
                            bindSwitch(value, device.first as Switch)
                        }
                        device.first is Curtain -> {
                            bindDimmer(value)
                        }
                        (value == 1) -> context.getString(R.string.Off)
                        else -> (value + 1).toString()
                    }
                }
            }
        }

        /**
         * LOCK switches ignore value and show locked or unlocked from the device's isOn. Other
         * switches show Off for 0 and On for any other value.
         */
        private fun bindSwitch(
            value: Int?,
            currentDevice: Switch
        ): String {
            return if (currentDevice.functionType == FunctionType.LOCK) {
                if (currentDevice.isOn) {
                    context.getString(R.string.locked)
                } else {
                    context.getString(R.string.unlocked)
                }
            } else {
                if (value == 0) {
                    context.getString(R.string.Off)
                } else {
                    context.getString(R.string.On)
                }
            }
        }

        /**
         * Shows Off for 0 and value + 1 otherwise; for example, 49 shows 50. value is not null
         * here, because bindDevice calls this only in its non-null branch.
         */
        private fun bindDimmer(value: Int?): String {
            return if (value == 0) context.getString(R.string.Off)
            else (value!! + 1).toString()
        }
    }

    inner class SceneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var currentScene: SmartScene
        /**
         * Shows the scene title and an icon chosen by the scene's type.
         */
        fun bindScene(scene: SmartScene) {
            currentScene = scene
            val title = scene.title
            val type = scene.type

            itemView.run {
                findViewById<TextView>(R.id.scene_title).text = title
                findViewById<ImageView>(R.id.scene_picture)
                    .setImageResource(AutomationUtils.typeToIcon(type))
            }
        }
    }
}
