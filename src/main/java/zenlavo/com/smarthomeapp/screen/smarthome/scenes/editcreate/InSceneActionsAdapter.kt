/*
 * Shows the actions of a scene being edited in a RecyclerView: device actions with their target
 * state, other scenes, and delays, followed by one extra row for adding more actions. All rows are
 * backed by the private items list of action and target-state pairs. Callers fill the list with
 * changeDataSet or addActions, and replace single entries by adapter position through the update
 * methods. Rows are reordered or removed through onItemMoved, onItemSwiped and removeAt, and the
 * edited list is read back with getMappedItems. Each holder keeps the pair it last bound, so a
 * click reports that pair and the row's current position to the owning screen.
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
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.setDefaultColorState
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.utils.goneViews

/**
 * onDeviceOrSceneClicked gets the bound action, its non-null target state and the
 * bindingAdapterPosition. onAddMoreClicked fires only for the trailing row. onDeviceDeleted and
 * onSceneDeleted receive the id that getSceneOrDeviceId resolves when a row is swiped away.
 */
class InSceneActionsAdapter(
    private val context: Context,
    private val onDeviceOrSceneClicked: (AutomatorAction, DeviceTargetState, Int) -> Unit,
    private val onAddMoreClicked: () -> Unit,
    private val onDeviceDeleted: (String) -> Unit,
    private val onSceneDeleted: (String) -> Unit
) : RecyclerView.Adapter<InSceneActionsAdapter.InSceneActionsHolder>() {

    /**
     * The state is typed nullable, but every write in this class stores a non-null
     * DeviceTargetState. getMappedItems and the click handler rely on that with !!.
     */
    private val items: ArrayList<Pair<AutomatorAction, DeviceTargetState?>> =
        ArrayList()

    /**
     * Row view types. The add-row type is never stored in items; getItemViewType derives it from
     * the position alone.
     */
    companion object {
        private const val TYPE_ADD_DEVICE_OR_SCENE = 0
        const val TYPE_IN_SCENE_DEVICE = 1
        const val TYPE_IN_SCENE_OTHER_SCENE = 2
        // Delay rows have no branch of their own in onCreateViewHolder; they fall into its else
        // branch and get the delay layout.
        private const val TYPE_IN_SCENE_DELAY = 3
    }


    /**
     * Copies each pair into the private list, so later changes to the caller's list do not reach
     * the adapter. The full refresh also rebinds the trailing add row.
     */
    fun changeDataSet(data: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        items.clear()
        data.forEach { (action, targetState) ->
            items.add(Pair(action, targetState))
        }
        notifyDataSetChanged()
    }

    /**
     * New actions go to the end of items, which keeps them above the add row, because that row is
     * always at index items.size.
     */
    fun addActions(addedActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        addedActions.forEach { (action, targetState) ->
            items.add(Pair(action, targetState))
        }
        notifyDataSetChanged()
    }

    /**
     * Looks up the device by id across all rows, and the last match wins. The replacement is then
     * written at adapterPosition, which is not checked against the row where the device was found.
     * An unknown id leaves device null, and device!! throws. The stored state is five [channel,
     * level] pairs, which bindInSceneDevice reads back.
     */
    fun updateColorDimmerDevice(
        deviceId: String,
        colorValue: Int,
        colorValueComp: String,
        adapterPosition: Int
    ) {

        var device: SmartDevice? = null
        items.forEach { (action, _) ->
            if (action is AutomatorAction.DeviceAction) {
                if (action.device.id == deviceId) {
                    device = action.device
                }
            }
        }

        // colorValueComp is compared with the entry names. For "WarmWhite" with colorValue 200,
        // only the warm white pair gets 200 and the rest are 0.
        val deviceState: List<List<Int>> =
            if (colorValueComp == AutomationColorDimmerStates.WarmWhite.name) {
                listOf(
                    listOf(AutomationColorDimmerStates.Red.value, 0),
                    listOf(AutomationColorDimmerStates.Blue.value, 0),
                    listOf(AutomationColorDimmerStates.Green.value, 0),
                    listOf(AutomationColorDimmerStates.WarmWhite.value, colorValue),
                    listOf(AutomationColorDimmerStates.ColdWhite.value, 0)
                )
            } else if (colorValueComp == AutomationColorDimmerStates.ColdWhite.name) {
                listOf(
                    listOf(AutomationColorDimmerStates.Red.value, 0),
                    listOf(AutomationColorDimmerStates.Blue.value, 0),
                    listOf(AutomationColorDimmerStates.Green.value, 0),
                    listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
                    listOf(AutomationColorDimmerStates.ColdWhite.value, colorValue)
                )
            } else {
                // Any other component name treats colorValue as a packed color. For 0xFF3366CC the
                // pairs become red 51, blue 204 and green 102, with both whites 0. The pairs are
                // listed as red, blue, green, not red, green, blue.
                listOf(
                    listOf(AutomationColorDimmerStates.Red.value, Color.red(colorValue)),
                    listOf(AutomationColorDimmerStates.Blue.value, Color.blue(colorValue)),
                    listOf(AutomationColorDimmerStates.Green.value, Color.green(colorValue)),
                    listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
                    listOf(AutomationColorDimmerStates.ColdWhite.value, 0)
                )

            }
        // The state is built without a duration argument, unlike the four-argument updateDevice
        // overload.
        items[adapterPosition] = Pair(
            AutomatorAction.DeviceAction(device!!),

            DeviceTargetState(
                TargetState.ListState(
                    deviceState
                )
            )
        )
        notifyItemChanged(adapterPosition)

    }

    /**
     * Same id lookup and !! rule as updateColorDimmerDevice. It stores a single integer level
     * together with the duration, which bindInSceneDevice later shows as, for example, "5 sec".
     */
    fun updateDevice(deviceId: String, value: Int, durationValue: Int, adapterPosition: Int) {

        var device: SmartDevice? = null
        items.forEach { (action, _) ->
            if (action is AutomatorAction.DeviceAction) {
                if (action.device.id == deviceId) {
                    device = action.device
                }
            }
        }
        items[adapterPosition] = Pair(
            AutomatorAction.DeviceAction(device!!),
            DeviceTargetState(TargetState.IntState(value), durationValue)
        )
        notifyItemChanged(adapterPosition)

    }

    /**
     * Same as the other overload, but no duration is passed to DeviceTargetState.
     */
    fun updateDevice(
        deviceId: String,
        value: Int,
        adapterPosition: Int
    ) {

        var device: SmartDevice? = null
        items.forEach { (action, _) ->
            if (action is AutomatorAction.DeviceAction) {
                if (action.device.id == deviceId) {
                    device = action.device
                }
            }
        }

        items[adapterPosition] = Pair(
            AutomatorAction.DeviceAction(device!!),
            DeviceTargetState(TargetState.IntState(value))
        )
        notifyItemChanged(adapterPosition)

    }

    /**
     * The delay is stored twice: as the DelayAction's string, where 30 becomes "30" and is what
     * getSceneOrDeviceId returns, and as an IntState. adapterPosition is also handed to
     * DelayAction as its second argument.
     */
    fun updateDelay(adapterPosition: Int, delay: Int) {
        items[adapterPosition] = Pair(
            AutomatorAction.SpecialAction.DelayAction(delay.toString(), adapterPosition),
            DeviceTargetState(TargetState.IntState(delay))
        )
        notifyItemChanged(adapterPosition)

    }

    /**
     * Any action type other than the three handled ones throws with a localized message rather
     * than falling back to a default row.
     */
    override fun getItemViewType(position: Int): Int {
        // The position after the last item is the "add more" entry
        if (position == items.size) {
            return TYPE_ADD_DEVICE_OR_SCENE
        }
        val page = items[position]
        val result = (page.first)
        return when (result) {
            is AutomatorAction.DeviceAction -> TYPE_IN_SCENE_DEVICE
            is AutomatorAction.SceneAction -> TYPE_IN_SCENE_OTHER_SCENE
            is AutomatorAction.SpecialAction.DelayAction -> TYPE_IN_SCENE_DELAY
            else -> throw RuntimeException(context.getString(R.string.unsupported_type_error))
        }
    }

    /**
     * Each view type maps to its own layout. Anything not matched above, including
     * TYPE_IN_SCENE_DELAY, inflates the delay layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InSceneActionsHolder {
        val view: View = when (viewType) {
            TYPE_ADD_DEVICE_OR_SCENE -> {
                LayoutInflater.from(context).inflate(R.layout.item_add_more, parent, false)
            }
            TYPE_IN_SCENE_DEVICE -> {
                LayoutInflater.from(context).inflate(R.layout.item_device_in_scene, parent, false)
            }
            TYPE_IN_SCENE_OTHER_SCENE -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_other_scene_in_scene, parent, false)
            }


            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_delay_actions, parent, false)


        }
        return InSceneActionsHolder(view)
    }

    /**
     * One more than the action count, so an empty scene still shows the single add row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * The add row's position equals items.size, so it fails the position check below. Its only
     * binding is the view id it is given here.
     */
    override fun onBindViewHolder(holder: InSceneActionsHolder, position: Int) {
        if (holder.itemViewType == TYPE_ADD_DEVICE_OR_SCENE) {
            holder.itemView.id = R.id.add_action
        }
        when {
            position < items.size -> {
                val item = items[position]
                val result = item.first
                when (result) {
                    is AutomatorAction.DeviceAction -> holder.bindInSceneDevice(
                        item
                    )
                    is AutomatorAction.SceneAction -> holder.bindInSceneOtherScene(
                        item
                    )
                    is AutomatorAction.SpecialAction.DelayAction -> holder.bindInSceneDelay(
                        item
                    )
                }
            }
        }
    }

    /**
     * Builds a fresh list, so the caller cannot change the adapter's list through it. The !! holds
     * because every write stores a non-null state.
     */
    fun getMappedItems(): ArrayList<Pair<AutomatorAction, DeviceTargetState>> {
        val result = ArrayList<Pair<AutomatorAction, DeviceTargetState>>()
        items.forEach { (action, targetState) ->
            result.add(Pair(action, targetState!!))
        }
        return result
    }

    /**
     * Removes the row without calling onDeviceDeleted or onSceneDeleted, unlike onItemSwiped. The
     * position must be below items.size, or ArrayList throws.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the device id, the scene id, or the delay string, depending on the action type.
     * Passing the add row's position (items.size) throws IndexOutOfBoundsException.
     */
    fun getSceneOrDeviceId(position: Int): String {
        val action = items[position]
        val id: String
        when (val result = (action.first)) {
            is AutomatorAction.DeviceAction -> id = result.device.id
            is AutomatorAction.SceneAction -> id = result.scene.sceneId
            is AutomatorAction.SpecialAction.DelayAction -> id = result.delay
        }
        return id
    }

    /**
     * Refuses any move that involves the trailing add row. With 3 actions, itemCount is 4, and a
     * move to position 3 returns false, so the add row stays last.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition >= items.size || toPosition >= items.size) {
            return false
        }
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * The type and id are read before removal because both index into items. Device and scene rows
     * notify the owner, while a delay row is removed without a callback.
     */
    fun onItemSwiped(position: Int) {
        val type = getItemViewType(position)
        val deviceOrSceneId = getSceneOrDeviceId(position)
        when (type) {
            TYPE_IN_SCENE_DEVICE -> onDeviceDeleted(deviceOrSceneId)
            TYPE_IN_SCENE_OTHER_SCENE -> onSceneDeleted(deviceOrSceneId)
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Only the last position, the add row, is excluded. With 2 actions, itemCount is 3, so
     * position 2 cannot be swiped.
     */
    fun isSwipeable(position: Int): Boolean = position != itemCount - 1

    /**
     * Same rule as isSwipeable; onItemMoved enforces the matching bound itself.
     */
    fun isMoveable(position: Int): Boolean = position != itemCount - 1

    /**
     * It is an inner class so it can reach the adapter's context and callbacks.
     */
    inner class InSceneActionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The listener is registered once per holder and reads inSceneActions and
            // bindingAdapterPosition at click time. A recycled holder therefore reports the row it
            // is currently bound to.
            itemView.setOnClickListener {
                if (itemViewType == TYPE_ADD_DEVICE_OR_SCENE) {
                    onAddMoreClicked()
                } else {
                    onDeviceOrSceneClicked(
                        inSceneActions.first,
                        inSceneActions.second!!,
                        bindingAdapterPosition
                    )
                }
            }
        }

        /**
         * Every bind method assigns this before the holder can be clicked. The init block above
         * only captures it in a lambda, so declaring it after init is fine.
         */
        private lateinit var inSceneActions: Pair<AutomatorAction, DeviceTargetState?>

        /**
         * Assumes the pair holds a DeviceAction; the cast throws otherwise. onBindViewHolder only
         * calls this for that case.
         */
        fun bindInSceneDevice(device: Pair<AutomatorAction, DeviceTargetState?>) {

            inSceneActions = device
            val currentDevice = (inSceneActions.first as AutomatorAction.DeviceAction).device
            val targetState = inSceneActions.second

            itemView.findViewById<TextView>(R.id.device_title).text =
                (inSceneActions.first as AutomatorAction.DeviceAction).device.title
            itemView.findViewById<ImageView>(R.id.device_icon)
                .setImageResource(typeToIcon((inSceneActions.first as AutomatorAction.DeviceAction).device.functionType))

            // The content description repeats the device title shown in the row.
            itemView.contentDescription =
                itemView.findViewById<TextView>(R.id.device_title).text.toString()

            val deviceFunctionType = (inSceneActions.first as AutomatorAction.DeviceAction).device.functionType
            itemView.findViewById<LinearLayout>(R.id.in_scene_device_container).isSelected = true

            // Only curtains and dimmers show a duration
            if (deviceFunctionType == FunctionType.CURTAIN || deviceFunctionType == FunctionType.DIMMER) {
                showViews(*arrayOf(itemView.findViewById(R.id.duration_value_container)))
                // When a duration is stored, the value text replaces the duration icon. The text
                // is written only when the device object is a Curtain or Dimmer.
                if (targetState?.duration != null) {
                    goneViews(*arrayOf(itemView.findViewById(R.id.duration_icon_iv)))
                    showViews(*arrayOf(itemView.findViewById(R.id.duration_value_tv)))
                    when (currentDevice) {
                        is Curtain -> itemView.findViewById<TextView>(R.id.duration_value_tv).text =
                            "${targetState.duration} sec"
                        is Dimmer -> itemView.findViewById<TextView>(R.id.duration_value_tv).text =
                            "${targetState.duration} sec"
                    }
                } else {
                    showViews(*arrayOf(itemView.findViewById(R.id.duration_icon_iv)))
                    goneViews(*arrayOf(itemView.findViewById(R.id.duration_value_tv)))
                }

            } else {
                goneViews(*arrayOf(itemView.findViewById(R.id.duration_value_container)))
            }
            // A missing state or state value shows the undetermined picture instead of a value.
            if (targetState?.targetState?.value == null) {
                hideViews(*arrayOf(itemView.findViewById(R.id.device_value)))
                showViews(*arrayOf(itemView.findViewById(R.id.undetermined_device_picture)))

            } else {
                hideViews(*arrayOf(itemView.findViewById(R.id.undetermined_device_picture)))
                showViews(*arrayOf(itemView.findViewById(R.id.device_value)))
                // The row text is the result of this when. ColorDimmer is tested first, so it
                // takes precedence over the Dimmer branch if a device matches both. Its branch
                // returns an empty string because the row shows color instead of text.
                itemView.findViewById<TextView>(R.id.device_value).text = when (currentDevice) {


                    is ColorDimmer -> {
                        // Channels start at 0, so any channel absent from the stored list counts
                        // as off.
                        var colorActualStateForReds = 0
                        var colorActualStateForGreen = 0
                        var colorActualStateForBlue = 0

                        // For colorLightBulb
                        var colorActualStateForWarmWhite = 0
                        var colorActualStateForColdWhite = 0

                        // Color Light bulb can return: RED, GREEN, BLUE, WARM_WHITTE or COLD_WHITE
                        // or all of them which together should create desired color from RGB values
                        if (targetState.targetState?.value is List<*>) {
                            // Each inner list is read as [channel, level], the shape
                            // updateColorDimmerDevice writes, and index 1 is the level. A repeated
                            // channel keeps the level from its last entry.
                            val listValues = targetState.targetState?.value as List<List<Int>>

                            listValues.forEach { primitiveValues ->

                                when (findDimmerColors(primitiveValues)) {
                                    AutomationColorDimmerStates.Red.name ->
                                        colorActualStateForReds = primitiveValues[1]

                                    AutomationColorDimmerStates.Blue.name ->
                                        colorActualStateForBlue = primitiveValues[1]

                                    AutomationColorDimmerStates.Green.name ->
                                        colorActualStateForGreen = primitiveValues[1]
                                    AutomationColorDimmerStates.WarmWhite.name -> colorActualStateForWarmWhite =
                                        primitiveValues[1]

                                    AutomationColorDimmerStates.ColdWhite.name -> colorActualStateForColdWhite =
                                        primitiveValues[1]

                                }

                            }

                            // Color.rgb builds an opaque color from levels expected in 0..255. Red
                            // 51, green 102 and blue 204 give the mix shown on the container.
                            val colorRGB = Color.rgb(
                                colorActualStateForReds, colorActualStateForGreen,
                                colorActualStateForBlue
                            )

                            // The mixed color is used as the background only when red, green and
                            // blue are all non-zero. Otherwise the white channels decide the
                            // styling below.
                            if (colorActualStateForReds != 0 && colorActualStateForGreen != 0 && colorActualStateForBlue != 0) {
                                // all RGB channels set: show the mixed color
                                itemView.findViewById<TextView>(R.id.device_value).setTextColor(
                                    itemView.context.color(
                                        R.color.colorWhite
                                    )
                                )
                                itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                    .setBackgroundColor(colorRGB)

                            } else if (colorActualStateForWarmWhite == 0 && colorActualStateForColdWhite == 0) {
                                // Reached when some RGB channel is 0 and both whites are 0, for
                                // example red 255 alone, or everything off. For red alone the
                                // background is then replaced by "#FF0000" further down.
                                itemView.findViewById<TextView>(R.id.device_value)
                                    .setTextColor(itemView.context.color(R.color.colorWhite))
                                itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                    .setBackgroundColor(itemView.context.color(R.color.colorItemUnchecked))
                            } else {
                                // white light: dark text on a light background
                                itemView.findViewById<ConstraintLayout>(R.id.value_container).setBackgroundColor(
                                    (itemView.context.color(
                                        R.color.colorWhite
                                    ))

                                )
                                // Reached when a white channel is non-zero and not all three RGB
                                // channels are set.
                                itemView.findViewById<TextView>(R.id.device_value)
                                    .setTextColor(
                                        itemView.context
                                            .color(R.color.colorBlack)
                                    )

                            }

                            // The icon is always tinted with the RGB mix. A white-only state gives
                            // rgb(0, 0, 0), so the icon is tinted black.
                            itemView.findViewById<ImageView>(R.id.device_icon)
                                .setColorFilter(colorRGB)

                            // Only the low 24 bits are kept, so the background is always fully
                            // opaque; e.g. rgb(255, 128, 64) gives "#FF8040". This background
                            // is applied only when an RGB channel is set.
                            val hexColor = String.format("#%06X", 0xFFFFFF and colorRGB)
                            if (colorActualStateForReds != 0 || colorActualStateForGreen != 0 || colorActualStateForBlue != 0) {
                                itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                    .setBackgroundColor(
                                        Color.parseColor(hexColor)
                                    )
                            }


                        }

                        ""
                    }

                    is Dimmer -> {

                        // The reset receives the same icon and value container that the
                        // ColorDimmer branch recolors, because holders of this view type are
                        // reused across device rows.
                        setDefaultColorState(itemView.context, 
                            (itemView.findViewById(R.id.device_icon)),
                            itemView.findViewById<ConstraintLayout>(R.id.value_container) as ViewGroup
                        )
                        // The cast assumes a single integer state; a list state would throw here.
                        // bindDimmer shows 0 as "Off" and, for example, 49 as "50".
                        bindDimmer((targetState.targetState?.value as Int))
                    }

                    is Switch -> {
                        setDefaultColorState(itemView.context, 
                            (itemView.findViewById(R.id.device_icon)),
                            itemView.findViewById<ConstraintLayout>(R.id.value_container) as ViewGroup
                        )
                        // currentDevice is smart-cast to Switch here, so bindSwitch can check for
                        // the lock function type.
                        bindSwitch((targetState.targetState?.value as Int), currentDevice)
                    }
                    is Curtain -> {
                        setDefaultColorState(itemView.context, 
                            (itemView.findViewById(R.id.device_icon)),
                            itemView.findViewById<ConstraintLayout>(R.id.value_container) as ViewGroup
                        )
                        // Curtains use the dimmer text: 0 becomes "Off", and any other value is
                        // shown one higher.
                        bindDimmer((targetState.targetState?.value as Int))
                    }
                    else -> {
                        setDefaultColorState(itemView.context, 
                            (itemView.findViewById(R.id.device_icon)),
                            itemView.findViewById<ConstraintLayout>(R.id.value_container) as ViewGroup
                        )
                        // Here 1 maps to "Off" and every other value is shown one higher, so 0
                        // becomes "1" and 3 becomes "4". bindDimmer uses 0 for "Off" instead.
                        when ((targetState.targetState?.value as Int)) {
                            1 -> itemView.context.getString(R.string.Off)
                            else -> (targetState.targetState?.value as Int + 1).toString()
                        }
                    }
                }
            }
        }

        /**
         * Only 0 counts as unlocked or off; any non-zero value reads as locked or on.
         */
        private fun bindSwitch(value: Int, currentDevice: Switch): String {
            return if (currentDevice.functionType == FunctionType.LOCK) {
                when (value) {
                    0 -> context.getString(R.string.unlocked)
                    else -> context.getString(R.string.locked)
                }
            } else {
                when (value) {
                    0 -> context.getString(R.string.Off)
                    else -> context.getString(R.string.On)
                }
            }
        }

        private fun bindDimmer(value: Int): String {
            return when (value) {
                0 -> context.getString(R.string.Off)
                else -> (value + 1).toString()
            }
        }

        /**
         * Stores the pair even when it is not a SceneAction, so a click still reports it. The icon
         * comes from AutomationUtils.typeToIcon applied to the scene type, not from the device
         * icon mapping.
         */
        fun bindInSceneOtherScene(item: Pair<AutomatorAction, DeviceTargetState?>) {
            inSceneActions = item
            val other = item.first
            if (other is AutomatorAction.SceneAction) {
                itemView.findViewById<TextView>(R.id.other_scene_in_scene_title).text =
                    other.scene.title
                itemView.findViewById<ImageView>(R.id.other_scene_in_scene_type_icon)
                    .setImageResource(
                        AutomationUtils.typeToIcon(other.scene.type)
                    )
                itemView.contentDescription =
                    itemView.findViewById<TextView>(R.id.other_scene_in_scene_title).text.toString()

            }
        }

        /**
         * The delay string from the DelayAction is shown as, for example, "Wait 30 sec", and the
         * same text becomes the row's content description.
         */
        fun bindInSceneDelay(item: Pair<AutomatorAction, DeviceTargetState?>) {
            inSceneActions = item
            val other = item.first

            if (other is AutomatorAction.SpecialAction.DelayAction) {
                itemView.findViewById<TextView>(R.id.delay_in_scene_title).text =
                    "Wait ${other.delay} sec"

                itemView.contentDescription =
                    itemView.findViewById<TextView>(R.id.delay_in_scene_title).text.toString()

            }

        }
    }
}
