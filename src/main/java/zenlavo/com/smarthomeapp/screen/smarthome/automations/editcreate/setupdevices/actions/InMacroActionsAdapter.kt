/*
 * Shows a macro's ordered actions (devices, scenes and delays) as RecyclerView rows, followed by
 * one extra "add more" row that always sits after the last action. Callers load pairs of an action
 * and its target state with changeDataSet or addActions. They change a row's value through the
 * update methods by adapter position, and reorder or delete rows through the move and swipe
 * helpers. They read the edited list back with getMappedItems. All of these share the items list,
 * whose indices equal adapter positions, so the add row's position is always items.size.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.actions

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.automators.AutomationColorDimmerStates
import com.zenlavo.gateway.model.automators.findDimmerColors
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.TargetState

import java.util.Collections


import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.setDefaultColorState
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.utils.goneViews
import zenlavo.com.smarthomeapp.utils.hideViews
import zenlavo.com.smarthomeapp.utils.showViews

class InMacroActionsAdapter (private val context: Context,
                             private val onDeviceOrSceneClicked: (item: AutomatorAction, actionValue: DeviceTargetState, position: Int) -> Unit,
                             private val onAddMoreClicked: () -> Unit,
                             private val onDeviceDeleted: (deviceId: String) -> Unit,
                             private val onSceneDeleted: (sceneId: String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list whose index is the adapter position; the state is typed nullable, but every
     * path shown here stores a non-null state.
     */
    private val items = ArrayList<Pair<AutomatorAction, DeviceTargetState?>>()
    private var maxItems = Int.MAX_VALUE
    private var isDevicesAndScenesAllowed = true
    companion object {
        private const val TYPE_ADD_DEVICE_OR_SCENE = 0
        const val TYPE_IN_MACRO_DEVICE = 1
        const val TYPE_IN_MACRO_SCENE = 2
        private const val TYPE_IN_MACRO_DELAY = 3
    }

    /**
     * Replaces all rows and redraws the whole list, including the trailing add row.
     */
    fun changeDataSet(data: List<Pair<AutomatorAction, DeviceTargetState>>) {
        items.clear()
        for (i in data) {
            items.add(i)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing actions, so new rows land just before the add row.
     */
    fun addActions(addedActions: List<Pair<AutomatorAction, DeviceTargetState>>) {
        for (i in addedActions) {
            items.add(i)
        }
        notifyDataSetChanged()
    }

    /**
     * Finds the device object by id (the last matching row wins) and writes a fresh integer state
     * at adapterPosition. The position, not the id, picks the slot that is replaced. If no row
     * holds that id, device!! throws.
     */
    fun updateDevice(deviceId: String, value: Int, adapterPosition: Int) {
        var device: SmartDevice? = null
        for (i in items) {
            if (i.first is AutomatorAction.DeviceAction) {
                if ((i.first as AutomatorAction.DeviceAction).device.id == deviceId) {
                    device = (i.first as AutomatorAction.DeviceAction).device
                }
            }
        }
        items[adapterPosition] = Pair(AutomatorAction.DeviceAction(device!!), DeviceTargetState(targetState = TargetState.IntState(value = value)))
        notifyItemChanged(adapterPosition)
    }

    /**
     * Same lookup and replacement as the overload above, but it also stores a duration, which
     * bindDevice shows as seconds for curtain and dimmer rows.
     */
    fun updateDevice(deviceId: String, value: Int, durationValue: Int, adapterPosition: Int) {
        var device: SmartDevice? = null
        for (i in items) {
            if (i.first is AutomatorAction.DeviceAction) {
                if ((i.first as AutomatorAction.DeviceAction).device.id == deviceId) {
                    device = (i.first as AutomatorAction.DeviceAction).device
                }
            }
        }
        items[adapterPosition] = Pair(AutomatorAction.DeviceAction(device!!), DeviceTargetState(targetState = TargetState.IntState(value = value), duration = durationValue))
        notifyItemChanged(adapterPosition)
    }

    /**
     * Builds a five-channel list state in the order Red, Blue, Green, WarmWhite, ColdWhite. A
     * WarmWhite or ColdWhite name puts colorValue in that one channel and zeroes the rest. Any
     * other name, including null, splits colorValue into RGB. For example, 0xFF8040 gives red 255,
     * blue 64 and green 128, with both white channels set to 0.
     */
    fun updateColorDimmerDevice(deviceId: String?, colorValue: Int, colorValueComp: String?, adapterPosition: Int) {
        val zeroState = 0
        var device: SmartDevice? = null
        for (i in items) {
            if (i.first is AutomatorAction.DeviceAction) {
                if ((i.first as AutomatorAction.DeviceAction).device.id == deviceId) {
                    device = (i.first as AutomatorAction.DeviceAction).device
                }
            }
        }
        val newValue = if (colorValueComp == AutomationColorDimmerStates.WarmWhite.name) {
            listOf(
                listOf(AutomationColorDimmerStates.Red.value, zeroState),
                listOf(AutomationColorDimmerStates.Blue.value, zeroState),
                listOf(AutomationColorDimmerStates.Green.value, zeroState),
                listOf(AutomationColorDimmerStates.WarmWhite.value, colorValue),
                listOf(AutomationColorDimmerStates.ColdWhite.value, zeroState)
            )
        } else if (colorValueComp == AutomationColorDimmerStates.ColdWhite.name) {
            listOf(
                listOf(AutomationColorDimmerStates.Red.value, zeroState),
                listOf(AutomationColorDimmerStates.Blue.value, zeroState),
                listOf(AutomationColorDimmerStates.Green.value, zeroState),
                listOf(AutomationColorDimmerStates.WarmWhite.value, zeroState),
                listOf(AutomationColorDimmerStates.ColdWhite.value, colorValue)
            )
        } else {
            listOf(
                listOf(AutomationColorDimmerStates.Red.value, Color.red(colorValue)),
                listOf(AutomationColorDimmerStates.Blue.value, Color.blue(colorValue)),
                listOf(AutomationColorDimmerStates.Green.value, Color.green(colorValue)),
                listOf(AutomationColorDimmerStates.WarmWhite.value, zeroState),
                listOf(AutomationColorDimmerStates.ColdWhite.value, zeroState)
            )
        }
        items[adapterPosition] = Pair(AutomatorAction.DeviceAction(device!!), DeviceTargetState(targetState = TargetState.ListState(value = newValue)))
        notifyItemChanged(adapterPosition)
    }

    /**
     * The delay is stored twice, as the action's text and as the integer state, and the action
     * also records the position it was created at.
     */
    fun updateDelay(adapterPosition: Int, delay: Int) {
        items[adapterPosition] = Pair(AutomatorAction.SpecialAction.DelayAction(delay.toString(), adapterPosition), DeviceTargetState(targetState = TargetState.IntState(value = delay)))
        notifyItemChanged(adapterPosition)
    }

    /**
     * Checking position == items.size first keeps the add row from indexing past the end of items.
     */
    override fun getItemViewType(position: Int) = when {
        position == items.size -> TYPE_ADD_DEVICE_OR_SCENE
        items[position].first is AutomatorAction.DeviceAction -> TYPE_IN_MACRO_DEVICE
        items[position].first is AutomatorAction.SceneAction -> TYPE_IN_MACRO_SCENE
        items[position].first is AutomatorAction.SpecialAction.DelayAction -> TYPE_IN_MACRO_DELAY
        else -> throw RuntimeException(context.getString(R.string.unsupported_type_error))
    }

    /**
     * The extra one is the trailing "add more" row.
     */
    override fun getItemCount() = items.size + 1

    /**
     * The id lets the add row be found by R.id.add_action. Only positions below items.size carry
     * data to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ADD_DEVICE_OR_SCENE -> holder.itemView.id = R.id.add_action
        }
        if (position < items.size) {
            val item = items[position]
            if(holder is InMacroActionsHolder) {
                when (item.first) {
                    is AutomatorAction.DeviceAction -> holder.bindDevice(item)
                    is AutomatorAction.SceneAction -> holder.bindScene(item)
                    is AutomatorAction.SpecialAction.DelayAction -> holder.bindDelay(item)
                }
            }
        }
    }

    /**
     * Every view type shares one holder class; the add row simply never gets a bind call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InMacroActionsHolder {
        val itemView = when (viewType) {
            TYPE_ADD_DEVICE_OR_SCENE -> LayoutInflater.from(context).inflate(R.layout.item_add_more, parent, false)
            TYPE_IN_MACRO_DEVICE -> LayoutInflater.from(context).inflate(R.layout.item_device_in_automation, parent, false)
            TYPE_IN_MACRO_SCENE -> LayoutInflater.from(context).inflate(R.layout.item_scene_in_automation, parent, false)
            else -> LayoutInflater.from(context).inflate(R.layout.item_delay_actions, parent, false)
        }
        return InMacroActionsHolder(itemView)
    }

    /**
     * Converts to non-null states for the caller. The !! holds because every insertion path shown
     * here stores a non-null state.
     */
    fun getMappedItems(): ArrayList<Pair<AutomatorAction, DeviceTargetState>> {
        val deviceAndSceneValueList = ArrayList<Pair<AutomatorAction, DeviceTargetState>>()
        for (item in items) {
            deviceAndSceneValueList.add(Pair(item.first, item.second!!))
        }
        return deviceAndSceneValueList
    }

    /**
     * Removes without calling the delete callbacks, unlike onItemSwiped.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Holds the last bound pair so the click listener can hand it back with the row's current
     * position.
     */
    inner class InMacroActionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The add row has no bound pair, so it must take the first branch before
            // inMacroActions is read.
            itemView.setOnClickListener{
                if (itemViewType == TYPE_ADD_DEVICE_OR_SCENE) {
                    onAddMoreClicked.invoke()
                } else {
                    // bindingAdapterPosition is read at click time, so it reflects any moves made
                    // after the row was bound.
                    onDeviceOrSceneClicked.invoke(inMacroActions.first, inMacroActions.second!!, bindingAdapterPosition)
                }
            }
        }

        private lateinit var inMacroActions: Pair<AutomatorAction, DeviceTargetState?>

        /**
         * Fills a device row: title, icon, an optional duration badge, and a value area. The value
         * area is either a text value or a colour swatch for colour dimmers.
         */
        fun bindDevice(device: Pair<AutomatorAction, DeviceTargetState?>) = with(itemView){
            inMacroActions = device
            val currentDevice = ((inMacroActions.first as AutomatorAction.DeviceAction).device)
            val type = (inMacroActions.first as AutomatorAction.DeviceAction).device.functionType
            val actionValue = inMacroActions.second
            device_title.text = (inMacroActions.first as? AutomatorAction.DeviceAction)?.device?.title
            device_icon.setImageResource(typeToIcon(type))
            device_to_perform_container.isSelected = true
            contentDescription = device_title.text.toString()

            // Only curtain and dimmer function types show the duration area. It holds a
            // placeholder icon until a duration is set, then shows "N sec".
            if (type == FunctionType.CURTAIN || type == FunctionType.DIMMER) {
                showViews(duration_value_container)
                if(actionValue?.duration != null) {
                    goneViews(duration_icon_iv)
                    showViews(duration_value_tv)
                    if (currentDevice is Dimmer) {
                        duration_value_tv.text = "${actionValue.duration} sec"
                    } else if (currentDevice is Curtain){
                        duration_value_tv.text = "${actionValue.duration} sec"
                    }
                } else {
                    showViews(duration_icon_iv)
                    goneViews(duration_value_tv)
                }
            } else {
                goneViews(duration_value_container)
            }

            // With no target value the row shows the undetermined picture instead of text.
            if (actionValue?.targetState?.value == null) {
                hideViews(device_value)
                showViews(undetermined_device_picture)
            } else {
                hideViews(undetermined_device_picture)
                showViews(device_value)
                // Picks the value text by device class. ColorDimmer is tested inside the Dimmer
                // branch, so colour dimmers get the swatch and plain dimmers get a level.
                device_value.text = if (currentDevice is Dimmer) {
                    if (currentDevice is ColorDimmer) {
                        var redColor = 0
                        var blueColor = 0
                        var greenColor = 0
                        var warmWhiteColor = 0
                        var coldWhiteColor = 0
                        // Reads each [channel, level] pair, names its channel with
                        // findDimmerColors, and keeps the level. Channels that are missing stay at
                        // 0.
                        if (actionValue.targetState?.value is List<*>) {
                            for (singleItem in actionValue.targetState?.value as List<List<Int>>) {
                                val singleColor = findDimmerColors(singleItem)
                                if (singleColor == AutomationColorDimmerStates.Red.name) {
                                    redColor = (singleItem[1] as Number).toInt()
                                } else if (singleColor == AutomationColorDimmerStates.Blue.name) {
                                    blueColor = (singleItem[1] as Number).toInt()
                                } else if (singleColor == AutomationColorDimmerStates.Green.name) {
                                    greenColor = (singleItem[1] as Number).toInt()
                                } else if (singleColor == AutomationColorDimmerStates.WarmWhite.name) {
                                    warmWhiteColor = (singleItem[1] as Number).toInt()
                                } else if (singleColor == AutomationColorDimmerStates.ColdWhite.name) {
                                    coldWhiteColor = (singleItem[1] as Number).toInt()
                                }
                            }
                            val getColor = Color.rgb(redColor, greenColor, blueColor)

                            // Background choice: all three RGB channels above zero gives white
                            // text on the mixed colour. Otherwise, any white channel above zero
                            // gives black text on white. Otherwise the text is white on the
                            // unchecked colour.
                            if(redColor != 0 && greenColor != 0 && blueColor != 0) {
                                device_value.setTextColor(context.color(R.color.colorWhite))
                                value_container.setBackgroundColor(getColor)
                            } else {
                                if (warmWhiteColor != 0 || coldWhiteColor != 0) {
                                    device_value.setTextColor(context.color(R.color.colorBlack))
                                    value_container.setBackgroundColor(context.color(R.color.colorWhite))
                                } else {
                                    device_value.setTextColor(context.color(R.color.colorWhite))
                                    value_container.setBackgroundColor(context.color(R.color.colorItemUnchecked))
                                }
                            }

                            device_icon.setColorFilter(getColor)
                            // Masking with 0xFFFFFF drops the alpha byte. For example, rgb(255, 0,
                            // 0) formats as "#FF0000", which parses back as opaque red.
                            val hexColor = String.format("#%06X", 0xFFFFFF and getColor)

                            // Runs after the choice above, so any single nonzero RGB channel
                            // replaces the background. For example, red 255 with green and blue at
                            // 0 first gets the unchecked colour, then ends up red.
                            if (redColor != 0 || greenColor != 0 || blueColor != 0) {
                                value_container.setBackgroundColor(Color.parseColor(hexColor))
                            }
                        }
                        ""
                    } else {
                        setDefaultColorState(context, device_icon, value_container)
                        bindDimmer(actionValue.targetState?.value as? Int)
                    }
                } else if (currentDevice is Switch) {
                    setDefaultColorState(context, device_icon, value_container)
                    bindSwitch(actionValue.targetState?.value as? Int, currentDevice)
                } else if (currentDevice is Curtain) {
                    setDefaultColorState(context, device_icon, value_container)
                    bindDimmer(actionValue.targetState?.value as? Int)
                } else {
                    setDefaultColorState(context, device_icon, value_container)
                    if (actionValue.targetState?.value as Int == 1) context.getString(R.string.Off) else (actionValue.targetState?.value as Int+1).toString()
                }
            }
        }

        /**
         * Locks read the value as unlocked or locked, other switches as Off or On. Only 0 maps to
         * unlocked or Off; any other value, null included, maps to locked or On.
         */
        private fun bindSwitch(value: Int?, currentDevice: Switch) = when {
            currentDevice.functionType == FunctionType.LOCK -> when (value) {
                0 -> context.getString(R.string.unlocked)
                else -> context.getString(R.string.locked)
            }
            else -> when (value) {
                0 -> context.getString(R.string.Off)
                else -> context.getString(R.string.On)
            }
        }

        /**
         * Levels are shown one higher than stored, so 4 displays as "5" and 0 displays as Off. A
         * null value shows empty text.
         */
        private fun bindDimmer(value: Int?) = when (value) {
            null -> ""
            0 -> context.getString(R.string.Off)
            else -> (value + 1).toString()
        }

        /**
         * Scene rows show the scene's title and an icon chosen by its type; the title also becomes
         * the row's accessibility description.
         */
        fun bindScene(item: Pair<AutomatorAction, DeviceTargetState?>) = with(itemView) {
            inMacroActions = item
            if (item.first is AutomatorAction.SceneAction) {
                other_scene_in_scene_title.text = (item.first as AutomatorAction.SceneAction).scene.title
                other_scene_in_scene_type_icon.setImageResource(AutomationUtils.typeToIcon((item.first as AutomatorAction.SceneAction).scene.type))
                contentDescription = other_scene_in_scene_title.text.toString()
            }
        }

        /**
         * The delay text is read from the action's stored delay string, not from the integer
         * state.
         */
        fun bindDelay(item: Pair<AutomatorAction, DeviceTargetState?>) = with(itemView) {
            inMacroActions = item
            if (item.first is AutomatorAction.SpecialAction.DelayAction) {
                delay_in_scene_title.text = "Wait " + (item.first as AutomatorAction.SpecialAction.DelayAction).delay + " sec"
                contentDescription = delay_in_scene_title.text.toString()
            }
        }
    }

    /**
     * Stores a limit, and a flag that is false only when the limit is exactly 1.
     */
    fun setMaximumSelectedDevicesNumber(number: Int) {
        maxItems = number
        isDevicesAndScenesAllowed = number != 1
    }

    /**
     * Returns the device id, the scene id, or the delay text, depending on the row's action type.
     * The position must be below items.size.
     */
    fun getSceneOrDeviceId(position: Int): String = when (items[position].first) {
        is AutomatorAction.DeviceAction -> (items[position].first as AutomatorAction.DeviceAction).device.id
        is AutomatorAction.SceneAction -> (items[position].first as AutomatorAction.SceneAction).scene.sceneId
        is AutomatorAction.SpecialAction.DelayAction -> (items[position].first as AutomatorAction.SpecialAction.DelayAction).delay
    }

    /**
     * Both positions must be data rows, so the add row can neither be dragged nor be a drop
     * target.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) = if (fromPosition < items.size && toPosition < items.size) {
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        true
    } else false

    /**
     * Device and scene rows report their id before removal. Delay rows are removed without a
     * callback.
     */
    fun onItemSwiped(position: Int) {
        when (getItemViewType(position)) {
            TYPE_IN_MACRO_DEVICE -> onDeviceDeleted.invoke(getSceneOrDeviceId(position))
            TYPE_IN_MACRO_SCENE -> onSceneDeleted.invoke(getSceneOrDeviceId(position))
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    // The last position holds the "add more" item, which can't be swiped or moved
    fun isSwipeable(position: Int) = position != itemCount - 1

    /**
     * Same rule as isSwipeable: the trailing add row cannot be dragged.
     */
    fun isMoveable(position: Int) = position != itemCount - 1
}

// Row views looked up by id (these lookups were kotlinx.android.synthetic imports).
private val View.delay_in_scene_title: android.widget.TextView get() = findViewById(R.id.delay_in_scene_title)
/**
 * Each property calls findViewById on every access, so repeated reads in one bind repeat the
 * search.
 */
private val View.device_icon: android.widget.ImageView get() = findViewById(R.id.device_icon)
private val View.device_title: android.widget.TextView get() = findViewById(R.id.device_title)
private val View.device_to_perform_container: android.view.View get() = findViewById(R.id.device_to_perform_container)
private val View.device_value: android.widget.TextView get() = findViewById(R.id.device_value)
private val View.duration_icon_iv: android.widget.ImageView get() = findViewById(R.id.duration_icon_iv)
private val View.duration_value_container: android.view.View get() = findViewById(R.id.duration_value_container)
private val View.duration_value_tv: android.widget.TextView get() = findViewById(R.id.duration_value_tv)
private val View.other_scene_in_scene_title: android.widget.TextView get() = findViewById(R.id.other_scene_in_scene_title)
private val View.other_scene_in_scene_type_icon: android.widget.ImageView get() = findViewById(R.id.other_scene_in_scene_type_icon)
private val View.undetermined_device_picture: android.widget.ImageView get() = findViewById(R.id.undetermined_device_picture)
private val View.value_container: android.view.ViewGroup get() = findViewById(R.id.value_container)
