/*
 * Shows a mixed list of smart devices and cameras in a RecyclerView, diffing each new list off the
 * main thread through an AsyncListDiffer. changeDataSet wraps each device in a DeviceListItem,
 * pairing a camera with the manager's camera object, and submits the list. getItemViewType and
 * getItemCount then read the differ's current list. onCreateViewHolder builds one holder kind per
 * view type and passes it the click and camera callbacks. The two onBindViewHolder overloads push
 * the device into its holder, and the payload overload also highlights the row; camera holders are
 * unbound when recycled.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.smartcamera.VStarCameraManager
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCameraPictureBinding
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraSubscriber
import zenlavo.com.smarthomeapp.screen.smarthome.devices.CameraVideoStreamHolder
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.holders.BaseDeviceHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.CurtainHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.DimmerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.SensorHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.SwitchHolder
import zenlavo.com.smarthomeapp.screen.smarthome.holders.ThermostatHolder

/**
 * The camera manager is read only in changeDataSet. The camera create and destroy callbacks go
 * only to camera holders, and onLongLostDeviceClick reaches only the non-camera holders.
 */
class DeviceAdapter(private val cameraholder: VStarCameraManager,
                    private val onCreateCameraItem: (CameraSubscriber) -> Unit,
                    private val onDestroyCameraItem: (CameraSubscriber) -> Unit,
                    private val onDeviceClick: (SmartDevice) -> Unit,
                    private val onLongDeviceClick: (SmartDevice) -> Unit,
                    private val onLongLostDeviceClick: (SmartDevice) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Identity and content equality are both delegated to DeviceListItem's helpers, so what counts
     * as the same row or an unchanged row is decided there.
     */
    private val listItemCallBack = object : DiffUtil.ItemCallback<DeviceListItem>() {
        override fun areItemsTheSame(oldItem: DeviceListItem, newItem: DeviceListItem): Boolean {
            return DeviceListItem.isItemsSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: DeviceListItem, newItem: DeviceListItem): Boolean {
            return DeviceListItem.isContentSame(oldItem, newItem)
        }

        // The empty Bundle only marks the change as a payload update and its contents are never
        // read, because the payload bind checks only that the payload list is non-empty. This
        // sends a content change to the highlighting bind instead of a full rebind.
        override fun getChangePayload(oldItem: DeviceListItem, newItem: DeviceListItem): Any? {
            return if(DeviceListItem.isContentSame(oldItem, newItem)) null else Bundle()
        }
    }

    /**
     * Diffs are computed on a background thread and the updates are posted to this adapter.
     * currentList changes only when a diff is dispatched, so getItemCount and the binds read the
     * list the adapter has been told about.
     */
    private val differ = AsyncListDiffer(this, listItemCallBack)

    /**
     * Replaces the whole list, and a later call supersedes a diff still running for an earlier
     * one.
     */
    fun changeDataSet(updatedData: List<SmartDevice>) {
        // A camera unknown to the camera manager is left out of the update
        differ.submitList(updatedData.mapNotNull {
            if (it is SmartCamera) {
                // The return exits only this entry, so one camera missing from the manager
                // is skipped while the rest of the list is still shown.
                DeviceListItem.CameraItem(it, cameraholder.getCamera(it.id) ?: return@mapNotNull null)
            } else {
                // Every non-camera device is kept, whatever its concrete type, and its view type
                // comes from DeviceListItem.
                DeviceListItem.DeviceItem(it)
            }
        })
    }

    // View types: 2 camera, 4 curtain, 5 dimmer, 6 sensor, 7 switch, 8 thermostat
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All non-camera rows share the item_device layout. Camera rows do not use this view and
        // inflate their own binding below.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device, parent, false)
        return when (viewType) {
            7 -> {
                SwitchHolder(view, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick)
            }
            5 -> {
                DimmerHolder(view, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick)
            }
            4 -> {
                CurtainHolder(view, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick)
            }
            8 -> {
                ThermostatHolder(view, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick)
            }
            6 -> {
                SensorHolder(view, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick)
            }
            2 -> {
                val binding = ItemCameraPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CameraVideoStreamHolder(onCreateCameraItem, onDestroyCameraItem, onDeviceClick, onLongDeviceClick, binding)
            }
            else -> {
                // Any view type outside the listed ones fails here, so a new view type needs a
                // branch both here and in both bind methods.
                throw RuntimeException(parent.context.getString(R.string.unsupported_type_error))
            }
        }
    }

    /**
     * The type comes from the item itself, so it must be one of the values onCreateViewHolder
     * handles.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].viewType
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * This overload gets a non-empty payload list when the differ reports a content change for a
     * row it treats as the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class falls back to the two-argument onBindViewHolder
            // below, which does the full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (holder as? BaseDeviceHolder<*>)?.highlight()
            when (val item = differ.currentList[position]) {
                is DeviceListItem.DeviceItem -> {
                    // Here the branch is picked from the item's view type, while the full bind
                    // uses the holder's; both agree as long as getItemViewType reports the item's
                    // type. A view type with no branch rebinds nothing.
                    when (item.viewType) {
                        7 -> {
                            (holder as SwitchHolder).bind(item.device as Switch)
                        }
                        5 -> {
                            (holder as DimmerHolder).bind(item.device as Dimmer)
                        }
                        4 -> {
                            (holder as CurtainHolder).bind(item.device as Curtain)
                        }
                        8 -> {
                            (holder as ThermostatHolder).bind(item.device as Thermostat)
                        }
                        6 -> {
                            (holder as SensorHolder).bind(item.device as Sensor)
                        }
                    }
                }
               is DeviceListItem.CameraItem -> (holder as CameraVideoStreamHolder).bind(item)
               // Section titles are not shown in this adapter's lists.
               else -> {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = differ.currentList[position]) {
            is DeviceListItem.DeviceItem -> {
                // Each cast assumes the holder was created for this item's view type and the
                // device is the matching subclass; a mismatch throws ClassCastException.
                when (holder.itemViewType) {
                    7 -> {
                        (holder as SwitchHolder).bind(item.device as Switch)
                    }
                    5 -> {
                        (holder as DimmerHolder).bind(item.device as Dimmer)
                    }
                    4 -> {
                        (holder as CurtainHolder).bind(item.device as Curtain)
                    }
                    8 -> {
                        (holder as ThermostatHolder).bind(item.device as Thermostat)
                    }
                    6 -> {
                        (holder as SensorHolder).bind(item.device as Sensor)
                    }
                }
            }
            is DeviceListItem.CameraItem -> (holder as CameraVideoStreamHolder).bind(item)
            // Section titles are not shown in this adapter's lists.
            else -> {}
        }
    }

    /**
     * Only camera holders need teardown, and unbind runs when a camera row's holder goes back to
     * the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CameraVideoStreamHolder) {
            holder.unbind()
        }
    }

    /**
     * Submitting an empty list through the differ reports every current row as removed, keeping
     * the adapter and its current list in step.
     */
    fun clear() {
        differ.submitList(emptyList())
    }
}
