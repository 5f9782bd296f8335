/*
 * Shows an automation's triggers as a RecyclerView list, each row a device with its condition type
 * and optional integer value, and always ends with one extra "add more" row. Triggers come in
 * through changeDataSet (gateway Trigger models) or addTriggers (ready-made triples).
 * updateDevice, drag moves and swipes then edit them, and getWrapperedTriggers hands the list
 * back. getItemViewType turns each device's class into a view type, and onCreateViewHolder and
 * onBindViewHolder switch on that same type to pick and cast holders, so all three must stay in
 * step. Row clicks, the footer click and swipes are reported through the constructor callbacks.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.MeterSwitch
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.scene.TargetState.IntState
import com.zenlavo.gateway.model.scene.TargetState.StringState
import java.util.Collections
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.AddMoreTriggersHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.BinarySensorHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.CurtainTriggerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.DimmerTriggerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.MeterSwitchTriggerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.SensorTriggerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.SwitchTriggerHolder
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders.ThermostatTriggerHolder

class TriggerAdapter(private val context: Context,
                     private val onDeviceClicked: (SmartDevice, ConditionType?, Int?) -> Unit,
                     private val onAddMoreClicked: () -> Unit,
                     private val onDeviceDeleted: (String) -> Unit,
                     private val allowedDevicesNumber: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, where index i is adapter position i; the footer sits at position
     * addedTriggers.size and has no entry here.
     */
    private var addedTriggers: ArrayList<Triple<SmartDevice, ConditionType?, Int?>> = arrayListOf()

    /**
     * Replaces all rows, converting each Trigger's condition value to a nullable Int in the order
     * the triggers arrive.
     */
    fun changeDataSet(data: List<Trigger>) {
        addedTriggers.clear()
        data.forEach { trigger ->
            addedTriggers.add(
                    Triple(
                            trigger.device,
                            trigger.condition.type,
                            if (trigger.condition.value is StringState) {
                                // A StringState value becomes an Int only if it is all digits, so
                                // "42" gives 42 and "on" gives null; a digit string too long for
                                // Int also gives null through toIntOrNull; any non-string state is
                                // read as IntState.
                                if (TextUtils.isDigitsOnly((trigger.condition.value as StringState).value)) {
                                    (trigger.condition.value as StringState).value.toIntOrNull()
                                } else {
                                    null
                                }
                            } else {
                                (trigger.condition.value as IntState).value
                            }
                    )
            )
        }
        notifyDataSetChanged()
    }

    fun updateDevice(deviceId: String, value: Int, conditionType: ConditionType) {
        // If the same device id appears more than once, only the last match is changed; with no
        // match, last throws NoSuchElementException.
        val item = addedTriggers.withIndex().last { triple -> triple.value.first.id == deviceId }
        val device = item.value.first
        addedTriggers[item.index] = Triple(device, conditionType, value)
        notifyItemChanged(item.index)
    }

    /**
     * Returns null only for an empty list; otherwise position must point at a trigger row, not the
     * footer.
     */
    fun getDeviceId(position: Int): String? {
        return if (addedTriggers.isNotEmpty()) {
            addedTriggers[position].first.id
        } else {
            return null
        }
    }

    /**
     * Unlike onItemSwiped, this removes the row without calling onDeviceDeleted.
     */
    fun removeAt(position: Int) {
        addedTriggers.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the adapter's notify
     * calls.
     */
    fun getWrapperedTriggers(): ArrayList<Triple<SmartDevice, ConditionType?, Int?>> {
        return addedTriggers
    }

    fun addTriggers(triggers: List<Triple<SmartDevice, ConditionType?, Int?>>) {
        // The limit is checked once before merging; for example, with allowedDevicesNumber 3 and 3
        // rows, the incoming list replaces everything instead of being merged.
        if (addedTriggers.size < allowedDevicesNumber) {
            triggers.forEach { triple ->
                if (!addedTriggers.contains(triple)) {
                    addedTriggers.add(triple)
                }
            }
            notifyDataSetChanged()
        } else {
            addedTriggers.clear()
            addedTriggers.addAll(triggers)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        var type = TYPE_ADD_DEVICE

        // The position one past the last trigger is the footer.
        if (position == addedTriggers.size) {
            type = TYPE_ADD_DEVICE
        } else {
            val device = addedTriggers[position].first
            // Subclasses are checked before their base types
            type = when (device) {
                is Curtain -> TYPE_CURTAIN
                is Dimmer -> TYPE_DIMMER
                is BinarySensor -> TYPE_BINARY_SENSOR
                is Sensor -> TYPE_SENSOR
                is MeterSwitch -> TYPE_METER_SWITCH
                is Switch -> TYPE_SWITCH
                is Thermostat -> TYPE_THERMOSTAT
                else ->  run {
                    throw RuntimeException(this.context.getString(R.string.unsupported_type_error))
                }
            }
        }

        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts are inflated on every call, but only the one matching viewType is used.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_trigger, parent, false)
        val addMoreView = LayoutInflater.from(context).inflate(R.layout.item_add_more, parent, false)
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            TYPE_ADD_DEVICE -> holder = AddMoreTriggersHolder(addMoreView)
            TYPE_CURTAIN -> holder = CurtainTriggerHolder(itemView)
            TYPE_DIMMER -> holder = DimmerTriggerHolder(itemView)
            TYPE_SENSOR -> holder = SensorTriggerHolder(itemView)
            TYPE_METER_SWITCH -> holder = MeterSwitchTriggerHolder(itemView)
            TYPE_SWITCH -> holder = SwitchTriggerHolder(itemView)
            TYPE_BINARY_SENSOR -> holder = BinarySensorHolder(itemView)
            TYPE_THERMOSTAT -> holder = ThermostatTriggerHolder(itemView)
            else -> run {
                throw RuntimeException(this.context.getString(R.string.unsupported_type_error))
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        // One more than the trigger count, for the footer row.
        return addedTriggers.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer gets a fixed view id and the add-more click; it binds nothing else.
        if (holder.itemViewType == TYPE_ADD_DEVICE) {
            holder.itemView.id = R.id.add_trigger
            holder.itemView.setOnClickListener {
                onAddMoreClicked.invoke()
            }
        }
        // Stops for the footer, whose position equals addedTriggers.size and has no list entry.
        if (addedTriggers.size <= position) return

        val data = addedTriggers[position]
        val device = data.first
        val conditionType = data.second
        val value = data.third

        // Screen readers announce the device title for each trigger row.
        holder.itemView.contentDescription = device.title

        when (holder.itemViewType) {
            TYPE_CURTAIN -> {
                val curtainHolder = holder as CurtainTriggerHolder
                curtainHolder.bind(device as Curtain, value, conditionType)
            }
            TYPE_DIMMER -> {
                val dimmerHolder = holder as DimmerTriggerHolder
                dimmerHolder.bind(device as Dimmer, value, conditionType)
            }
            TYPE_SENSOR -> {
                val sensorHolder = holder as SensorTriggerHolder
                sensorHolder.bind(device as Sensor, value, conditionType)
            }
            TYPE_METER_SWITCH -> {
                val meterSwitchHolder = holder as MeterSwitchTriggerHolder
                meterSwitchHolder.bind(device as MeterSwitch, value, conditionType)
            }
            TYPE_SWITCH -> {
                val switchHolder = holder as SwitchTriggerHolder
                // The switch holder takes only the value, not the condition type.
                switchHolder.bind(device as Switch, value)
            }
            TYPE_BINARY_SENSOR -> {
                val binarySensorHolder = holder as BinarySensorHolder
                binarySensorHolder.bind(device as BinarySensor, value, conditionType)
            }
            TYPE_THERMOSTAT -> {
                val thermostatHolder = holder as ThermostatTriggerHolder
                thermostatHolder.bind(device as Thermostat, value, conditionType)
            }
        }
        // The listener passes the triple read at bind time; updateDevice calls notifyItemChanged,
        // so the row rebinds with the new triple.
        holder.itemView.setOnClickListener {
            onDeviceClicked.invoke(data.first, data.second, data.third)
        }
    }

    fun onItemMoved(fromPosition: Int, toPosition: Int): Boolean {
        // Moves that start or end on the footer position are refused and report false.
        if (fromPosition >= addedTriggers.size || toPosition >= addedTriggers.size) {
            return false
        }

        Collections.swap(addedTriggers, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun onItemSwiped(position: Int) {
        // The device id is reported before the row is removed, so the callback runs while the list
        // still holds it.
        val deviceId = getDeviceId(position)

        deviceId?.let {
            onDeviceDeleted.invoke(it)

            addedTriggers.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun isSwipeable(position: Int): Boolean {
        // The last position is the footer, which cannot be swiped away.
        return position != itemCount -1
    }

    fun isMoveable(position: Int): Boolean {
        // The footer also stays fixed at the end during drags, matching the check in onItemMoved.
        return position != itemCount -1
    }

    companion object {
        /**
         * These values are the view types shared by getItemViewType, onCreateViewHolder and
         * onBindViewHolder, so each must be distinct.
         */
        private const val TYPE_ADD_DEVICE = 0
        private const val TYPE_CURTAIN = 2
        private const val TYPE_DIMMER = 3
        private const val TYPE_SENSOR = 4
        private const val TYPE_METER_SWITCH = 5
        private const val TYPE_SWITCH = 6
        private const val TYPE_THERMOSTAT = 7
        private const val TYPE_BINARY_SENSOR = 8
    }
}
