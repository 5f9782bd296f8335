/*
 * Provides the screen for creating or editing an automation: trigger devices with their
 * conditions, an ordered list of actions (device states, scenes, delays), an optional start–end
 * time range, an optional schedule and a title. A Moxy presenter pushes state in through the
 * EditCreateAutomationView methods, and the fragment sends user clicks back to it. Tapping a
 * trigger or action row opens a setup dialog or bottom sheet with this fragment as target. The
 * result returns through onActivityResult under that dialog's request code and is written into
 * TriggerAdapter or InMacroActionsAdapter. On save, the fragment collects both adapters' contents,
 * the title and the range, and passes them to saveNewMacro or saveEditedMacro according to the
 * launch mode stored in the arguments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.automators.AutomationColorDimmerStates
import com.zenlavo.gateway.model.automators.findDimmerColors
import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.schedule.Schedule
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentEditCreateAutomationBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.getToTimeString
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.SwipeDragHelper
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.schedule.ScheduleSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.actions.InMacroActionsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.InSceneDevicesItemDecoration
import zenlavo.com.smarthomeapp.utils.goneViews
import zenlavo.com.smarthomeapp.utils.getTimeInMinutes
import zenlavo.com.smarthomeapp.utils.setTimeRange
import zenlavo.com.smarthomeapp.utils.simpleDateFormat
import java.util.Calendar

/**
 * Implements EditCreateAutomationView so the presenter can fill the trigger list, action list,
 * time range, schedule and title, and can show progress, errors and navigation.
 */
class EditCreateAutomationFragment : BaseFragment(), EditCreateAutomationView {

    /**
     * The presenter is obtained from the injected provider on first access, so presenterProvider
     * must already be set by inject() before anything reads presenter.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy defers building the presenter until moxyPresenter first asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<EditCreateAutomationPresenter>

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentEditCreateAutomationBinding? = null
    private val binding get() = _binding!!
    /**
     * Both hold -1 until a value arrives from showTimeRange or from the time picker listener. They
     * are not reset when the checkbox is unchecked; the save button substitutes (-1, -1) in that
     * case instead.
     */
    private var startTimeRange: Int = -1
    private var endTimeRange: Int = -1

    /**
     * Assigned in initViews on every view creation; the lazy swipe helper lambdas read this
     * property each time a gesture occurs, so they always see the current adapter.
     */
    private lateinit var inMacroActionsAdapter: InMacroActionsAdapter

    private lateinit var triggerAdapter: TriggerAdapter

    /**
     * Created on first use, which happens when configurePerformRecyclerView attaches
     * actionsTouchHelper. Each gesture decision and outcome is delegated to the action adapter by
     * position.
     */
    private val actionsSwipeDragHelper by lazy {
        SwipeDragHelper(
            context = requireContext(),
            isSwipeable = { position -> inMacroActionsAdapter.isSwipeable(position) },
            isDraggable = { position -> inMacroActionsAdapter.isMoveable(position) },
            onMoved = { from, to -> inMacroActionsAdapter.onItemMoved(from, to) },
            onSwiped = { position -> inMacroActionsAdapter.onItemSwiped(position) }
        )
    }

    private val actionsTouchHelper by lazy { ItemTouchHelper(actionsSwipeDragHelper) }

    /**
     * Dragging is disabled for every trigger row through the constant false, so triggers can only
     * be swiped away when the adapter allows it.
     */
    private val triggersSwipeDragHelper by lazy {
        SwipeDragHelper(
            context = requireContext(),
            isSwipeable = { position -> triggerAdapter.isSwipeable(position) },
            isDraggable = { false },
            onMoved = { from, to -> triggerAdapter.onItemMoved(from, to) },
            onSwiped = { position -> triggerAdapter.onItemSwiped(position) }
        )
    }

    private val triggersTouchHelper by lazy { ItemTouchHelper(triggersSwipeDragHelper) }

    /**
     * Read once from the arguments and cached. A missing key gives 0, which matches neither
     * TYPE_EDIT nor TYPE_CREATE: initViews then takes its non-edit branch, while the save button
     * takes its non-create branch.
     */
    private val launchMode by lazy { requireArguments().getInt(LAUNCH_TYPE_KEY, 0) }

    /**
     * Set by updateSchedule and cleared when the schedule sheet is cancelled. Only the create path
     * of the save button passes it on.
     */
    private var currentSchedule: Schedule? = null

