/*
 * Drives a RecyclerView list of the actions a schedule will run: device actions, scene actions and
 * delays. Each action is stored paired with an optional target state, and one extra "add more"
 * footer row follows the actions. The hosting screen fills the list through changeDataSet or
 * addActions, writes edits back into a given position with the update methods, and reads the
 * result with getMappedItems. getItemViewType picks one of four layouts per position and the
 * holder's bind methods fill them. Drag and swipe callers use onItemMoved, onItemSwiped,
 * isSwipeable and isMoveable, each of which keeps the footer last.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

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

/**
 * onDeviceOrSceneClicked receives the row's action, its non-null target state and the row
 * position; onDeviceDeleted and onSceneDeleted receive the id from getSceneOrDeviceId when such a
 * row is swiped away.
 */
class InScheduleActionsAdapter(
    private val context: Context,
    private val onDeviceOrSceneClicked: (AutomatorAction, DeviceTargetState, Int) -> Unit,
    private val onAddMoreClicked: () -> Unit,
    private val onDeviceDeleted: (String) -> Unit,
    private val onSceneDeleted: (String) -> Unit,
) : RecyclerView.Adapter<InScheduleActionsAdapter.InScheduleActionsHolder>() {

    /**
     * The device and scene type codes are public so outside code can compare against them; the
     * footer and delay codes stay private.
     */
    companion object {
        const val TYPE_IN_SCHEDULE_DEVICE = 1
        const val TYPE_IN_SCHEDULE_SCENE = 2
        private const val TYPE_ADD_DEVICE_OR_SCENE = 0
        private const val TYPE_IN_SCHEDULE_DELAY = 3
    }

    /**
     * Backing list of actions in display order, where a null target marks an action with no value
     * chosen yet. The footer is not stored here, so adapter position N maps to items[N] only while
     * N is below items.size.
     */
    private val items = arrayListOf<Pair<AutomatorAction, DeviceTargetState?>>()

    /**
     * Has the same parameters as the onDeviceOrSceneClicked constructor callback.
     */
    interface OnActionsScheduleClickListener {
        fun onInScheduleActionClick(
            automatorAction: AutomatorAction,
            value: DeviceTargetState,
            adapterPosition: Int,
        )
    }

    /**
     * Replaces every action with the given list and rebinds everything, because any position may
     * now hold a different row.
     */
    fun changeDataSet(data: List<Pair<AutomatorAction, DeviceTargetState?>>) {
        items.clear()
        data.forEach { (automatorAction, deviceTargetState) ->
            items.add(Pair(automatorAction, deviceTargetState))
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the current actions, so new rows land just above the footer; the whole list is
     * then rebound.
     */
    fun addActions(addedActions: List<Pair<AutomatorAction, DeviceTargetState?>>) {
        addedActions.forEach { (automatorAction, deviceTargetState) ->
            items.add(Pair(automatorAction, deviceTargetState))
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the row at adapterPosition with a new DeviceAction targeting the integer value,
     * with no duration. The device object comes from the last row whose device id matches
     * deviceId, not necessarily the row at adapterPosition, and the cast requires such a row to
     * exist.
     */
    fun updateDevice(deviceId: String, value: Int, adapterPosition: Int) {
        val device = items.findLast { (first, _) ->
            val currentAction = first as? AutomatorAction.DeviceAction
            (currentAction?.let { it.device.id == deviceId } == true)
        }?.first as AutomatorAction.DeviceAction

        val updatedAction = AutomatorAction.DeviceAction(device.device)
        val updatedTarget = DeviceTargetState(TargetState.IntState(value))
        items[adapterPosition] = Pair(updatedAction, updatedTarget)
        notifyItemChanged(adapterPosition)
    }

    /**
     * Works like the three-argument overload but also stores durationValue in the target, which
     * bindDevice shows as text such as "5 sec" for dimmers and curtains.
     */
    fun updateDevice(deviceId: String, value: Int, durationValue: Int, adapterPosition: Int) {
        val device = items.findLast { (first, _) ->
            val currentAction = first as? AutomatorAction.DeviceAction
            (currentAction?.let { it.device.id == deviceId } == true)
        }?.first as AutomatorAction.DeviceAction

        val updatedAction = AutomatorAction.DeviceAction(device.device)
        val updatedTarget = DeviceTargetState(TargetState.IntState(value), durationValue)
        items[adapterPosition] = Pair(updatedAction, updatedTarget)
        notifyItemChanged(adapterPosition)
    }

    /**
     * Builds a five-entry channel list for a color dimmer and stores it at adapterPosition. A
     * colorValueComp of WarmWhite or ColdWhite puts colorValue into that one channel and zeroes
     * the rest. Any other value, null included, treats colorValue as a packed color and splits it
     * into red, green and blue.
     */
    fun updateColorDimmerDevice(
        deviceId: String?,
        colorValue: Int,
        colorValueComp: String?,
        adapterPosition: Int,
    ) {
        val device = items.findLast { (automationAction, _) ->
            val currentAction = automationAction as? AutomatorAction.DeviceAction
            (currentAction?.let { it.device.id == deviceId } == true)
        }?.first as AutomatorAction.DeviceAction

        val listOfList = if (colorValueComp == AutomationColorDimmerStates.WarmWhite.name) {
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
            // Example: colorValue 0xFFFF8000 gives red 255, blue 0 and green 128, with both white
            // channels at 0.
            listOf(
                listOf(AutomationColorDimmerStates.Red.value, Color.red(colorValue)),
                listOf(AutomationColorDimmerStates.Blue.value, Color.blue(colorValue)),
                listOf(AutomationColorDimmerStates.Green.value, Color.green(colorValue)),
                listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
                listOf(AutomationColorDimmerStates.ColdWhite.value, 0)
            )
        }
        val updatedAction = AutomatorAction.DeviceAction(device.device)
        val updatedTarget = DeviceTargetState(TargetState.ListState(listOfList))
        items[adapterPosition] = Pair(updatedAction, updatedTarget)
        notifyItemChanged(adapterPosition)
    }

    /**
     * Overwrites the row with a delay whose text and target both carry the delay. For
     * adapterPosition 2 and delay 30 the row becomes DelayAction("30", 2) with IntState(30), and
     * bindDelay then shows "Wait 30 sec".
     */
    fun updateDelay(adapterPosition: Int, delay: Int) {
        items[adapterPosition] = Pair(
            AutomatorAction.SpecialAction.DelayAction(delay.toString(), adapterPosition),
            DeviceTargetState(TargetState.IntState(delay))
        )
        notifyItemChanged(adapterPosition)
    }

    // The position right after the last action is the "add more" footer.
    override fun getItemViewType(position: Int): Int = when {
        // This case is checked first so the footer position never indexes past the end of items.
        position == items.size -> TYPE_ADD_DEVICE_OR_SCENE
        items[position].first is AutomatorAction.DeviceAction -> TYPE_IN_SCHEDULE_DEVICE
        items[position].first is AutomatorAction.SceneAction -> TYPE_IN_SCHEDULE_SCENE
        items[position].first is AutomatorAction.SpecialAction.DelayAction -> TYPE_IN_SCHEDULE_DELAY
        else -> throw RuntimeException(context.getString(R.string.unsupported_type_error))
    }

    /**
     * Any view type other than footer, device or scene inflates the delay layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InScheduleActionsHolder {
        val view = when (viewType) {
            TYPE_ADD_DEVICE_OR_SCENE -> LayoutInflater.from(context)
                .inflate(R.layout.item_add_more, parent, false)
            TYPE_IN_SCHEDULE_DEVICE -> LayoutInflater.from(context)
                .inflate(R.layout.item_device_in_schedule, parent, false)
            TYPE_IN_SCHEDULE_SCENE -> LayoutInflater.from(context)
                .inflate(R.layout.item_scene_in_schedule, parent, false)
            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_delay_actions, parent, false)
        }
        return InScheduleActionsHolder(view)
    }

    /**
     * Returns one more than the action count for the footer: three actions give four rows, with
     * the footer at position 3.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: InScheduleActionsHolder, position: Int) {
        // The footer always gets the fixed view id R.id.add_action.
        if (holder.itemViewType == TYPE_ADD_DEVICE_OR_SCENE) {
            holder.itemView.id = R.id.add_action
        }
        // Footer rows carry no data, so binding stops here for them; each action row goes to the
        // bind method for its action kind.
        if (position < items.size) {
            when (items[position].first) {
                is AutomatorAction.DeviceAction -> holder.bindDevice(items[position])
                is AutomatorAction.SceneAction -> holder.bindScene(items[position])
                is AutomatorAction.SpecialAction.DelayAction -> holder.bindDelay(items[position])
            }
        }
    }

    /**
     * Copies the actions with their targets treated as non-null, so every row needs a chosen
     * target by this point or the call throws.
     */
    fun getMappedItems(): ArrayList<Pair<AutomatorAction, DeviceTargetState>> {
        val actions = arrayListOf<Pair<AutomatorAction, DeviceTargetState>>()
        items.forEach { action ->
            val automatorAction = action.first
            val targetState = action.second
            actions.add(
                Pair(automatorAction, targetState!!)
            )
        }
        return actions
    }

    /**
     * Removes an action without calling either delete callback, unlike onItemSwiped.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the device id, the scene id, or a delay's delay text. Only action rows are valid
     * here, not the footer.
     */
    fun getSceneOrDeviceId(position: Int): String {
        return when (val item = items[position].first) {
            is AutomatorAction.DeviceAction -> item.device.id
            is AutomatorAction.SceneAction -> item.scene.sceneId
            is AutomatorAction.SpecialAction.DelayAction -> item.delay
        }
    }

    /**
     * Swaps two action rows. Any move that involves the footer position is refused and returns
     * false, which keeps the footer last.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int): Boolean {
        return if (fromPosition < items.size && toPosition < items.size) {
            Collections.swap(items, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            true
        } else {
            false
        }
    }

    /**
     * The type and id are read before removeAt, because afterwards the position refers to the next
     * row. Device and scene rows report their id through the matching callback, while delay rows
     * are removed with no callback.
     */
    fun onItemSwiped(position: Int) {
        val type = getItemViewType(position)
        val sceneOrDeviceId = getSceneOrDeviceId(position)
        when (type) {
            TYPE_IN_SCHEDULE_DEVICE -> onDeviceDeleted(sceneOrDeviceId)
            TYPE_IN_SCHEDULE_SCENE -> onSceneDeleted(sceneOrDeviceId)
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Every row except the footer at itemCount - 1 can be swiped; with two actions, positions 0
     * and 1 return true and position 2 returns false.
     */
    fun isSwipeable(position: Int): Boolean {
        return position != itemCount - 1
    }

    /**
     * Applies the same rule as isSwipeable to dragging.
     */
    fun isMoveable(position: Int): Boolean {
        return position != itemCount - 1
    }

    /**
     * Holds one row; the bind method called from onBindViewHolder stores the row's pair so the
     * click listener can report it.
     */
    inner class InScheduleActionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindDevice, bindScene or bindDelay but never for the footer, which is why the
         * click listener checks the view type first.
         */
        private lateinit var inScheduleActions: Pair<AutomatorAction, DeviceTargetState?>

        init {
            // Installed once per holder, the listener reads the current pair and
            // bindingAdapterPosition at click time, so it follows rebinding and moves. Action rows
            // need a non-null target here.
            itemView.setOnClickListener {
                if (itemViewType == TYPE_ADD_DEVICE_OR_SCENE) {
                    onAddMoreClicked()
                } else {
                    val schedule = inScheduleActions.first
                    val target = inScheduleActions.second
                    onDeviceOrSceneClicked(schedule, target!!, bindingAdapterPosition)
                }
            }
        }

        /**
         * Fills a device row with its title and type icon, a duration area for curtains and
         * dimmers only, and a value area whose text depends on the device kind.
         */
        fun bindDevice(device: Pair<AutomatorAction, DeviceTargetState?>) {
            inScheduleActions = device

            val insActions = inScheduleActions.first as AutomatorAction.DeviceAction
            val currentDevice = insActions.device
            val target = inScheduleActions.second
            val type = currentDevice.functionType

            val title = itemView.findViewById<TextView>(R.id.device_title)
            title.text = currentDevice.title
            val deviceIcon = itemView.findViewById<ImageView>(R.id.device_icon)
            deviceIcon.setImageResource(typeToIcon(currentDevice.functionType))
            itemView.findViewById<LinearLayout>(R.id.device_to_perform_container).apply {
                isSelected = true
            }


            // Curtain and dimmer rows always show the duration container. A stored duration
            // replaces the icon with text, so a duration of 5 reads "5 sec"; with no duration the
            // icon shows instead.
            if (type == FunctionType.CURTAIN || type == FunctionType.DIMMER) {
                showViews(itemView.findViewById<ConstraintLayout>(R.id.duration_value_container))
                if (target?.duration != null) {
                    goneViews(itemView.findViewById<ImageView>(R.id.duration_icon_iv))
                    showViews(itemView.findViewById<TextView>(R.id.duration_value_tv))
                    when (currentDevice) {
                        is Dimmer -> itemView.findViewById<TextView>(R.id.duration_value_tv).text =
                            "${target.duration} sec"
                        is Curtain -> itemView.findViewById<TextView>(R.id.duration_value_tv).text =
                            "${target.duration} sec"
                    }
                } else {
                    showViews(itemView.findViewById<ImageView>(R.id.duration_icon_iv))
                    goneViews(itemView.findViewById<TextView>(R.id.duration_value_tv))
                }
            } else {
                // Holders are recycled and may have shown the container for an earlier row, so it
                // is hidden explicitly here.
                goneViews(itemView.findViewById<ConstraintLayout>(R.id.duration_value_container))
            }


            // A missing target or a null value shows the undetermined picture in place of the
            // value text.
            when (target?.targetState?.value) {
                null -> {
                    hideViews(itemView.findViewById<TextView>(R.id.device_value))
                    showViews(itemView.findViewById<ImageView>(R.id.undetermined_device_picture))
                }
                else -> {
                    hideViews(itemView.findViewById<ImageView>(R.id.undetermined_device_picture))
                    showViews(itemView.findViewById<TextView>(R.id.device_value))

                    itemView.findViewById<TextView>(R.id.device_value).text = when (currentDevice) {
                        is Dimmer -> {

                            // A ColorDimmer in this branch gets empty text; its value is shown
                            // through the icon tint and the background color instead.
                            if (currentDevice is ColorDimmer) {
                                if (target.targetState?.value is List<*>) {
                                    // Any channel missing from the list keeps level 0. Each inner
                                    // list's list[1] is the level, and the result of
                                    // findDimmerColors on that list is compared with each channel
                                    // name to pick which variable it fills.
                                    var red = 0
                                    var green = 0
                                    var blue = 0
                                    var warmWhite = 0
                                    var coldWhite = 0
                                    (target.targetState?.value as List<List<Int>>).forEach { list ->
                                        when (findDimmerColors(list)) {
                                            AutomationColorDimmerStates.Red.name -> {
                                                red = list[1]
                                            }
                                            AutomationColorDimmerStates.Blue.name -> {
                                                blue = list[1]
                                            }
                                            AutomationColorDimmerStates.Green.name -> {
                                                green = list[1]
                                            }
                                            AutomationColorDimmerStates.WarmWhite.name -> {
                                                warmWhite = list[1]
                                            }
                                            AutomationColorDimmerStates.ColdWhite.name -> {
                                                coldWhite = list[1]
                                            }
                                        }
                                    }
                                    // Example: red 255, green 128 and blue 0 give 0xFFFF8000.
                                    val color = Color.rgb(red, green, blue)

                                    // When all three RGB channels are non-zero, the text is white
                                    // on the mixed color. Otherwise a non-zero white channel gives
                                    // a white background with black text, and any other case gives
                                    // white text on the unchecked color.
                                    when {
                                        red != 0 && green != 0 && blue != 0 -> {
                                            itemView.findViewById<TextView>(R.id.device_value)
                                                .setTextColor(itemView.context.color(R.color.colorWhite))

                                            itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                                .setBackgroundColor(color)
                                        }
                                        warmWhite != 0 || coldWhite != 0 -> {
                                            itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                                .setBackgroundColor(itemView.context.color(R.color.colorWhite))

                                            itemView.findViewById<TextView>(R.id.device_value)
                                                .setTextColor(itemView.context.color(R.color.colorBlack))
                                        }
                                        else -> {
                                            itemView.findViewById<TextView>(R.id.device_value)
                                                .setTextColor(itemView.context.color(R.color.colorWhite))
                                            itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                                .setBackgroundColor(itemView.context.color(R.color.colorItemUnchecked))
                                        }
                                    }
                                    itemView.findViewById<ImageView>(R.id.device_icon)
                                        .setColorFilter(color)
                                    // Masks off the alpha byte and formats six hex digits, so
                                    // 0xFFFF8000 becomes "#FF8000".
                                    val hexColor = String.format("#%06X", color and 0xFFFFFF)
                                    // When any single RGB channel is set, this overrides the
                                    // background chosen above. So red 255, green 0, blue 0 still
                                    // shows red even though the first case needed all three
                                    // channels.
                                    if (red != 0 || green != 0 || blue != 0) {
                                        itemView.findViewById<ConstraintLayout>(R.id.value_container)
                                            .setBackgroundColor(Color.parseColor(hexColor))
                                    }
                                }
                                ""
                            } else {
                                // Called in every non-color-dimmer branch, with the same icon and
                                // value container that the color branch tints and recolors on
                                // recycled holders.
                                setDefaultColorState(itemView.context, 
                                    itemView.findViewById(R.id.device_icon),
                                    itemView.findViewById(R.id.value_container)
                                )
                                bindDimmer(target.targetState?.value as? Int)
                            }
                        }
                        is Switch -> {
                            setDefaultColorState(itemView.context, 
                                itemView.findViewById(R.id.device_icon),
                                itemView.findViewById(R.id.value_container)
                            )
                            bindSwitch(target.targetState?.value as? Int, currentDevice)
                        }
                        is Curtain -> {
                            setDefaultColorState(itemView.context, 
                                itemView.findViewById(R.id.device_icon),
                                itemView.findViewById(R.id.value_container)
                            )
                            bindDimmer(target.targetState?.value as? Int)
                        }
                        else -> {
                            setDefaultColorState(itemView.context, 
                                itemView.findViewById(R.id.device_icon),
                                itemView.findViewById(R.id.value_container)
                            )
                            // Other device types show the stored integer plus one, except that 1
                            // shows as Off: 1 gives Off and 4 gives "5".
                            val value = (target?.targetState?.value as Int).let {
                                if (it == 1) {
                                    itemView.context.getString(R.string.Off)
                                } else {
                                    "${it + 1}"
                                }
                            }
                            value
                        }
                    }
                }
            }
        }

        /**
         * A lock reads 0 as unlocked and anything else, null included, as locked; other switches
         * read 0 as Off and anything else as On.
         */
        private fun bindSwitch(value: Int?, currentDevice: Switch): String {
            return if (currentDevice.functionType == FunctionType.LOCK) {
                if (value != null && value == 0) {
                    context.getString(R.string.unlocked)
                } else {
                    context.getString(R.string.locked)
                }
            } else {
                if (value != null && value == 0) {
                    context.getString(R.string.Off)
                } else {
                    context.getString(R.string.On)
                }
            }
        }

        /**
         * Returns Off for 0, the value plus one otherwise (49 shows "50"), and empty text for
         * null. Callers pass the value through an `as? Int` cast, so a non-integer value also
         * arrives as null. The inner return leaves bindDimmer directly with the string.
         */
        private fun bindDimmer(value: Int?): String {
            return value?.let {
                return if (value == 0) {
                    context.getString(R.string.Off)
                } else {
                    "${value + 1}"
                }
            } ?: ""
        }

        /**
         * Shows the scene title and an icon chosen from the scene type; a pair that is not a scene
         * only replaces the stored pair.
         */
        fun bindScene(item: Pair<AutomatorAction, DeviceTargetState?>) {
            inScheduleActions = item
            if (item.first is AutomatorAction.SceneAction) {
                itemView.findViewById<TextView>(R.id.other_scene_in_scene_title).text =
                    (item.first as AutomatorAction.SceneAction).scene.title
                itemView.findViewById<ImageView>(R.id.other_scene_in_scene_type_icon).apply {
                    setImageResource(
                        AutomationUtils.typeToIcon(
                            (item.first as AutomatorAction.SceneAction).scene.type
                        )
                    )
                }
            }
        }

        /**
         * Shows the delay text in the form "Wait N sec", so a delay of 30 reads "Wait 30 sec".
         */
        fun bindDelay(item: Pair<AutomatorAction, DeviceTargetState?>) {
            inScheduleActions = item
            if (item.first is AutomatorAction.SpecialAction.DelayAction) {
                itemView.findViewById<TextView>(R.id.delay_in_scene_title).text =
                    "Wait ${(item.first as AutomatorAction.SpecialAction.DelayAction).delay} sec"
            }
        }
    }
}
