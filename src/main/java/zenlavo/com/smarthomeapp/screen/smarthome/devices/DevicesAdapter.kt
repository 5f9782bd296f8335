/*
 * Groups a flat list of smart-home devices into titled sections and shows them in a RecyclerView,
 * with one holder class per kind of row. setDevices sorts the devices into categories by class,
 * splitting Switch by functionType into switches, door locks and sirens. It then builds a flat
 * list in which each section title is followed by its items, and hands that list to an
 * AsyncListDiffer. The differ computes changes off the main thread and applies them to this
 * adapter. View type, count, binding and category lookups all read differ.currentList, so they see
 * a new list only after the differ commits it. A content change in a device item yields a Bundle
 * payload, which sends binding through the payload overload so the row is also highlighted.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.smartcamera.VStarCameraManager
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCameraPictureBinding
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraSubscriber
import zenlavo.com.smarthomeapp.screen.smarthome.holders.BaseDeviceHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.CurtainHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.DimmerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.SensorHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.SwitchHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.ThermostatHolder

/**
 * The click and camera callbacks are passed unchanged to each holder this adapter creates.
 * onLongLostDeviceClick goes only to the five non-camera device holders.
 */
class DevicesAdapter(
    private val context: Context,
    private val cameraholder: VStarCameraManager,
    private val onCreateCameraItem: (CameraSubscriber) -> Unit,
    private val onDestroyCameraItem: (CameraSubscriber) -> Unit,
    private val onDeviceClick: (SmartDevice) -> Unit,
    private val onLongDeviceClick: (SmartDevice) -> Unit,
    private val onLongLostDeviceClick: (SmartDevice) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Section titles are resolved once, from string resources, when the adapter is constructed.
     * getDevicesCategories and getCategoryItem match on these localized strings.
     */
    val titleCameras = context.getString(R.string.cameras)
    val titleSensors = context.getString(R.string.sensors)
    val titleDimmers = context.getString(R.string.dimmers)
    val titleSwitches = context.getString(R.string.switches)
    val titleDoorLocks = context.getString(R.string.door_locks)
    val titleThermostats = context.getString(R.string.thermostats)
    val titleCurtains = context.getString(R.string.curtains)
    val titleSirens = context.getString(R.string.sirens)

    /**
     * Decides item identity, content equality and change payloads for the differ. Identity is left
     * entirely to DeviceListItem.isItemsSame.
     */
    private val listItemCallBack = object : DiffUtil.ItemCallback<DeviceListItem>() {
        override fun areItemsTheSame(old: DeviceListItem, new: DeviceListItem): Boolean {
            return DeviceListItem.isItemsSame(old, new)
        }

        override fun areContentsTheSame(old: DeviceListItem, new: DeviceListItem): Boolean {
            // A pair of different item kinds falls to else and counts as equal content. That only
            // matters if isItemsSame reports such a pair as the same item.
            return when {
                old is DeviceListItem.DeviceItem && new is DeviceListItem.DeviceItem -> {
                    DeviceListItem.isContentSame(old, new)
                }
                old is DeviceListItem.DeviceSectionTitle && new is DeviceListItem.DeviceSectionTitle -> {
                    // Titles compare only by their visible text, so the second constructor
                    // argument plays no part in this check.
                    old.title == new.title
                }
                old is DeviceListItem.CameraItem && new is DeviceListItem.CameraItem -> {
                    DeviceListItem.isContentSame(old, new)
                }
                else -> true
            }
        }

        // Only a changed DeviceItem pair yields a payload. Cameras, titles and mixed pairs return
        // null, so RecyclerView rebinds them through the two-argument onBindViewHolder.
        override fun getChangePayload(old: DeviceListItem, new: DeviceListItem): Any? {
            when {
                old is DeviceListItem.DeviceItem && new is DeviceListItem.DeviceItem -> {
                    if(!DeviceListItem.isContentSame(old, new))
                        // The Bundle carries the new device id, but onBindViewHolder never reads
                        // it. A non-empty payload list only signals that the row should be
                        // highlighted and rebound.
                        return Bundle().apply {
                            putString(ARG_DEVICE_ID, new.id)
                        }
                }
                else -> return null
            }

            return null
        }
    }

    /**
     * The differ owns the displayed list. Submitting through it dispatches item-range
     * notifications to this adapter instead of a full refresh.
     */
    private val differ = AsyncListDiffer(this, listItemCallBack)

    /**
     * Rebuilds the whole sectioned list on every call. An empty device list gives an empty list
     * with no titles. A device of any class not tested below is left out.
     */
    fun setDevices(devices: List<SmartDevice>, onListUpdated: () -> Unit) {
        val list = mutableListOf<DeviceListItem>()

        val cameras = devices.mapNotNull { device ->
            when(device) {
                is SmartCamera -> device
                else -> null
            }
        }

        val sensors = devices.mapNotNull { device ->
            when(device) {
                is Sensor -> device
                else -> null
            }
        }

        val dimmers = devices.mapNotNull { device ->
            when(device) {
                is Dimmer -> device
                else -> null
            }
        }

        // A Switch lands in exactly one of three lists: SIREN goes to sirens, LOCK goes to door
        // locks, and any other functionType stays a plain switch.
        val switches = devices.mapNotNull { device ->
            when(device) {
                is Switch -> {
                    if(device.functionType != FunctionType.SIREN && device.functionType != FunctionType.LOCK)
                        device
                    else
                        null
                }
                else -> null
            }
        }

        val doorLocks  = devices.mapNotNull { device ->
            when(device) {
                is Switch -> {
                    if (device.functionType == FunctionType.LOCK) {
                        device
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        val sirens = devices.mapNotNull { device ->
            when(device) {
                is Switch -> {
                    if(device.functionType == FunctionType.SIREN) {
                        device
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        val thermostats = devices.mapNotNull { device ->
            when(device) {
                is Thermostat -> device
                else -> null
            }
        }

        val curtains = devices.mapNotNull { device ->
            when(device) {
                is Curtain -> device
                else -> null
            }
        }

        // Section order is fixed here, whatever the input order: cameras, sensors, dimmers,
        // switches, door locks, thermostats, curtains, sirens. A title is added only when its list
        // is non-empty.
        if(cameras.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleCameras, "cameras"))
            // A camera for which cameraholder.getCamera returns null is skipped. If every camera
            // is skipped, the cameras title still appears with no items under it.
            val cameraItems = cameras.mapNotNull { item ->
                val sub = cameraholder.getCamera(item.id) ?: return@mapNotNull null
                DeviceListItem.CameraItem(item, sub)
            }
            list.addAll(cameraItems)
        }

        if(sensors.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleSensors, "sensors"))
            val sensorsItems = sensors.map { DeviceListItem.DeviceItem(it) }
            list.addAll(sensorsItems)
        }

        if(dimmers.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleDimmers, "dimmers"))
            val dimmerItems = dimmers.map { DeviceListItem.DeviceItem(it) }
            list.addAll(dimmerItems)
        }

        if(switches.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleSwitches, "switches"))
            val switchItems = switches.map { DeviceListItem.DeviceItem(it) }
            list.addAll(switchItems)
        }

        if(doorLocks.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleDoorLocks, "door_locks"))
            val doorLockItems = doorLocks.map { DeviceListItem.DeviceItem(it) }
            list.addAll(doorLockItems)
        }

        if(thermostats.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleThermostats, "thermostats"))
            val thermostatItems = thermostats.map { DeviceListItem.DeviceItem(it) }
            list.addAll(thermostatItems)
        }

        if(curtains.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleCurtains, "curtains"))
            val curtainItems = curtains.map { DeviceListItem.DeviceItem(it) }
            list.addAll(curtainItems)
        }

        if(sirens.isNotEmpty()) {
            list.add(DeviceListItem.DeviceSectionTitle(titleSirens, "sirens"))
            val sirenItems = sirens.map { DeviceListItem.DeviceItem(it) }
            list.addAll(sirenItems)
        }

        // submitList diffs asynchronously, and onListUpdated runs only once the new list is
        // committed. Callers should therefore read categories or positions inside that callback.
        // If setDevices runs again before diffing ends, AsyncListDiffer discards the older result
        // and its callback never runs.
        differ.submitList(list) {
            onListUpdated()
        }
    }

    companion object {
        /**
         * Key under which the device id is stored in change payloads.
         */
        private const val ARG_DEVICE_ID    = "ARG_DEVICE_ID"
        const val TAG = "DEVICES_ADAPTER"
    }

    /**
     * The view type comes from the item itself. The numbers handled in onCreateViewHolder and in
     * both bind methods must match the ones DeviceListItem assigns.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].viewType
    }

    // View types: 2 camera stream, 3 section title, 4 curtain, 5 dimmer, 6 sensor, 7 switch, 8 thermostat
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // Titles (3) and cameras (2) have their own layouts. All other types share item_device and
        // differ only in holder class.
        if (viewType == 3) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_title_devices, parent, false)

            viewHolder = DeviceTitleHolder(view)
        } else if(viewType == 2) {
            val binding = ItemCameraPictureBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

            // The camera holder gets the create and destroy callbacks, so it can attach and detach
            // its CameraSubscriber.
            viewHolder = CameraVideoStreamHolder(
                onCreateCameraItem,
                onDestroyCameraItem,
                onDeviceClick,
                onLongDeviceClick,
                binding
            )
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_device, parent, false)

            // Any view type other than 4 to 8 reaching this point throws a RuntimeException with a
            // localized message.
            viewHolder = when (viewType) {
                6 -> SensorHolder(
                    view,
                    onDeviceClick,
                    onLongDeviceClick,
                    onLongLostDeviceClick
                )
                5 -> DimmerHolder(
                    view,
                    onDeviceClick,
                    onLongDeviceClick,
                    onLongLostDeviceClick
                )
                7 -> SwitchHolder(
                    view,
                    onDeviceClick,
                    onLongDeviceClick,
                    onLongLostDeviceClick
                )
                8 -> ThermostatHolder(
                    view,
                    onDeviceClick,
                    onLongDeviceClick,
                    onLongLostDeviceClick
                )
                4 -> CurtainHolder(
                    view,
                    onDeviceClick,
                    onLongDeviceClick,
                    onLongLostDeviceClick
                )
                else -> throw RuntimeException(context.getString(R.string.unsupported_type_error))
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Empty payloads mean a full bind. The base implementation forwards it to the two-argument
        // onBindViewHolder below.
        if(payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        (holder as? BaseDeviceHolder<*>)?.highlight()

        // Reaching here means a DeviceItem content change produced a Bundle payload. A
        // BaseDeviceHolder is highlighted first, then bound exactly as on the full path.
        val item = differ.currentList[position]

        if(item is DeviceListItem.DeviceSectionTitle) {
            (holder as DeviceTitleHolder).bind(item.title)
        } else if (item is DeviceListItem.DeviceItem) {
            // A view type outside 4 to 8 binds nothing here. A cast throws ClassCastException if
            // the holder or device class does not fit the view type.
            when (item.viewType) {
                6 -> (holder as SensorHolder).bind(item.device as Sensor)
                5 -> (holder as DimmerHolder).bind(item.device as Dimmer)
                7 -> (holder as SwitchHolder).bind(item.device as Switch)
                8 -> (holder as ThermostatHolder).bind(item.device as Thermostat)
                4 -> (holder as CurtainHolder).bind(item.device as Curtain)
            }
        } else if(item is DeviceListItem.CameraItem) {
            (holder as CameraVideoStreamHolder).bind(item)
        }
    }

    /**
     * Full bind, used for newly created holders and for every change without a payload, which
     * includes all title and camera updates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]

        if(item is DeviceListItem.DeviceSectionTitle) {
            (holder as DeviceTitleHolder).bind(item.title)
        } else if(item is DeviceListItem.DeviceItem) {
            when (item.viewType) {
                6 -> (holder as SensorHolder).bind(item.device as Sensor)
                5 -> (holder as DimmerHolder).bind(item.device as Dimmer)
                7 -> (holder as SwitchHolder).bind(item.device as Switch)
                8 -> (holder as ThermostatHolder).bind(item.device as Thermostat)
                4 -> (holder as CurtainHolder).bind(item.device as Curtain)
            }
        } else if(item is DeviceListItem.CameraItem) {
            (holder as CameraVideoStreamHolder).bind(item)
        }
    }

    /**
     * Returns section titles in display order. Because it reads the committed list, it still shows
     * the old sections after setDevices until onListUpdated fires.
     */
    fun getDevicesCategories() : List<String> {
        val list = differ.currentList
        val categories = list.mapNotNull { item -> item as? DeviceListItem.DeviceSectionTitle }
        return categories.map { it.title }
    }

    /**
     * Looks a section up by its localized title text. Returns the first match, or null when no
     * such section is shown.
     */
    fun getCategoryItem(title: String) : DeviceListItem.DeviceSectionTitle? {
        val list = differ.currentList
        val categories = list.mapNotNull { item -> item as? DeviceListItem.DeviceSectionTitle }
        return categories.find { it.title == title }
    }

    /**
     * indexOf uses equals, so the given title must equal an element of the current list; otherwise
     * it returns -1. For example, with one camera and some sensors, the list reads cameras title
     * at 0, camera at 1, sensors title at 2, so the sensors title gives 2.
     */
    fun getCategoryPosition(category: DeviceListItem.DeviceSectionTitle) : Int {
        val list = differ.currentList
        return list.indexOf(category)
    }
}
