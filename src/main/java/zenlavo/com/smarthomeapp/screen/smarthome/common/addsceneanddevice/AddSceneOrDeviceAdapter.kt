package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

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
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DeviceTitleHolder

class AddSceneOrDeviceAdapter(val context: Context,
                              val listener: AddSceneOrDeviceClickListener,
                              val items: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val selectedDevices: ArrayList<SmartDevice> = ArrayList()
    private val selectedScenes: ArrayList<SmartScene> = ArrayList()

    private var maximumNumberOfSelectedDevices = Int.MAX_VALUE

    fun setDevices(devices: ArrayList<SmartDevice>) {
        // Devices already present are removed before being appended again, so calling this twice
        // does not duplicate them. Only list items that are equal to an incoming device are
        // removed. The title string from an earlier call stays and is added again.
        for (item in devices) {
            if (items.contains(item)) {
                items.remove(item)
            }
        }
        // A header is added only when the batch is non-empty, so an empty list leaves items
        // unchanged apart from the removals above.
        if (devices.isNotEmpty()) {
            items.add(context.getString(R.string.devices))
        }
        items.addAll(devices)
        notifyDataSetChanged()
    }

    fun setScenes(scenes: ArrayList<SmartScene>) {
        for (item in scenes) {
            if (items.contains(item)) {
                items.remove(item)
            }
        }
        // Same rule as setDevices. A second call adds a second "scenes" header.
        if (scenes.isNotEmpty()) {
            items.add(context.getString(R.string.scenes))
        }
        items.addAll(scenes)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any String in items is drawn as a section title. Anything that is not a String,
        // SmartDevice or SmartScene throws here, during layout.
        return when (items[position]) {
            is String -> TYPE_TITLE
            is SmartDevice -> TYPE_DEVICE
            is SmartScene -> TYPE_SCENE
            else -> throw RuntimeException(context.getString(R.string.unsupported_type_error))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEVICE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_device, parent, false)
                AddDeviceViewHolder(view)
            }
            TYPE_TITLE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_title_devices, parent, false)
                DeviceTitleHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_add_scene_to_macro, parent, false)
                AddSceneViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A view type with no matching branch binds nothing, but getItemViewType never returns
        // one.
        when (holder.itemViewType) {
            TYPE_DEVICE -> (holder as AddDeviceViewHolder).bindDevice(item as SmartDevice)
            TYPE_TITLE -> (holder as DeviceTitleHolder).bind(item as String)
            TYPE_SCENE -> (holder as AddSceneViewHolder).bindScene(item as SmartScene)
        }
    }

    inner class AddSceneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindScene(scene: SmartScene) {
            var isSelected = selectedScenes.contains(scene)
            setSceneColors(isSelected)

            itemView.apply {
                scene_title.text = scene.title
                scene_icon.setImageResource(AutomationUtils.typeToIcon(scene.type))
                setOnClickListener {
                    // The listener fires before the selection changes, so its callback sees the
                    // state from before the click.
                    listener.onSceneClick(scene)
                    // isSelected is captured when the row is bound, so it only stays correct
                    // because notifyItemChanged and notifyDataSetChanged rebind the row after
                    // another click changes the selection.
                    if (isSelected) {
                        selectedScenes.remove(scene)
                        isSelected = !isSelected
                        setSceneColors(isSelected)
                    } else {
                        selectedScenes.add(scene)
                        isSelected = !isSelected
                        setSceneColors(isSelected)
                    }

                    // Drop the oldest selected scene once the limit is exceeded
                    if (selectedScenes.size > maximumNumberOfSelectedDevices) {
                        // The cap is only checked against scenes, not scenes plus devices. Index 0
                        // is the earliest scene still selected, so with a limit of 2 a third pick
                        // drops the first one.
                        val changedScene = selectedScenes[0]
                        // The index is looked up before removal. If the scene is no longer in
                        // items, this is -1 and notifyItemChanged gets -1.
                        val position = items.indexOf(changedScene)
                        selectedScenes.removeAt(0)

                        notifyItemChanged(position)
                    }
                    // With a limit of 1, picking a scene clears every selected device. A full
                    // rebind is needed because the positions of the cleared devices are not
                    // tracked.
                    if (maximumNumberOfSelectedDevices == 1 && selectedDevices.isNotEmpty()) {
                        selectedDevices.clear()
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Unselected rows are dimmed to 30% opacity, and selected rows are fully opaque.
         */
        private fun setSceneColors(isSelected: Boolean) {
            itemView.apply {
                if (isSelected) {
                    scene_icon.alpha = 1f
                    scene_title.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemCheckedTitle, null)
                    )
                    check_scene_container.setBackgroundColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemChecked, null)
                    )
                    scene_icon_check.alpha = 1f
                } else {
                    scene_icon.alpha = 0.3f
                    scene_title.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemUncheckedTitle, null)
                    )
                    check_scene_container.setBackgroundColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemUnchecked, null)
                    )
                    scene_icon_check.alpha = 0.3f
                }
            }
        }
    }

    inner class AddDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindDevice(device: SmartDevice) {
            var isSelected = selectedDevices.contains(device)
            setDeviceColors(isSelected)

            itemView.apply {
                device_title.text = device.title
                device_icon.setImageResource(typeToIcon(device.functionType))
                setOnClickListener {
                    listener.onDeviceClick(device)
                    if (isSelected) {
                        selectedDevices.remove(device)
                        isSelected = !isSelected
                        setDeviceColors(isSelected)
                    } else {
                        selectedDevices.add(device)
                        isSelected = !isSelected
                        setDeviceColors(isSelected)
                    }
                    // In single-selection mode a device click deselects the selected scene
                    if (maximumNumberOfSelectedDevices == 1 && selectedScenes.isNotEmpty()) {
                        // In single-selection mode at most one scene is ever selected, so the
                        // first entry is the only one to clear.
                        val changedScene = selectedScenes[0]
                        val position = items.indexOf(changedScene)
                        selectedScenes.removeAt(0)

                        notifyItemChanged(position)
                    }
                }
            }
        }

        private fun setDeviceColors(isSelected: Boolean) {
            itemView.apply {
                if (isSelected) {
                    device_icon.alpha = 1f
                    device_title.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemCheckedTitle, null)
                    )
                    check_container.setBackgroundColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemChecked, null)
                    )
                    icon_check.alpha = 1f
                } else {
                    device_icon.alpha = 0.3f
                    device_title.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemUncheckedTitle, null)
                    )
                    check_container.setBackgroundColor(
                        ResourcesCompat.getColor(context.resources, R.color.colorItemUnchecked, null)
                    )
                    icon_check.alpha = 0.3f
                }
            }
        }
    }

    /**
     * Values of 1 or less turn on single-selection behaviour for the click handlers. 0 or less
     * empties the scene selection right after each scene click. The default Int.MAX_VALUE never
     * triggers the cap.
     */
    fun setMaximumSelectedDevicesNumber(number: Int) {
        maximumNumberOfSelectedDevices = number
    }

    interface AddSceneOrDeviceClickListener {
        fun onDeviceClick(device: SmartDevice)
        fun onSceneClick(scene: SmartScene)
    }

    companion object {
        const val TYPE_DEVICE = 1
        const val TYPE_SCENE = 2
        const val TYPE_TITLE = 3
    }
}

// The item layouts' views, looked up by id (in place of the Kotlin Android Extensions synthetics).
private val View.check_container: FrameLayout get() = findViewById(R.id.check_container)
private val View.device_icon: ImageView get() = findViewById(R.id.device_icon)
private val View.device_title: TextView get() = findViewById(R.id.device_title)
private val View.icon_check: ImageView get() = findViewById(R.id.icon_check)
private val View.check_scene_container: FrameLayout get() = findViewById(R.id.check_scene_container)
private val View.scene_icon: ImageView get() = findViewById(R.id.scene_icon)
private val View.scene_icon_check: ImageView get() = findViewById(R.id.scene_icon_check)
private val View.scene_title: TextView get() = findViewById(R.id.scene_title)
