/*
 * Feeds a RecyclerView with the actions of a schedule being created or edited. Each entry of one
 * shared items list is either a SmartScene or a Pair of a SmartDevice and its target value. The
 * mutators rewrite that list and then notify the adapter, and getDevices and getScenes read it
 * back out. getItemViewType picks a view type from the element's class, and onCreateViewHolder
 * inflates the matching layout. The inner holders draw each row using the adapter's context and
 * durationValues, and device-row taps go to the listener.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.performdevices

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
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.utils.goneViews
import zenlavo.com.smarthomeapp.utils.hideViews
import zenlavo.com.smarthomeapp.utils.showViews

/**
 * items is shared with the caller and changed in place. Every element that is not a SmartScene is
 * cast to Pair<SmartDevice, Int?>, so only those two kinds may be put in it.
 */
class PerformAdapter(
    private val context: Context,
    private val items: ArrayList<Any>,
    private val listener: OnDevicesToPerformClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isDevicesAndScenesAllowed = true
    /**
     * Duration per function type, shown with a " sec" suffix on dimmer and curtain rows.
     * updateDurationValues replaces the whole map.
     */
    private var durationValues = HashMap<FunctionType, Int>()

    /**
     * Keeps every scene and replaces all device pairs with the entries of data, appended after the
     * scenes in the map's iteration order. A null value marks a device whose target is
     * undetermined.
     */
    fun changePerformDevicesDataSet(data: HashMap<SmartDevice, Int?>) {
        items.removeAll { it !is SmartScene }

        for ((key, value) in data) {
            items.add(Pair(key, value))
        }
        notifyDataSetChanged()
    }

    fun addDevicesToPerform(addedDevices: Map<SmartDevice, Int?>) {
        if (!isDevicesAndScenesAllowed) {
            items.forEach {
                if (it is SmartScene) {
                    items.remove(it)
                }
            }
        }

        // Devices are appended without checking for ones already present, so the same device can
        // appear twice. getDevices later keeps only one pair for it.
        for ((key, value) in addedDevices) {
            items.add(Pair(key, value))
        }
        notifyDataSetChanged()
    }

    fun addScenes(scenes: List<SmartScene>) {
        if (!isDevicesAndScenesAllowed) {
            // When devices and scenes may not be mixed, device pairs are first gathered into a
            // separate list and removed afterwards, so items is not changed while it is being
            // iterated.
            val list = ArrayList<Pair<*, *>>()
            items.forEach {
                if (it is Pair<*, *>) {
                    list.add(it)
                }
            }
            for (item in list) {
                items.remove(item)
            }
        }

        items.addAll(scenes)
        notifyDataSetChanged()
    }

    /**
     * Device pairs keep their order, old scenes are dropped and the new scenes are appended at the
     * end.
     */
    fun changeScenesDataSet(scenes: List<SmartScene>) {
        items.removeAll { it is SmartScene }
        items.addAll(scenes)
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index. notifyItemRemoved updates only that row instead of redrawing
     * the whole list.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the sceneId for scene rows and the device id otherwise, giving callers one
     * identifier whatever the row type.
     */
    fun getDeviceId(position: Int): String {
        return if (items[position] is SmartScene) {
            (items[position] as SmartScene).sceneId
        } else {
            (items[position] as Pair<SmartDevice, Int?>).first.id
        }
    }

    fun updateDevice(deviceId: String, value: Int) {
        // If no device has deviceId, device stays null and the !! below throws a
        // NullPointerException, so callers must pass an id that is present.
        var changedItemIndex = 0
        var device: SmartDevice? = null

        // The last device with a matching id is the one replaced
        items.forEachIndexed { index, it ->
            if (it !is SmartScene) {
                with(it as Pair<SmartDevice, Int?>) {
                    if (first.id == deviceId) {
                        device = first
                        changedItemIndex = index
                        // This return only skips to the next element, so a later match overwrites
                        // both index and device.
                        return@forEachIndexed
                    }
                }
            }
        }
        // The same SmartDevice object is kept and only its value is replaced, e.g. (dimmer, 3)
        // becomes (dimmer, 7).
        items[changedItemIndex] = Pair(device!!, value)
        notifyItemChanged(changedItemIndex)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is SmartScene) TYPE_SCENE else TYPE_DEVICE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_DEVICE) {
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
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder.itemViewType == TYPE_DEVICE) {
            (holder as DevicesToPerformViewHolder).bindDevice(item as Pair<SmartDevice, Int?>)
        } else {
            (holder as SceneViewHolder).bindScene(item as SmartScene)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds a map from the device pairs. Two pairs with equal devices collapse into one key
     * holding the later value.
     */
    fun getDevices(): HashMap<SmartDevice, Int?> {
        val result = HashMap<SmartDevice, Int?>()
        items.forEach {
            if (it !is SmartScene) {
                with(it as Pair<SmartDevice, Int?>) {
                    result[first] = second
                }
            }
        }
        return result
    }

    fun getScenes(): List<SmartScene> {
        return items.filterIsInstance<SmartScene>()
    }

    /**
     * Stores the map without notifying the adapter, so rows already on screen show the new
     * durations only after they are bound again.
     */
    fun updateDurationValues(dValues: HashMap<FunctionType, Int>) {
        durationValues = dValues
    }

    inner class DevicesToPerformViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        init {
            // Reads deviceToPerform at click time, so a recycled holder reports the pair from its
            // latest bindDevice call.
            itemView.setOnClickListener {
                listener.onDeviceToPerformClick(
                    deviceToPerform.first,
                    deviceToPerform.second
                )
            }
        }

        private lateinit var deviceToPerform: Pair<SmartDevice, Int?>

        fun bindDevice(device: Pair<SmartDevice, Int?>) {
            deviceToPerform = device
            val currentDevice = device.first
            val value = device.second
            val functionType = device.first.functionType
            itemView.apply {
                findViewById<TextView>(R.id.device_title).apply {
                    text = device.first.title
                }
                findViewById<ImageView>(R.id.device_icon).apply {
                    setImageResource(typeToIcon(functionType))
                }
                findViewById<LinearLayout>(R.id.device_to_perform_container).apply {
                    isSelected = true
                }
                // When the map has a DIMMER or CURTAIN key, the row shows the entry for its own
                // class instead of the icon. For example, a Dimmer with durationValues[DIMMER] = 5
                // shows "5 sec".
                if (currentDevice.functionType == FunctionType.DIMMER || currentDevice.functionType == FunctionType.CURTAIN) {
                    showViews(findViewById<ConstraintLayout>(R.id.duration_value_container))
                    if (durationValues.containsKey(FunctionType.DIMMER) || durationValues.containsKey(
                            FunctionType.CURTAIN
                        )
                    ) {
                        goneViews(findViewById<ImageView>(R.id.duration_icon_iv))
                        showViews(findViewById<TextView>(R.id.duration_value_tv))
                        if (currentDevice is Dimmer) {
                            findViewById<TextView>(R.id.duration_value_tv).text =
                                durationValues[FunctionType.DIMMER].toString().plus(" sec")
                        } else if (currentDevice is Curtain) {
                            findViewById<TextView>(R.id.duration_value_tv).text =
                                durationValues[FunctionType.CURTAIN].toString().plus(" sec")
                        }
                    } else {
                        showViews(findViewById<ImageView>(R.id.duration_icon_iv))
                        goneViews(findViewById<TextView>(R.id.duration_value_tv))
                    }
                } else {
                    goneViews(findViewById<ConstraintLayout>(R.id.duration_value_container))
                }
                // A null value shows the undetermined picture in place of the value text.
                if (value == null) {
                    hideViews(findViewById<TextView>(R.id.device_value))
                    showViews(findViewById<ImageView>(R.id.undetermined_device_picture))
                } else {
                    hideViews(findViewById<ImageView>(R.id.undetermined_device_picture))
                    showViews(findViewById<TextView>(R.id.device_value))
                    // Dimmer, Switch and Curtain are matched by class first. Any other device
                    // shows Off for 1 and value + 1 otherwise, e.g. 2 shows "3".
                    findViewById<TextView>(R.id.device_value).text = when {
                        currentDevice is Dimmer -> bindDimmer(value)
                        currentDevice is Switch -> bindSwitch(
                            value,
                            currentDevice
                        )
                        currentDevice is Curtain -> bindDimmer(value)
                        value == 1 -> itemView.context.getString(R.string.Off)
                        else -> value.plus(1).toString()
                    }
                }
            }
        }

        private fun bindSwitch(value: Int, currentDevice: Switch): String {
            // Lock switches show locked or unlocked from the device's isOn state and ignore value.
            // Other switches show Off for 0 and On for any other value.
            return when (currentDevice.functionType) {
                FunctionType.LOCK -> {
                    if (currentDevice.isOn) context.getString(R.string.locked) else context.getString(
                        R.string.unlocked
                    )
                }
                else -> {
                    if (value == 0) context.getString(R.string.Off)
                    else context.getString(R.string.On)
                }
            }
        }

        private fun bindDimmer(value: Int): String {
            // Used for both dimmers and curtains. Stored levels are shown one higher, e.g. 0 shows
            // Off and 4 shows "5".
            return if (value == 0) context.getString(R.string.Off) else (value.plus(1).toString())
        }
    }

    inner class SceneViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private lateinit var currentScene: SmartScene

        /**
         * Scene rows show only a title and an icon chosen from the scene type. Unlike device rows,
         * they set no click listener.
         */
        fun bindScene(scene: SmartScene) {
            currentScene = scene
            val sceneType = currentScene.type
            val sceneTitle = currentScene.title
            itemView.apply {
                findViewById<TextView>(R.id.scene_title).text = sceneTitle
                findViewById<ImageView>(R.id.scene_picture).setImageResource(
                    AutomationUtils.typeToIcon(sceneType)
                )
            }
        }
    }

    interface OnDevicesToPerformClickListener {
        fun onDeviceToPerformClick(device: SmartDevice, value: Int?)
    }

    companion object {
        const val TAG = "DEVICE_PERFORM_ADAPTER"
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder to
         * pair each kind of element with its holder.
         */
        const val TYPE_DEVICE = 1
        const val TYPE_SCENE = 2
    }
}
