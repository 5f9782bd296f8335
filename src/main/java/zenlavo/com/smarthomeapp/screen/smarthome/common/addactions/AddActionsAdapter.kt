package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene


import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.holder.TitleHolder

/**
 * Mixed list of section titles, devices, scenes and delays; the view type is chosen from each
 * item's runtime class.
 */
class AddActionsAdapter(val context: Context, val listener: OnActionsClickListener,
                        val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_DEVICE = 1
        const val TYPE_SCENE = 2
        const val TYPE_DELAY = 3
        const val TYPE_TITLE = 4
    }

    /**
     * Device and scene selection is kept here rather than on the items, so it survives rebinding
     * but not a new adapter.
     */
    private val selectedDevices = ArrayList<SmartDevice>()
    private val selectedScenes = ArrayList<SmartScene>()
    /**
     * With no limit set, any number of scenes may be selected and devices never clear scenes.
     */
    private var maximumNumberOfSelectedDevices = Integer.MAX_VALUE


    override fun getItemViewType(position: Int): Int {
        // Any item that is not a String, SmartDevice, SmartScene or DelayTime throws, so callers
        // must add only these types.
        return when (val item = items[position]) {
            is String -> TYPE_TITLE
            is SmartDevice -> TYPE_DEVICE
            is SmartScene -> {
                TYPE_SCENE
            }
            is DelayTime -> {
                TYPE_DELAY
            }
            else -> {
                throw RuntimeException(context.getString(R.string.unsupported_type_error))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEVICE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_device, parent, false)
                AddDeviceViewHolder(view)
            }
            TYPE_SCENE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_scene_to_macro, parent, false)
                AddSceneViewHolder(view)
            }
            TYPE_TITLE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_title, parent, false)
                TitleHolder(view)
            }
            else -> {
                // Every type other than device, scene and title falls through to the delay layout.
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_delay, parent, false)
                AddDelayViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_DEVICE -> (holder as AddDeviceViewHolder).bindDevice(items[position] as SmartDevice)
            TYPE_SCENE -> (holder as AddSceneViewHolder).bindScene(items[position] as SmartScene)
            TYPE_DELAY -> (holder as AddDelayViewHolder).bindDelay(items[position] as DelayTime)
            TYPE_TITLE -> (holder as TitleHolder).bind(items[position] as String)
        }
    }

    inner class AddDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindDevice(device: SmartDevice) {
            // Captured per bind so the click handler can toggle without looking the device up
            // again.
            var isSelected = selectedDevices.contains(device)
            setDeviceColors(isSelected)

            with(itemView) {
                val deviceType = device.functionType

                device_title.text = device.title
                device_icon.setImageResource(typeToIcon(deviceType))

                setOnClickListener {
                    listener.onDeviceClick(device)
                    if (isSelected) {
                        selectedDevices.remove(device)
                        isSelected = false
                        setDeviceColors(isSelected)
                    } else {
                        selectedDevices.add(device)
                        isSelected = true
                        setDeviceColors(isSelected)
                    }

                    // A limit of one makes devices and scenes exclusive: picking a device drops
                    // the first selected scene and redraws its row.
                    if (maximumNumberOfSelectedDevices == 1 && selectedScenes.isNotEmpty()) {
                        val selectedScene = selectedScenes[0]
                        val indexToChange = items.indexOf(selectedScene)
                        selectedScenes.removeAt(0)
                        // If the scene is not in items, indexOf gives -1 and the notify targets no
                        // valid row.
                        notifyItemChanged(indexToChange)
                    }
                }
            }
        }

        private fun setDeviceColors(isSelected: Boolean) {
            with(itemView) {
                if (isSelected) {
                    device_icon.alpha = 1.0f
                    device_title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemCheckedTitle, null))
                    check_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemChecked, null))
                    icon_check.alpha = 1.0f
                } else {
                    device_icon.alpha = 0.3f
                    device_title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUncheckedTitle, null))
                    check_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUnchecked, null))
                    icon_check.alpha = 0.3f
                }
            }
        }
    }

    inner class AddSceneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindScene(scene: SmartScene) {
            var isSelected = selectedScenes.contains(scene)
            setSceneColors(isSelected)

            with(itemView) {
                val type = scene.type

                scene_title.text = scene.title
                scene_icon.setImageResource(AutomationUtils.typeToIcon(type))
                setOnClickListener {
                    listener.onSceneClick(scene)
                    if (isSelected) {
                        selectedScenes.remove(scene)
                        isSelected = false
                        setSceneColors(isSelected)
                    } else {
                        selectedScenes.add(scene)
                        isSelected = true
                        setSceneColors(isSelected)
                    }

                    // Selection works as a sliding window: going over the limit drops the oldest
                    // scene, e.g. with limit 2, picking A, B, C leaves B and C.
                    if (selectedScenes.size > maximumNumberOfSelectedDevices) {
                        val selectedScene = selectedScenes[0]
                        val indexToChange = items.indexOf(selectedScene)
                        selectedScenes.removeAt(0)
                        notifyItemChanged(indexToChange)
                    }

                    // With a limit of one, picking a scene clears every device, and the whole list
                    // is redrawn since those rows are not tracked by index.
                    if (maximumNumberOfSelectedDevices == 1 && selectedDevices.isNotEmpty()) {
                        selectedDevices.clear()
                        notifyDataSetChanged()
                    }
                }
            }
        }

        private fun setSceneColors(isSelected: Boolean) {
            with(itemView) {
                if (isSelected) {
                    scene_icon.alpha = 1.0f
                    scene_title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemCheckedTitle, null))
                    check_scene_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemChecked, null))
                    scene_icon_check.alpha = 1.0f
                } else {
                    scene_icon.alpha = 0.3f
                    scene_title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUncheckedTitle, null))
                    check_scene_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUnchecked, null))
                    scene_icon_check.alpha = 0.3f
                }
            }
        }
    }

    inner class AddDelayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindDelay(aDelay: DelayTime) {
            // Read once at bind time; the click handler passes this captured value to
            // setDelayColors, while notifyDataSetChanged then rebinds from the flag just toggled.
            val isSelected = aDelay.isSelected

            setDelayColors(aDelay.isSelected)

            with(itemView) {
                delay_title_tv.text = "Wait ${aDelay.delay} sec"
                setOnClickListener {
                    // The listener sees the delay before its flag is flipped.
                    listener.onDelayClick(aDelay)
                    if (aDelay.isSelected) {
                        aDelay.isSelected = false
                        setDelayColors(isSelected)
                    } else {
                        aDelay.isSelected = true
                        setDelayColors(isSelected)
                    }
                    notifyDataSetChanged()
                }
            }
        }

        private fun setDelayColors(isSelected: Boolean) {
            with(itemView) {
                if (isSelected) {
                    delay_drag_icon_iv.alpha = 1.0f
                    delay_title_tv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemCheckedTitle, null))
                    check_delay_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemChecked, null))
                    delay_icon_check.alpha = 1.0f
                } else {
                    delay_drag_icon_iv.alpha = 0.3f
                    delay_title_tv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUncheckedTitle, null))
                    check_delay_container.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorItemUnchecked, null))
                    delay_icon_check.alpha = 0.3f
                }
            }
        }
    }

    interface OnActionsClickListener {
        fun onSceneClick(scene: SmartScene)
        fun onDeviceClick(device: SmartDevice)
        fun onDelayClick(delay: DelayTime)
    }

    /**
     * Devices already in the list are removed first so a repeat call does not duplicate them; a
     * new title is still appended each time the list is non-empty.
     */
    fun setDevices(devices: ArrayList<SmartDevice>) {
        for (device in devices) {
            if (items.contains(device)) {
                items.remove(device)
            }
        }

        // An empty list adds no section title.
        if (devices.isNotEmpty()) {
            items.add(context.getString(R.string.devices))
        }

        items.addAll(devices)
        notifyDataSetChanged()
    }

    /**
     * Same rule as for devices: existing scenes are removed, then a title and the scenes are
     * appended at the end.
     */
    fun setScenes(scenes: ArrayList<SmartScene>) {
        for (scene in scenes) {
            if (items.contains(scene)) {
                items.remove(scene)
            }
        }

        if (scenes.isNotEmpty()) {
            items.add(context.getString(R.string.scenes))
        }

        items.addAll(scenes)
        notifyDataSetChanged()
    }

    /**
     * Always appends a title and the delay, so calling twice shows two delay sections.
     */
    fun setDelay(delay: DelayTime) {
        items.add(context.getString(R.string.add_delayed_actions))
        items.add(delay)
        notifyDataSetChanged()
    }

    /**
     * Takes effect on the next click; selections already over the new limit are not trimmed here.
     */
    fun setMaximumSelectedDevicesNumber(number: Int) {
        maximumNumberOfSelectedDevices = number
    }
}

// The item layouts' views, looked up by id (in place of the Kotlin Android Extensions synthetics).
private val View.check_delay_container: FrameLayout get() = findViewById(R.id.check_delay_container)
private val View.delay_drag_icon_iv: ImageView get() = findViewById(R.id.delay_drag_icon_iv)
private val View.delay_icon_check: ImageView get() = findViewById(R.id.delay_icon_check)
private val View.delay_title_tv: TextView get() = findViewById(R.id.delay_title_tv)
private val View.check_container: FrameLayout get() = findViewById(R.id.check_container)
private val View.device_icon: ImageView get() = findViewById(R.id.device_icon)
private val View.device_title: TextView get() = findViewById(R.id.device_title)
private val View.icon_check: ImageView get() = findViewById(R.id.icon_check)
private val View.check_scene_container: FrameLayout get() = findViewById(R.id.check_scene_container)
private val View.scene_icon: ImageView get() = findViewById(R.id.scene_icon)
private val View.scene_icon_check: ImageView get() = findViewById(R.id.scene_icon_check)
private val View.scene_title: TextView get() = findViewById(R.id.scene_title)