    override fun inject() {
        ComponentManager.SmartHome.Automations.automationsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // initViews runs right after so adapters, listeners and recycler views are ready for each
        // new view.
        _binding = FragmentEditCreateAutomationBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on, for example on the
        // back stack.
        _binding = null
    }

    /**
     * Only toggles the visibility of the duration container; the stored start and end values stay
     * as they were and are ignored at save time while the box is unchecked.
     */
    private fun configureTimeRangeCheckBox() {
        binding.timeRangeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showViews(binding.addDurationContainer)
            } else {
                goneViews(binding.addDurationContainer)
            }
        }
    }

    /**
     * Replaces the whole trigger list, as opposed to showAddedTriggers, which appends.
     */
    override fun showTriggers(triggers: List<Trigger>) {
        triggerAdapter.changeDataSet(triggers)
    }

    /**
     * Converts stored actions into the form the action adapter edits. Device actions keep their
     * target state and duration. Scene and delay actions carry a string value that is parsed into
     * an IntState: StringState("30") becomes IntState(30), while a non-numeric string or a
     * non-string state becomes IntState(0). Any other action type is dropped by mapNotNull.
     */
    override fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        inMacroActionsAdapter.changeDataSet(
            actions.mapNotNull {
                when (it.first) {
                    is AutomatorAction.DeviceAction -> Pair(
                        it.first,
                        DeviceTargetState(
                            targetState = it.second.targetState,
                            duration = it.second.duration
                        )
                    )
                    is AutomatorAction.SceneAction -> {
                        // The duration is not copied for scenes, so the new DeviceTargetState gets
                        // whatever default its constructor has.
                        val itemValueToInt =
                            (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
                        Pair(
                            it.first,
                            DeviceTargetState(TargetState.IntState(value = itemValueToInt ?: 0))
                        )
                    }

                    is AutomatorAction.SpecialAction.DelayAction -> {
                        val itemValueToInt =
                            (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
                        Pair(
                            it.first,
                            DeviceTargetState(
                                targetState = TargetState.IntState(
                                    value = itemValueToInt ?: 0
                                )
                            )
                        )
                    }
                    else -> null
                }
            })
    }

    /**
     * Wraps the ids in an ArrayList for the picker, which hides devices already chosen. Its result
     * returns here under AddDeviceFragment.REQUEST_TRIGGERS_CODE.
     */
    override fun showAddTriggerScreen(addedDevices: List<String>) {
        val addedIds = ArrayList(addedDevices)
        AddDeviceFragment.newAddTriggersInstance(
            alreadyAddedDevicesIds = addedIds,
            fragmentManager = parentFragmentManager,
            targetFragment = this
        )
    }

    /**
     * Three outcomes: null unchecks the box and removes the duration container; a pair with both
     * values at least 0 checks the box, shows the labels and stores both values; a pair with any
     * negative value, such as (-1, -1), leaves the screen and the stored values unchanged.
     */
    override fun showTimeRange(duration: Pair<Int, Int>?) {
        if (duration != null) {
            if (duration.first >= 0 && duration.second >= 0) {
                // Checking the box also fires the listener from configureTimeRangeCheckBox when
                // the state actually changes, which shows the same container again.
                binding.timeRangeCheckbox.isChecked = true
                showViews(binding.addDurationContainer)
                showViews(binding.startTimeTv)
                showViews(binding.endTimeTv)
                hideViews(binding.startTimeIv)
                hideViews(binding.endTimeIv)
                startTimeRange = duration.first
                endTimeRange = duration.second
                // Labels are filled from the stored values, so startTimeRange and endTimeRange
                // match what the user sees until the picker changes them.
                setTimeRange(startTimeRange, binding.startTimeTv)
                setTimeRange(endTimeRange, binding.endTimeTv)
            }
        } else {
            binding.timeRangeCheckbox.isChecked = false
            goneViews(binding.addDurationContainer)
        }
    }

    /**
     * Appends newly chosen trigger devices; each Triple carries the device, an optional condition
     * and an optional value.
     */
    override fun showAddedTriggers(devices: List<Triple<SmartDevice, ConditionType?, Int?>>) {
        triggerAdapter.addTriggers(devices)
    }

    /**
     * Gives newly added actions a starting state. A color dimmer gets a ListState of five
     * [component, 0] pairs in the order red, blue, green, warm white, cold white. Every other
     * device, as well as scenes and delays, gets IntState of the supplied int, or 0 when it is
     * null.
     */
    override fun showAddedActions(actionsWithoutValue: ArrayList<Pair<AutomatorAction, Int?>>) {
        val advActionsToAdd = actionsWithoutValue.map {
            when (val action = it.first) {
                is AutomatorAction.DeviceAction -> {
                    when (action.device) {
                        is ColorDimmer -> {
                            // Each inner list is [state value, level]; onInMacroActionClick later
                            // reads the level at index 1 and identifies the component through
                            // findDimmerColors, so the order of these entries does not matter
                            // there.
                            val colorStatesAsComponents = listOf(
                                listOf(AutomationColorDimmerStates.Red.value, 0),
                                listOf(AutomationColorDimmerStates.Blue.value, 0),
                                listOf(AutomationColorDimmerStates.Green.value, 0),
                                listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
                                listOf(AutomationColorDimmerStates.ColdWhite.value, 0)
                            )
                            Pair(
                                action,
                                DeviceTargetState(TargetState.ListState(value = colorStatesAsComponents))
                            )
                        }
                        else -> {
                            Pair(action, DeviceTargetState(TargetState.IntState(value = it.second ?: 0)))
                        }
                    }
                }
                else -> {
                    Pair(action, DeviceTargetState(TargetState.IntState(value = it.second ?: 0)))
                }
            }
        }
        // Appends to the adapter's existing actions rather than replacing them.
        inMacroActionsAdapter.addActions(advActionsToAdd)
    }

    override fun showAddActionsToPerformScreen(
        alreadyAddedDeviceIds: ArrayList<String>,
        alreadyAddedSceneIds: ArrayList<String>
    ) {
        // Passes the ids already present so the picker can exclude them; the chosen devices,
        // scenes and delay come back under AddActionsFragment.REQUEST_CODE.
        AddActionsFragment.newAddActionsInstance(
            alreadyAddedDeviceIds,
            alreadyAddedSceneIds,
            parentFragmentManager,
            this
        )
    }

    override fun showMacroTitle(title: String) {
        binding.automationTitleEditText.setText(title)
    }

    companion object {

        /**
         * Argument key for the automation id; it is written only by newEditInstance and read in
         * initViews in edit mode.
         */
        const val MACROS_ID = "MACROS_KEY"
        const val TAG = "EDIT_MACROS_FRAGMENT"
        private const val START_TIME_RANGE = "START_TIME_RANGE"
        private const val END_TIME_RANGE = "END_TIME_RANGE"
        private const val LAUNCH_TYPE_KEY = "LAUNCH TYPE KEY"
        /**
         * The two trigger values that onTriggerClick toggles between for door/window, motion and
         * switch triggers.
         */
        private const val BINARY_TRIGGERED = 255
        private const val BINARY_UNTRIGGERED = 0
        /**
         * Launch modes stored under LAUNCH_TYPE_KEY and compared with launchMode.
         */
        private const val TYPE_EDIT = 1
        private const val TYPE_CREATE = 2

        /**
         * Edit mode needs the automation id, which initViews hands to presenter.initEdit.
         */
        fun newEditInstance(macroId: String) = EditCreateAutomationFragment().also {
            it.arguments = bundleOf(
                MACROS_ID to macroId,
                LAUNCH_TYPE_KEY to TYPE_EDIT
            )
        }

        /**
         * Create mode carries no id; the presenter starts from an empty automation.
         */
        fun newCreateInstance() = EditCreateAutomationFragment().also {
            it.arguments = bundleOf(
                LAUNCH_TYPE_KEY to TYPE_CREATE
            )
        }
    }

    /**
     * Routes each dialog result by request code. The branches in the when ignore resultCode, and
     * only the schedule check below looks at it. Every extra key must match the key the sending
     * dialog writes. The branches that use data!! require a non-null intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // trigger setup result
            TriggerSetupFragment.REQUEST_VALUE_CODE -> {
                // The sensor mode arrives as the name of a SensorUnit constant and is compared
                // with WATT and PERCENT by name.
                val sensorTypeMode = data?.getStringExtra("SENSOR_TYPE_MODE")
                val triggerValue =
                    data?.getSerializableExtra("VALUE_KEY") as Triple<String, ConditionType, Int>
                // A value of -1 becomes 0 only for WATT or PERCENT modes. For example, ("id",
                // condition, -1) with mode "WATT" yields 0, while with any other mode the -1 is
                // kept.
                val value = if (triggerValue.third == -1 &&
                    (sensorTypeMode == SensorUnit.WATT.name || sensorTypeMode == SensorUnit.PERCENT.name)
                )
                    0 else triggerValue.third
                // The trigger row is found by device id, and its value and condition are replaced.
                triggerAdapter.updateDevice(triggerValue.first, value, triggerValue.second)
            }

            // devices picked as triggers
            AddDeviceFragment.REQUEST_TRIGGERS_CODE -> {
                // If the extra is missing the result is ignored. Otherwise the chosen devices go
                // to the presenter rather than straight into the adapter.
                data?.getSerializableExtra("TO_ADD_DEVICES_KEY")?.let {
                    presenter.onNewTriggersDevicesAdded((it as ArrayList<SmartDevice>))
                }
            }
            // devices, scenes and delay picked as actions
            AddActionsFragment.REQUEST_CODE -> {
                // All three extras are cast without null checks, so the actions picker must always
                // send devices, scenes and a DelayTime, even if some are empty.
                val actionsToAdd =
                    data!!.getSerializableExtra("TO_ADD_DEVICES_KEY") as ArrayList<SmartDevice>
                val sceneToAdd =
                    data.getSerializableExtra("TO_ADD_SCENES_KEY") as ArrayList<SmartScene>
                val delayTime = data.getSerializableExtra("TO_ADD_DELAY_KEY")
                        as DelayTime
                presenter.onNewActionsAdded(actionsToAdd, sceneToAdd, delayTime)
            }
            // dimmer action setup result
            DimmerInPerformSetupFragment.REQUEST_VALUE_CODE -> {
                // The id is required; a missing position defaults to -1 and missing values default
                // to 0 before the adapter row is updated.
                val dimmerId = data!!.getStringExtra("DIMMER_PERFORM_ID_KEY")!!
                val perspectiveAdapterDimmerPosition = data.getIntExtra("DIMMER_ADAPTER_POSITION_KEY", -1)
                val dimmerValue = data.getIntExtra("DIMMER_VALUE_KEY", 0)
                val dimmerDurationValue = data.getIntExtra("DIMMER_DURATION_VALUE_KEY", 0)
                inMacroActionsAdapter.updateDevice(dimmerId, dimmerValue, dimmerDurationValue, perspectiveAdapterDimmerPosition)
            }
            // curtain action setup result
            CurtainInPerformSetupFragment.REQUEST_VALUE_CODE -> {
                // Same shape as the dimmer branch, but it reads the curtain's own extra keys.
                val curtainID = data!!.getStringExtra("CURTAIN_ID_KEY")!!
                val perspectiveAdapterCurtainPosition = data.getIntExtra("CURTAIN_ADAPTER_POSITION_KEY", -1)
                val curtainValue = data.getIntExtra("VALUE_KEY", 0)
                val curtainDurationValue = data.getIntExtra("DURATION_VALUE_KEY", 0)
                inMacroActionsAdapter.updateDevice(curtainID, curtainValue, curtainDurationValue, perspectiveAdapterCurtainPosition)
            }
            // delay setup result
            DelayControlBottomSheetFragment.REQUEST_VALUE_CODE -> {
                // Delays have no device id, so the row is located only by its adapter position; a
                // missing position gives -1.
                val delayAdapterPosition =
                    data!!.getIntExtra("DELAY_ADAPTER_POSITION_KEY", -1)
                val delayValue = data.getIntExtra("DELAY_VALUE_KEY", 0)
                inMacroActionsAdapter.updateDelay(delayAdapterPosition, delayValue)
            }
            // color dimmer action setup result
            ColorDimmerControlInAutomatorSetupFragment.REQUEST_VALUE_CODE -> {
                // The color component arrives as a string, and the adapter combines it with the
                // brightness for the row at the given position.
                val colorDimmerId = data!!.getStringExtra("COLOR_DIMMER_ID_KEY")
                val brightnessValue =
                    data.getIntExtra("COLOR_DIMMER_VALUE_KEY", 0)
                val colorDimmerColorComponent =
                    data.getStringExtra("COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY")
                val colorDimmerAdapterPosition =
                    data.getIntExtra("COLOR_DIMMER_ADAPTER_POSITION_KEY", -1)
                inMacroActionsAdapter.updateColorDimmerDevice(
                    colorDimmerId,
                    brightnessValue,
                    colorDimmerColorComponent,
                    colorDimmerAdapterPosition
                )
            }
        }
        // schedule setup result
        if (requestCode == ScheduleSetupFragment.REQUEST_VALUE_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            // OK delivers the chosen schedule to the presenter. Any result code other than OK or
            // CANCELED leaves the schedule as it was.
            val schedule = data!!.getSerializableExtra("SCHEDULE_KEY") as Schedule
            presenter.onScheduleChanged(schedule)
        } else if (requestCode == ScheduleSetupFragment.REQUEST_VALUE_CODE &&
            resultCode == Activity.RESULT_CANCELED
        ) {
            // Cancelling clears the local schedule, so a later create save sends null, and the
            // presenter is told the same.
            currentSchedule = null
            presenter.onScheduleChanged(currentSchedule)
        }
        // Calls super last so any handling in the base class runs after this fragment has applied
        // the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reacts to a tap on an action row. Dimmers, color dimmers, curtains and delays open a setup
     * dialog seeded with the row's current state. A switch toggles in place. Sensors, scenes and
     * other actions do nothing.
     */
    private fun onInMacroActionClick(
        automatorAction: AutomatorAction,
        value: DeviceTargetState,
        adapterPosition: Int
    ) {
        when (automatorAction) {
            is AutomatorAction.DeviceAction -> {
                when (val device = automatorAction.device) {
                    is Dimmer -> {
                        when (device) {
                            is ColorDimmer -> {
                                // Levels start at 0, so any component absent from the stored list
                                // is sent as 0.
                                var red: Int = 0
                                var green: Int = 0
                                var blue: Int = 0
                                var cw: Int = 0
                                var ww: Int = 0
                                // Only a list value is parsed. For [[Red, 120], [Blue, 40]] the
                                // result built below is [120, 0, 40, 0, 0], ordered red, green,
                                // blue, cold white, warm white, which differs from the order used
                                // when the list was created.
                                if (value.targetState?.value is List<*>) {
                                    (value.targetState?.value as List<List<Any>>)
                                        .forEach { colorComponentData ->
                                            when (findDimmerColors(colorComponentData)) {
                                                AutomationColorDimmerStates.Red.name -> red =
                                                    (colorComponentData[1] as Number).toInt()

                                                AutomationColorDimmerStates.Blue.name -> blue =
                                                    (colorComponentData[1] as Number).toInt()

                                                AutomationColorDimmerStates.Green.name -> green =
                                                    (colorComponentData[1] as Number).toInt()

                                                AutomationColorDimmerStates.ColdWhite.name -> cw =
                                                    (colorComponentData[1] as Number).toInt()

                                                AutomationColorDimmerStates.WarmWhite.name -> ww =
                                                    (colorComponentData[1] as Number).toInt()
                                            }
                                        }
                                }
                                val result = arrayListOf(red, green, blue, cw, ww)
                                // The dialog returns its result under
                                // ColorDimmerControlInAutomatorSetupFragment.REQUEST_VALUE_CODE,
                                // with the adapter position so the right row is updated.
                                ColorDimmerControlInAutomatorSetupFragment.show(
                                    try {
                                        // parentFragmentManager throws when the fragment is not
                                        // attached to a manager; in that case the tap is dropped
                                        // by returning early.
                                        parentFragmentManager
                                    } catch (e: Exception) {
                                        return
                                    },
                                    device.id,
                                    result,
                                    adapterPosition,
                                    this
                                )
                            }
                            else -> {
                                // A non-Int stored value is passed as null so the dialog falls
                                // back to its own default; the duration is passed as stored.
                                DimmerInPerformSetupFragment.show(
                                    parentFragmentManager,
                                    device.id,
                                    adapterPosition,
                                    value.targetState?.value as? Int,
                                    value.duration,
                                    this
                                )
                            }
                        }
                    }
                    is Curtain -> {
                        // Like the dimmer, the curtain dialog gets the current int value, or null,
                        // plus the duration, and returns under its own request code.
                        CurtainInPerformSetupFragment.show(
                            parentFragmentManager,
                            device.id, adapterPosition,
                            value.targetState?.value as? Int, value.duration, this
                        )
                    }
                    is Switch -> {
                        // Toggles without a dialog: any value other than 0, including a missing or
                        // non-Int value (null), becomes 0, and 0 becomes 255.
                        val switchValue = (value.targetState?.value as? Int)
                        if (switchValue != 0) {
                            inMacroActionsAdapter.updateDevice(device.id, 0, adapterPosition)
                        } else {
                            inMacroActionsAdapter.updateDevice(device.id, 255, adapterPosition)
                        }
                    }
                    is BinarySensor -> Unit
                    is Sensor -> Unit
                }
            }
            is AutomatorAction.SceneAction -> Unit
            is AutomatorAction.SpecialAction.DelayAction -> {
                // The starting delay is read from the action object itself rather than from the
                // row's DeviceTargetState.
                DelayControlBottomSheetFragment.show(
                    parentFragmentManager,
                    adapterPosition,
                    automatorAction.delay.toInt(),
                    this
                )
            }
            else -> Unit
        }
    }

    /**
     * Null inputs are replaced before dispatch: a missing value becomes 0 and a missing condition
     * becomes EQUAL. The dialogs and the adapter therefore always receive concrete values.
     */
    private fun onTriggerClick(
        device: SmartDevice,
        condition: ConditionType?,
        valueInt: Int?,
    ) {
        val deviceId = device.id
        val value = valueInt ?: 0
        val conditionType = condition ?: ConditionType.EQUAL
        // when takes the first branch that matches, so a device that is a BinarySensor is handled
        // in its own branch and never reaches the Sensor branch below. Dimmer, Curtain and Sensor
        // open TriggerSetupFragment, whose result returns under
        // TriggerSetupFragment.REQUEST_VALUE_CODE.
        when (device) {
            is Dimmer -> {
                TriggerSetupFragment.show(
                    parentFragmentManager,
                    Triple(deviceId, conditionType, value),
                    this
                )
            }
            is Curtain -> {
                TriggerSetupFragment.show(
                    parentFragmentManager,
                    Triple(deviceId, conditionType, value),
                    this
                )
            }
            is BinarySensor -> {
                // Door/window and motion sensors toggle between the two binary values and keep the
                // current condition; any nonzero value becomes BINARY_UNTRIGGERED.
                when (device.functionType) {
                    FunctionType.DOOR_OR_WINDOW_SENSOR,
                    FunctionType.PIR_SENSOR,
                    -> {
                        if (value == 0) {
                            triggerAdapter.updateDevice(
                                deviceId,
                                BINARY_TRIGGERED,
                                conditionType
                            )
                        } else {
                            triggerAdapter.updateDevice(
                                deviceId,
                                BINARY_UNTRIGGERED,
                                conditionType
                            )
                        }
                    }
                    else -> {
                        // Every other binary sensor is set to BINARY_TRIGGERED with EQUAL on each
                        // tap; there is no toggle.
                        triggerAdapter.updateDevice(
                            deviceId,
                            BINARY_TRIGGERED,
                            ConditionType.EQUAL
                        )
                    }
                }
            }
            is Switch -> {
                // Plain switches toggle like binary sensors. Metering switches open the setup
                // dialog only when the device is also an ElectricMeter, and other function types
                // ignore the tap.
                when (device.functionType) {
                    FunctionType.SWITCH -> {
                        if (value == 0) {
                            triggerAdapter.updateDevice(
                                device.id,
                                BINARY_TRIGGERED,
                                conditionType
                            )
                        } else {
                            triggerAdapter.updateDevice(
                                device.id,
                                BINARY_UNTRIGGERED,
                                conditionType
                            )
                        }
                    }
                    FunctionType.METER_SWITCH -> {
                        if (device is ElectricMeter) {
                            TriggerSetupFragment.show(
                                parentFragmentManager,
                                Triple(deviceId, conditionType, value),
                                this
                            )
                        }
                    }
                    else -> Unit
                }
            }
            is Sensor -> {
                TriggerSetupFragment.show(
                    parentFragmentManager,
                    Triple(deviceId, conditionType, value),
                    this
                )
            }
            else -> Unit
        }
    }

    /**
     * The message is a string resource id and is resolved before being shown.
     */
    override fun showOperationDialog(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    /**
     * Stores the schedule so a create save can send it. The days are sorted by their natural order
     * and shortened to the first three characters of each name, each followed by a space. For
     * example, days named MONDAY and FRIDAY, with MONDAY sorted first, give "MON FRI ".
     */
    override fun updateSchedule(schedule: Schedule) {
        showViews(binding.textViewWeekdays, binding.textViewTime)
        currentSchedule = schedule
        val daysAsString =
            schedule.weekDays
                .sorted()
                .map { it.name.take(3) }
                .fold(
                    initial = "",
                    operation = { acc, item -> "$acc$item " }
                )

        // Exactly seven days are shown as the everyday string instead of the abbreviation list.
        binding.textViewWeekdays.text =
            if (schedule.weekDays.size == 7) getString(R.string.everyday) else daysAsString
        // Produces text such as "<from> 08:05 <to> 17:30", with each hour and minute formatted by
        // getToTimeString.
        binding.textViewTime.text = "${getString(R.string.from)}" +
                " ${schedule.fromHour.getToTimeString()}" +
                ":${schedule.fromMinute.getToTimeString()}" +
                " ${getString(R.string.to)}" +
                " ${schedule.toHour.getToTimeString()}" +
                ":${schedule.toMinute.getToTimeString()}"
    }

    /**
     * Only hides the labels; currentSchedule is not changed here.
     */
    override fun showEmptySchedule() {
        hideViews(binding.textViewWeekdays, binding.textViewTime)
    }

    /**
     * The sheet returns OK with a schedule or CANCELED, and both cases are handled in
     * onActivityResult.
     */
    override fun navigateToScheduleBottomSheet(schedule: Schedule) {
        ScheduleSetupFragment.show(parentFragmentManager, schedule, this@EditCreateAutomationFragment)
    }

    override fun hideDialog() {
        showProgressDialog(false)
    }

    override fun showError(msg: Int) {
        toast(msg)
    }

    /**
     * Chosen in initViews according to launch mode and shown after a successful save.
     */
    private var editCreateMacroSuccessMsg: String? = null

    /**
     * Leaves the screen through the presenter's back handling, then shows the success toast if a
     * message was set.
     */
    override fun navigateToAllMacros() {
        presenter.onBackPressed()
        editCreateMacroSuccessMsg?.let {
            toast(it)
        }
    }

    /**
     * The picker opens at the current local time, and its listener writes the start label and
     * startTimeRange.
     */
    override fun pickStartTimeRange() {
        val calendar: Calendar = Calendar.getInstance()
        val timeSetListener = initTimePickerListener(calendar, START_TIME_RANGE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        initTimePickerDialog(timeSetListener, hour, minute)
    }

    /**
     * Shared by both pickers; the timeRange string decides which side is written. The captured
     * calendar takes the picked hour and minute so simpleDateFormat can produce the label text.
     */
    private fun initTimePickerListener(calendar: Calendar, timeRange: String) =
        TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val currentHour = hour
            val currentMinute = minute

            calendar.set(Calendar.HOUR_OF_DAY, currentHour)
            calendar.set(Calendar.MINUTE, currentMinute)

            if (timeRange == START_TIME_RANGE) {
                showViews(binding.startTimeTv)
                hideViews(binding.startTimeIv)
                binding.startTimeTv.text = calendar.simpleDateFormat()
                // getTimeInMinutes takes the minute first and the hour second, and the result
                // becomes the value sent in the duration pair.
                startTimeRange = getTimeInMinutes(currentMinute, currentHour)
            } else {
                showViews(binding.endTimeTv)
                hideViews(binding.endTimeIv)
                binding.endTimeTv.text = calendar.simpleDateFormat()
                endTimeRange = getTimeInMinutes(currentMinute, currentHour)
            }
        }

    /**
     * Same as pickStartTimeRange but for the end side; the two values are not checked against each
     * other here.
     */
    override fun pickEndTimeRange() {
        val calendar: Calendar = Calendar.getInstance()
        val timeSetListener = initTimePickerListener(calendar, END_TIME_RANGE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        initTimePickerDialog(timeSetListener, hour, minute)
    }

    /**
     * The last argument selects 24-hour mode for the dialog.
     */
    private fun initTimePickerDialog(
        timeSetListener: TimePickerDialog.OnTimeSetListener,
        anHour: Int,
        aMinute: Int
    ) {
        TimePickerDialog(
            requireContext(),
            timeSetListener,
            anHour, aMinute, true
        ).show()
    }

    /**
     * Assigning triggerAdapter here requires initViews to have created it first.
     */
    private fun configureTriggersRecyclerView() {
        binding.conditionRecyclerView.run {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = triggerAdapter
        }
        // The first access builds triggersSwipeDragHelper and its ItemTouchHelper, which stay
        // bound to this fragment's adapters through their lambdas.
        triggersTouchHelper.attachToRecyclerView(binding.conditionRecyclerView)
    }

    /**
     * A new RecyclerView comes with each binding, so the decoration is added once per view.
     */
    private fun configurePerformRecyclerView() {
        binding.devicesToPerformRecyclerView.run {
            adapter = inMacroActionsAdapter
            setLayoutManager(
                LinearLayoutManager(context)
            )
            addItemDecoration(
                InSceneDevicesItemDecoration(
                    context = requireContext(),
                )
            )
        }
        // Attaching here is the first use of the lazy actions helpers, enabling swipe-to-remove
        // and drag-to-reorder by the adapter's rules.
        actionsTouchHelper.attachToRecyclerView(binding.devicesToPerformRecyclerView)
    }

    /**
     * Returns true so the event counts as consumed; navigation is left to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        val context = requireContext()
        // The callbacks send taps to onInMacroActionClick, the add button to the presenter, and
        // removals as device or scene ids so the presenter's id lists stay in step. The adapter's
        // maximum is set from the presenter's allowed scenes number.
        inMacroActionsAdapter = InMacroActionsAdapter(
            context,
            { deviceId, value, position -> onInMacroActionClick(deviceId, value, position) },
            { presenter.onAddMoreActionsToPerformClicked() },
            { presenter.removeDeviceId(it) },
            { presenter.removeSceneId(it) }
        ).apply { setMaximumSelectedDevicesNumber(presenter.getAllowedScenesNumber()) }
        // The trigger adapter receives the presenter's allowed devices number as its limit.
        val allowedDevicesNumber = presenter.getAllowedDevicesNumber()
        triggerAdapter = TriggerAdapter(
            context,
            { device, condition, value -> onTriggerClick(device, condition, value) },
            { presenter.onAddMoreTriggerDevicesClicked() },
            { presenter.removeTriggerDeviceId(it) },
            allowedDevicesNumber
        )
        binding.run {
            // The fading edge length is given in pixels.
            macroScrollView.setFadingEdgeLength(10)
            buttonSaveAutomation.setOnClickListener {
                // Reads the current rows from both adapters at click time, so every edit made
                // through dialogs, toggles, swipes and drags is included.
                val mappedItems: ArrayList<Pair<AutomatorAction, DeviceTargetState>> =
                    inMacroActionsAdapter.getMappedItems()
                val wrapperedTriggers: List<Triple<SmartDevice, ConditionType?, Int?>> =
                    triggerAdapter.getWrapperedTriggers()
                // The title is trimmed; an empty title is still passed on and left to the
                // presenter to judge.
                val title = binding.automationTitleEditText.text.toString().trim()
                // When the box is checked but a side was never picked, that side is still -1 in
                // this pair.
                val durationEntry: Pair<Int, Int> = Pair(startTimeRange, endTimeRange)
                // Creating and editing both send (-1, -1) whenever the checkbox is unchecked;
                // editing also sends no schedule, which is handled through onScheduleChanged.
                if (launchMode == TYPE_CREATE) {
                    // Only the create path passes currentSchedule.
                    presenter.saveNewMacro(
                        wrapperedTriggers,
                        mappedItems,
                        title,
                        currentSchedule,
                        if (timeRangeCheckbox.isChecked) durationEntry else Pair(-1, -1)
                    )
                } else {
                    val durationStartAndEndInMinutes =
                        if (timeRangeCheckbox.isChecked)
                            durationEntry
                        else Pair(-1, -1)
                    presenter.saveEditedMacro(
                        wrappedConditionTriggers = wrapperedTriggers,
                        title = title,
                        actionsToPerform = mappedItems,
                        duration = durationStartAndEndInMinutes,
                    )
                }
            }
            startTimeContainer.setOnClickListener {
                presenter.onStartTimeRangeClicked()
            }
            endTimeContainer.setOnClickListener {
                presenter.onEndTimeRangeClicked()
            }
        }
        // Edit mode relabels the header, picks the edit success message and loads the automation.
        // The as String cast throws if the id argument is missing.
        if (launchMode == TYPE_EDIT) {
            binding.createOrEditAutomationTitle.setText(getString(R.string.edit_automations))
            editCreateMacroSuccessMsg = getString(R.string.automation_edited_successfull_msg)
            val macroId = requireArguments().getString(MACROS_ID) as String
            presenter.initEdit(macroId)
        } else {
            editCreateMacroSuccessMsg = getString(R.string.automation_added_successfull_msg)
        }
        // Runs after both adapters are assigned, because attaching the touch helpers builds their
        // lazy helpers, and the recycler views need the adapters in place.
        configureTimeRangeCheckBox()
        configureTriggersRecyclerView()
        configurePerformRecyclerView()
    }
}
