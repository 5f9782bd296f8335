/*
 * Screen for creating or editing a weekly schedule, which has a time of day, a set of weekdays and
 * an ordered list of device, scene and delay actions. It is the Moxy view of
 * EditCreateSchedulePresenter. Widget clicks are forwarded to the presenter, and the overridden
 * view methods (showSchedules, the select methods, showActionsToPerform, showAddedActions) update
 * the widgets. The chosen time and days live in the single currentSchedule object. The time and
 * day methods change it in place, and the save button passes it to the presenter with the
 * adapter's mapped actions. Action values are edited in separate setup dialogs whose results come
 * back through onActivityResult and are written into InScheduleActionsAdapter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.automators.AutomationColorDimmerStates
import com.zenlavo.gateway.model.automators.findDimmerColors
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.WeekDay
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.ScheduleType
import com.zenlavo.gateway.model.schedule.ScheduledWeekly
import dagger.Lazy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentEditCreateSchedulesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.SwipeDragHelper
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.InSceneDevicesItemDecoration
import zenlavo.com.smarthomeapp.utils.hideViews
import zenlavo.com.smarthomeapp.utils.showViews

class EditCreateScheduleFragment : BaseFragment(),
    EditCreateScheduleView {

    /**
     * The three size constants are used with containsAll in showSchedules. Because the day sets
     * hold no duplicates, matching both the size and containsAll means the loaded set equals the
     * preset exactly.
     */
    companion object {
        const val ALL_WEEKDAYS_SIZE = 5
        const val ALL_WEEKENDS_SIZE = 2
        const val ALL_DAYS_OF_WEEK_SIZE = 7
        /**
         * Reference day sets for classifying a loaded schedule. allDaysOfWeek is also the
         * iteration source that setWeekdays filters for each preset.
         */
        private val allDaysOfWeek = setOf(
            WeekDay.MONDAY,
            WeekDay.TUESDAY,
            WeekDay.WEDNESDAY,
            WeekDay.THURSDAY,
            WeekDay.FRIDAY,
            WeekDay.SATURDAY,
            WeekDay.SUNDAY
        )
        private val allWeekends = setOf(
            WeekDay.SATURDAY,
            WeekDay.SUNDAY
        )
        private val allWeekdays = setOf(
            WeekDay.MONDAY,
            WeekDay.TUESDAY,
            WeekDay.WEDNESDAY,
            WeekDay.THURSDAY,
            WeekDay.FRIDAY
        )

        /**
         * Builds the edit-mode instance. The id stored under SCHEDULE_ID is read back in initViews
         * and passed to presenter.initEdit.
         */
        fun newEditInstance(scheduleId: String): EditCreateScheduleFragment {
            return EditCreateScheduleFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putInt(LAUNCH_TYPE_KEY, TYPE_EDIT)
                        putString(SCHEDULE_ID, scheduleId)
                    }
                }
        }

        /**
         * Builds the create-mode instance. No schedule id is stored, so initViews skips the edit
         * lookup.
         */
        fun newScheduleInstance(): EditCreateScheduleFragment {
            return EditCreateScheduleFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putInt(LAUNCH_TYPE_KEY, TYPE_CREATE)
                    }
                }
        }

        const val TAG = "EDIT_SCHEDULES_FRAGMENT"
        /**
         * Target values written for a switch action when it is toggled in onInScheduleActionClick.
         */
        private const val BINARY_TRIGGERED = 255
        private const val BINARY_UNTRIGGERED = 0
        private const val SCHEDULE_ID = "SCHEDULE_KEY"
        /**
         * Keys that setWeekdays switches on to decide which days to put into currentSchedule.
         */
        const val EVERYDAY = "Everyday"
        const val WEEKDAYS = "Weekdays"
        const val WEEKENDS = "Weekends"
        const val CUSTOM = "Custom"
        /**
         * TYPE_EDIT and TYPE_CREATE are stored under LAUNCH_TYPE_KEY. A missing key reads as 0,
         * which matches neither value.
         */
        private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE"
        private const val TYPE_EDIT = 1
        private const val TYPE_CREATE = 2
    }

    @Inject
    lateinit var presenterProvider: Lazy<EditCreateSchedulePresenter>
    /**
     * The presenter is obtained from the injected Lazy provider only when Moxy first needs it, so
     * presenterProvider must already be injected by then.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private var _binding: FragmentEditCreateSchedulesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var inScheduleActionsAdapter: InScheduleActionsAdapter

    /**
     * Built on first use from configurePerformRecyclerView. Its callbacks read
     * inScheduleActionsAdapter, which initViews creates before that point.
     */
    private val swipeDragHelper: SwipeDragHelper by lazy {
        SwipeDragHelper(
            requireContext(),
            isSwipeable = { position ->
                inScheduleActionsAdapter.isSwipeable(position)
            },
            isDraggable = { position ->
                inScheduleActionsAdapter.isMoveable(position)
            },
            onMoved = { fromPosition, toPosition ->
                inScheduleActionsAdapter.onItemMoved(fromPosition, toPosition)
            },
            onSwiped = { position ->
                inScheduleActionsAdapter.onItemSwiped(position)
            }
        )
    }

    /**
     * Created once per fragment and attached again to the RecyclerView of each new view.
     */
    private val mItemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(
            swipeDragHelper
        )
    }

    /**
     * Days of the loaded schedule, replaced in showSchedules. prepareWeekdaysFromSet reads it to
     * restore a custom selection.
     */
    private var currentWeekDays: HashSet<WeekDay> = hashSetOf()
    /**
     * Loaded time in epoch milliseconds, set in showSchedules and copied into currentSchedule
     * there.
     */
    private var currentWeeklyTime: Long = 0
    private var scheduledValue = ""


    /**
     * The one schedule object the save button sends. It is always WEEKLY, with no interval, no
     * one-off time and an empty schedule value. Its weekly time and day set are created from the
     * initial field values (0 and the empty set) and are then changed in place by showSchedules,
     * selectTimeRange, setWeekdays and refreshWeekDay.
     */
    private val currentSchedule = ScheduleCrontab(
        scheduledInterval = null,
        scheduledWeekly = ScheduledWeekly(
            weeklyTime = currentWeeklyTime,
            weekDays = currentWeekDays
        ),
        scheduledOnce = null,
        scheduleValue = scheduledValue,
        scheduleType = ScheduleType.WEEKLY
    )
    /**
     * Toast text for navigateToAllSchedules, chosen in initViews by launch mode.
     */
    private var editOrCreateScheduleSuccessfulMsg = ""

    /**
     * Read lazily, so the arguments are only needed once the mode is first used. That happens in
     * initViews, after the factory methods have set them.
     */
    private val launchMode by lazy {
        requireArguments().getInt(LAUNCH_TYPE_KEY, 0)
    }

    override fun inject() {
        ComponentManager.SmartHome.Schedules.schedulesComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViews, because initViews wires listeners on its
        // widgets.
        _binding = FragmentEditCreateSchedulesBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    /**
     * Adds the adapter, a vertical list layout, item spacing and swipe/drag support to the actions
     * list. Swipe and drag permission per row comes from the adapter.
     */
    private fun configurePerformRecyclerView() {
        binding.devicesToPerformRv.apply {
            this.adapter = inScheduleActionsAdapter
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(InSceneDevicesItemDecoration(requireContext()))
        }
        mItemTouchHelper.attachToRecyclerView(binding.devicesToPerformRv)
    }


    /**
     * Converts loaded actions into rows and replaces the adapter's whole data set. Device actions
     * keep their target and duration. Scene and delay actions are stored as text and become
     * IntState targets built without a duration. Any other action type is dropped.
     */
    override fun showActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        val devicesToShow = arrayListOf<Pair<AutomatorAction, DeviceTargetState>>()
        actions.forEach {
            if (it.first is AutomatorAction.DeviceAction) {
                devicesToShow.add(
                    Pair(
                        it.first,
                        DeviceTargetState(it.second.targetState, it.second.duration)
                    )
                )
            }
            if (it.first is AutomatorAction.SceneAction) {
                // A StringState of "15" becomes IntState(15). A non-numeric string or a target
                // that is not a StringState falls back to IntState(0).
                val value =
                    (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
                devicesToShow.add(
                    Pair(
                        it.first,
                        DeviceTargetState(
                            TargetState.IntState(
                                value ?: 0
                            )
                        )
                    )
                )
            }
            if (it.first is AutomatorAction.SpecialAction.DelayAction) {
                val value =
                    (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
                devicesToShow.add(
                    Pair(
                        it.first,
                        DeviceTargetState(
                            TargetState.IntState(
                                value ?: 0
                            )
                        )
                    )
                )
            }
        }
        inScheduleActionsAdapter.changeDataSet(devicesToShow)
    }

    /**
     * Shows a loaded weekly schedule's time and picks the matching schedule-type preset. A
     * schedule without a weekly part leaves the screen unchanged.
     */
    override fun showSchedules(scheduleCrontab: ScheduleCrontab) {
        scheduleCrontab.run {
            val scheduledWeekly = this.scheduledWeekly
            if (scheduledWeekly != null) {
                currentWeekDays = scheduledWeekly.weekDays
                currentWeeklyTime = scheduledWeekly.weeklyTime
                // The Calendar only carries the stored milliseconds to the formatter. The label
                // shows hour and minute in the device's default time zone, so 07:30 local becomes
                // "07:30".
                Calendar.getInstance().apply {
                    timeInMillis = currentWeeklyTime
                }.also {
                    hideViews(binding.scheduleIcon)
                    showViews(binding.scheduleTimeTv)
                    binding.scheduleTimeTv.text = "${
                        SimpleDateFormat(
                            "HH:mm"
                        ).format(it.timeInMillis)
                    }"
                    // Copies the loaded time into currentSchedule, so saving without picking a new
                    // time keeps the old one.
                    currentSchedule.scheduledWeekly?.weeklyTime = currentWeeklyTime
                }
                // Example: {SATURDAY, SUNDAY} has size 2 and contains both weekend days, so it
                // selects Weekends. {MONDAY to SATURDAY} has size 6, matches none of the presets
                // and falls through to custom days.
                if (scheduledWeekly.weekDays.size == ALL_DAYS_OF_WEEK_SIZE && scheduledWeekly.weekDays.containsAll(
                        allDaysOfWeek
                    )
                ) {
                    selectEveryDay()
                } else if (scheduledWeekly.weekDays.size == ALL_WEEKENDS_SIZE && scheduledWeekly.weekDays.containsAll(
                        allWeekends
                    )
                ) {
                    selectWeekends()
                } else if (scheduledWeekly.weekDays.size == ALL_WEEKDAYS_SIZE && scheduledWeekly.weekDays.containsAll(
                        allWeekdays
                    )
                ) {
                    selectWeekdays()
                } else {
                    selectCustomDays()
                }
            }
        }
    }

    override fun showScheduleTitle(title: String) {
        binding.scheduleTitleEdt.setText(title)
    }

    /**
     * Receives results from the add-actions screen and from the per-action setup dialogs, and
     * routes each one to the presenter or the adapter. The request codes are compared but
     * resultCode is not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // actions picked on the add-actions screen
            AddActionsFragment.REQUEST_CODE -> {
                // If data is null, the unchecked cast of the first read throws. That is what lets
                // the following reads use data without a safe call, and the same pattern with !!
                // applies in the other branches.
                val devicesToAdd =
                    data?.getSerializableExtra("TO_ADD_DEVICES_KEY") as ArrayList<SmartDevice>
                val scenesToAdd =
                    data.getSerializableExtra("TO_ADD_SCENES_KEY") as ArrayList<SmartScene>
                val delayToAdd = data.getSerializableExtra("TO_ADD_DELAY_KEY") as DelayTime

                presenter.onNewActionsAdded(devicesToAdd, scenesToAdd, delayToAdd)
            }
            // curtain setup result
            CurtainInPerformSetupFragment.REQUEST_VALUE_CODE -> {
                val deviceId = data?.getStringExtra("CURTAIN_ID_KEY")!!
                // The adapter position defaults to -1 when the extra is missing, and the value and
                // duration default to 0.
                val position = data.getIntExtra("CURTAIN_ADAPTER_POSITION_KEY", -1)
                val value = data.getIntExtra("VALUE_KEY", 0)
                val durationValue = data.getIntExtra("DURATION_VALUE_KEY", 0)

                inScheduleActionsAdapter.updateDevice(deviceId, value, durationValue, position)
            }
            // delay setup result
            DelayControlBottomSheetFragment.REQUEST_VALUE_CODE -> {
                // Unlike the device branches, a missing delay position defaults to 0, the first
                // row.
                val dialogPosition = data?.getIntExtra("DELAY_ADAPTER_POSITION_KEY", 0)!!
                val delayValue = data.getIntExtra("DELAY_VALUE_KEY", 0)

                inScheduleActionsAdapter.updateDelay(dialogPosition, delayValue)
            }
            // dimmer setup result
            DimmerInPerformSetupFragment.REQUEST_VALUE_CODE -> {
                val deviceId = data?.getStringExtra("DIMMER_PERFORM_ID_KEY")!!
                val position = data.getIntExtra("DIMMER_ADAPTER_POSITION_KEY", -1)
                val value = data.getIntExtra("DIMMER_VALUE_KEY", 0)
                val durationValue = data.getIntExtra("DIMMER_DURATION_VALUE_KEY", 0)

                inScheduleActionsAdapter.updateDevice(deviceId, value, durationValue, position)
            }
            // color dimmer setup result
            ColorDimmerControlInAutomatorSetupFragment.REQUEST_VALUE_CODE -> {
                // The id and colour component stay nullable and are passed to the adapter as they
                // are. The position defaults to -1.
                val deviceId = data?.getStringExtra("COLOR_DIMMER_ID_KEY")
                val value = data?.getIntExtra("COLOR_DIMMER_VALUE_KEY", 0)!!
                val colorComponent = data.getStringExtra("COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY")
                val adapterPosition = data.getIntExtra("COLOR_DIMMER_ADAPTER_POSITION_KEY", -1)

                inScheduleActionsAdapter.updateColorDimmerDevice(
                    deviceId,
                    value,
                    colorComponent,
                    adapterPosition
                )
            }
        }
        // Forwarded after handling so the base class and child fragments still see every result.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Opens the setup UI that matches the tapped row's action, seeded with the row's current
     * target. For switches the value is flipped directly. The adapter position is passed through
     * so the result can be written back to the same row.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onInScheduleActionClick(
        automatorAction: AutomatorAction,
        value: DeviceTargetState,
        adapterPosition: Int
    ) {
        if (automatorAction is AutomatorAction.DeviceAction) {
            val device = automatorAction.device
            if (device is Dimmer) {
                if (device is ColorDimmer) {
                    var red = 0
                    var green = 0
                    var blue = 0
                    var coldWhite = 0
                    var warmWhite = 0

                    // A colour dimmer target is a list of entries. Each entry is a list whose
                    // index 1 holds the level, and findDimmerColors names the channel it belongs
                    // to.
                    val dimmerValue = value.targetState?.value
                    if (dimmerValue is List<*>) {
                        dimmerValue.forEach { color ->
                            val colorArray = color as List<Int>
                            // Example: an entry that findDimmerColors names Red and whose second
                            // element is 120 sets red = 120. Channels with no matching entry stay
                            // at 0.
                            val colorType = findDimmerColors(colorArray)
                            when (colorType) {
                                AutomationColorDimmerStates.Red.name -> {
                                    red = colorArray[1]
                                }
                                AutomationColorDimmerStates.Blue.name -> {
                                    blue = colorArray[1]
                                }
                                AutomationColorDimmerStates.Green.name -> {
                                    green = colorArray[1]
                                }
                                AutomationColorDimmerStates.ColdWhite.name -> {
                                    coldWhite =
                                        colorArray[1]
                                }
                                AutomationColorDimmerStates.WarmWhite.name -> {
                                    warmWhite =
                                        colorArray[1]
                                }
                            }
                        }
                    }
                    // Levels are passed in the order red, green, blue, cold white, warm white,
                    // which is not the channel order that showAddedActions builds.
                    val rgbwcValues = arrayListOf(red, green, blue, coldWhite, warmWhite)
                    ColorDimmerControlInAutomatorSetupFragment.show(
                        parentFragmentManager,
                        device.id,
                        rgbwcValues,
                        adapterPosition,
                        this
                    )
                } else {
                    // A plain dimmer's target must be an Int, because the hard cast does not
                    // accept null or another type.
                    DimmerInPerformSetupFragment.show(
                        parentFragmentManager,
                        device.id,
                        adapterPosition,
                        value.targetState?.value as Int,
                        value.duration,
                        this
                    )
                }
            } else if (device is Curtain) {
                // A curtain accepts a missing or non-Int target, which reaches the dialog as null.
                CurtainInPerformSetupFragment.show(
                    parentFragmentManager,
                    device.id,
                    adapterPosition,
                    value.targetState?.value as? Int,
                    value.duration,
                    this
                )
            } else if (device is Switch) {
                // Toggles a switch: a stored 0 becomes 255. Any other value, including null or a
                // non-Int, becomes 0. The adapter overload used here takes no duration.
                when (value.targetState?.value as? Int) {
                    0 -> {
                        inScheduleActionsAdapter.updateDevice(
                            device.id,
                            BINARY_TRIGGERED,
                            adapterPosition
                        )
                    }
                    else -> {
                        inScheduleActionsAdapter.updateDevice(
                            device.id,
                            BINARY_UNTRIGGERED,
                            adapterPosition
                        )
                    }
                }
            }
        }
        if (automatorAction is AutomatorAction.SceneAction) {
        }
        // The delay dialog is seeded with the action's delay converted to Int. Its result returns
        // under DelayControlBottomSheetFragment.REQUEST_VALUE_CODE.
        if (automatorAction is AutomatorAction.SpecialAction.DelayAction) {
            DelayControlBottomSheetFragment.show(
                parentFragmentManager,
                adapterPosition,
                automatorAction.delay.toInt(),
                this
            )
        }
    }

    override fun showOperationDialog(@StringRes msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    override fun hideDialog() {
        showProgressDialog(false)
    }

    override fun showError(@StringRes msg: Int) {
        toast(msg)
    }

    /**
     * Leaves the screen through the presenter's back handling, then shows the create or edit
     * success text chosen in initViews.
     */
    override fun navigateToAllSchedules() {
        presenter.onBackPressed()
        toast(editOrCreateScheduleSuccessfulMsg)
    }

    /**
     * Turns newly picked actions into rows with default targets and hands them to addActions, not
     * to changeDataSet. Colour dimmers start with every channel at 0. Everything else gets
     * IntState of the supplied value, or 0 when it is null.
     */
    override fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>) {
        val devicesToShow = arrayListOf<Pair<AutomatorAction, DeviceTargetState>>()
        addedDevices.forEach {
            if (it.first is AutomatorAction.DeviceAction) {
                if ((it.first as AutomatorAction.DeviceAction).device is ColorDimmer) {
                    // Each entry pairs a channel's value with level 0, in the form that
                    // onInScheduleActionClick later reads back at index 1.
                    val rgbwcData = listOf(
                        listOf(AutomationColorDimmerStates.Red.value, 0),
                        listOf(AutomationColorDimmerStates.Blue.value, 0),
                        listOf(AutomationColorDimmerStates.Green.value, 0),
                        listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
                        listOf(AutomationColorDimmerStates.ColdWhite.value, 0)
                    )
                    devicesToShow.add(
                        Pair(
                            it.first,
                            DeviceTargetState(
                                TargetState.ListState(
                                    rgbwcData
                                )
                            )
                        )
                    )
                } else {
                    devicesToShow.add(
                        Pair(
                            it.first,
                            DeviceTargetState(TargetState.IntState(it.second ?: 0))
                        )
                    )
                }
            } else {
                devicesToShow.add(
                    Pair(
                        it.first,
                        DeviceTargetState(TargetState.IntState(it.second ?: 0))
                    )
                )
            }
        }
        inScheduleActionsAdapter.addActions(devicesToShow)
    }

    /**
     * Opens the action picker with the ids already in the list. This fragment is passed as the
     * receiver, and the picker's result is handled in onActivityResult under
     * AddActionsFragment.REQUEST_CODE.
     */
    override fun showAddActionsToPerformScreen(
        alreadyAddedDevicesIds: ArrayList<String>,
        alreadyAddedScenesIds: ArrayList<String>
    ) {
        AddActionsFragment.newAddActionsInstance(
            alreadyAddedDevicesIds,
            alreadyAddedScenesIds,
            parentFragmentManager,
            this
        )
    }

    /**
     * Opens a 24-hour time picker preset to the current time. On confirmation it shows the picked
     * time and stores it in currentSchedule.
     */
    override fun selectTimeRange() {
        val calendar = Calendar.getInstance()
        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { _: TimePicker, hour: Int, minute: Int ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                showViews(binding.scheduleTimeTv)
                hideViews(binding.scheduleIcon)
                binding.scheduleTimeTv.text =
                    SimpleDateFormat("HH:mm").format(calendar.time)
                // The stored value is today's date with the picked hour and minute, and the
                // current seconds and milliseconds are kept. Picking 07:30 shows "07:30", but the
                // stored milliseconds also encode today's date.
                currentSchedule.scheduledWeekly?.weeklyTime = calendar.timeInMillis
            }
        TimePickerDialog(
            requireContext(),
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    /**
     * Clears every custom day button and hides the custom day row. The select methods call this
     * first, so prepareWeekdaysFromSet toggles buttons starting from the unselected state.
     */
    private fun setOffWeekdays() {
        listOf(
            binding.customMondayBtn,
            binding.customTuesdayBtn,
            binding.customWednesdayBtn,
            binding.customThursdayBtn,
            binding.customFridayBtn,
            binding.customSaturdayBtn,
            binding.customSundayBtn,
        ).forEach {
            it.isSelected = false
        }
        hideViews(binding.scheduleTypesCustomLinearLayout)
    }

    /**
     * Clears every schedule-type button except the given one. That button keeps its state for
     * onContainerClick to toggle.
     */
    private fun setOffScheduleType(container: Button) {
        listOf(
            binding.scheduleTypeEverydayBtn,
            binding.scheduleTypeWeekdaysBtn,
            binding.scheduleTypeWeekendsBtn,
            binding.scheduleTypeCustomBtn
        ).forEach {
            if (it != container) {
                it.isSelected = false
            }
        }
    }


    /**
     * Toggles the given button's selection. For the custom button, the custom day row is shown or
     * hidden to follow its new state.
     */
    private fun onContainerClick(container: Button) {
        if (container.isSelected) {
            container.isSelected = false
        } else {
            if (!container.isSelected) {
                container.isSelected = true
            }
        }
        if (container.id == R.id.schedule_type_custom_btn) {
            if (binding.scheduleTypeCustomBtn.isSelected) {
                showViews(binding.scheduleTypesCustomLinearLayout)
            } else {
                hideViews(binding.scheduleTypesCustomLinearLayout)
            }
        }
    }

    /**
     * Each preset runs the same steps in the same order: reset the day buttons, reset the other
     * type buttons, fill the day set, then toggle the chosen type button.
     */
    override fun selectEveryDay() {
        setOffWeekdays()
        setOffScheduleType(binding.scheduleTypeEverydayBtn)
        setWeekdays(EVERYDAY)
        onContainerClick(binding.scheduleTypeEverydayBtn)
    }

    override fun selectWeekdays() {
        setOffWeekdays()
        setOffScheduleType(binding.scheduleTypeWeekdaysBtn)
        setWeekdays(WEEKDAYS)
        onContainerClick(binding.scheduleTypeWeekdaysBtn)
    }

    override fun selectWeekends() {
        setOffWeekdays()
        setOffScheduleType(binding.scheduleTypeWeekendsBtn)
        setWeekdays(WEEKENDS)
        onContainerClick(binding.scheduleTypeWeekendsBtn)
    }

    /**
     * In edit mode, setWeekdays restores the loaded days and selects their buttons. The final
     * toggle then shows the custom row if the custom button ends up selected.
     */
    override fun selectCustomDays() {
        setOffWeekdays()
        setOffScheduleType(binding.scheduleTypeCustomBtn)
        setWeekdays(CUSTOM)
        onContainerClick(binding.scheduleTypeCustomBtn)
    }

    /**
     * Rewrites currentSchedule's day set for a preset. WEEKDAYS keeps Monday to Friday, WEEKENDS
     * keeps Saturday and Sunday, and EVERYDAY keeps all seven. CUSTOM clears the set. In edit mode
     * it then rebuilds the set from currentWeekDays.
     */
    private fun setWeekdays(scheduleType: String) {
        // With no weekly part there is no day set to change, so nothing is done.
        if (currentSchedule.scheduledWeekly == null) return
        when (scheduleType) {
            WEEKDAYS -> {
                currentSchedule.scheduledWeekly?.weekDays?.clear()
                allDaysOfWeek.forEach {
                    if (it == WeekDay.MONDAY ||
                        it == WeekDay.TUESDAY ||
                        it == WeekDay.WEDNESDAY ||
                        it == WeekDay.THURSDAY ||
                        it == WeekDay.FRIDAY
                    ) {
                        currentSchedule.scheduledWeekly?.weekDays?.add(it)
                    }
                }
            }
            WEEKENDS -> {
                currentSchedule.scheduledWeekly?.weekDays?.clear()
                allDaysOfWeek.forEach {
                    if (it == WeekDay.SATURDAY || it == WeekDay.SUNDAY) {
                        currentSchedule.scheduledWeekly?.weekDays?.add(it)
                    }
                }
            }
            EVERYDAY -> {
                currentSchedule.scheduledWeekly?.weekDays?.clear()
                allDaysOfWeek.forEach {
                    currentSchedule.scheduledWeekly?.weekDays?.add(it)
                }
            }
            CUSTOM -> {
                if (launchMode == TYPE_EDIT) {
                    currentSchedule.scheduledWeekly?.weekDays?.clear()
                    prepareWeekdaysFromSet()
                } else {
                    currentSchedule.scheduledWeekly?.weekDays?.clear()
                }
            }
        }
    }

    /**
     * Selects each button whose day is in the loaded set. refreshWeekDay adds each of those days
     * back into currentSchedule, because setWeekdays cleared the set just before.
     */
    private fun prepareWeekdaysFromSet() {
        if (currentWeekDays.contains(WeekDay.MONDAY)) {
            selectMonday()
        }
        if (currentWeekDays.contains(WeekDay.TUESDAY)) {
            selectTuesday()
        }
        if (currentWeekDays.contains(WeekDay.WEDNESDAY)) {
            selectWednesday()
        }
        if (currentWeekDays.contains(WeekDay.THURSDAY)) {
            selectThursday()
        }
        if (currentWeekDays.contains(WeekDay.FRIDAY)) {
            selectFriday()
        }
        if (currentWeekDays.contains(WeekDay.SATURDAY)) {
            selectSaturday()
        }
        if (currentWeekDays.contains(WeekDay.SUNDAY)) {
            selectSunday()
        }
    }

    /**
     * The seven day methods all delegate to refreshWeekDay with their own button and WeekDay.
     */
    override fun selectMonday() {
        refreshWeekDay(binding.customMondayBtn, WeekDay.MONDAY)
    }

    override fun selectTuesday() {
        refreshWeekDay(binding.customTuesdayBtn, WeekDay.TUESDAY)
    }

    override fun selectWednesday() {
        refreshWeekDay(binding.customWednesdayBtn, WeekDay.WEDNESDAY)
    }

    override fun selectThursday() {
        refreshWeekDay(binding.customThursdayBtn, WeekDay.THURSDAY)
    }

    override fun selectFriday() {
        refreshWeekDay(binding.customFridayBtn, WeekDay.FRIDAY)
    }

    override fun selectSaturday() {
        refreshWeekDay(binding.customSaturdayBtn, WeekDay.SATURDAY)
    }

    override fun selectSunday() {
        refreshWeekDay(binding.customSundayBtn, WeekDay.SUNDAY)
    }

    /**
     * Toggles one day's button and its membership in currentSchedule together. The contains checks
     * keep the set unchanged if it is already in the target state. Without a weekly part, only the
     * button changes.
     */
    private fun refreshWeekDay(container: Button, weekDay: WeekDay) {
        if (container.isSelected) {
            if (currentSchedule.scheduledWeekly?.weekDays?.contains(weekDay) == true) {
                currentSchedule.scheduledWeekly?.weekDays?.remove(weekDay)
            }
            container.isSelected = false
        } else {
            if (currentSchedule.scheduledWeekly?.weekDays?.contains(weekDay) == false) {
                currentSchedule.scheduledWeekly?.weekDays?.add(weekDay)
            }
            container.isSelected = true
        }
    }

    /**
     * Back handling goes to the presenter, and returning true reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Runs on each onCreateView. It creates the adapter, wires every click to the presenter or to
     * save, sets mode-specific texts and starts the edit load, and finally sets up the list.
     */
    private fun initViews() {
        // Created first because the swipe helper, the save listener and the view methods that fill
        // the list all read this lateinit field.
        inScheduleActionsAdapter = InScheduleActionsAdapter(
            requireContext(),
            onDeviceOrSceneClicked = { action, value, position ->
                onInScheduleActionClick(action, value, position)
            },
            onAddMoreClicked = {
                presenter.onAddMoreActionsToPerformClicked()
            },
            onDeviceDeleted = { deviceId ->
                presenter.removeActionDeviceId(deviceId)
            },
            onSceneDeleted = { sceneId ->
                presenter.removeActionSceneId(sceneId)
            }
        )
        binding.containerAddScheduleTime.setOnClickListener {
            presenter.onPickTimeClicked()
        }
        binding.scheduleTypeEverydayBtn.setOnClickListener {
            presenter.onEveryDayClick()
        }
        binding.scheduleTypeWeekdaysBtn.setOnClickListener {
            presenter.onWeekdaysClick()
        }
        binding.scheduleTypeWeekendsBtn.setOnClickListener {
            presenter.onWeekendsClick()
        }
        binding.scheduleTypeCustomBtn.setOnClickListener {
            presenter.onCustomDayClick()
        }
        binding.customMondayBtn.setOnClickListener {
            presenter.onMondayClick()
        }
        binding.customTuesdayBtn.setOnClickListener {
            presenter.onTuesdayClick()
        }
        binding.customWednesdayBtn.setOnClickListener {
            presenter.onWednesdayClick()
        }
        binding.customThursdayBtn.setOnClickListener {
            presenter.onThursdayClick()
        }
        binding.customFridayBtn.setOnClickListener {
            presenter.onFridayClick()
        }
        binding.customSaturdayBtn.setOnClickListener {
            presenter.onSaturdayClick()
        }
        binding.customSundayBtn.setOnClickListener {
            presenter.onSundayClick()
        }
        // Collects the adapter's mapped actions and the trimmed title and sends them with
        // currentSchedule.
        binding.buttonEditSaveSchedule.setOnClickListener {
            val itemsMapped = inScheduleActionsAdapter.getMappedItems()
            val title = binding.scheduleTitleEdt.text.toString().trim()
            // Only TYPE_CREATE saves as new. Any other mode, including a missing launch type read
            // as 0, goes through saveEditedSchedule.
            if (launchMode == TYPE_CREATE) {
                presenter.saveNewSchedule(
                    title,
                    currentSchedule,
                    itemsMapped
                )
            } else {
                presenter.saveEditedSchedule(
                    title,
                    currentSchedule,
                    itemsMapped
                )
            }
        }

        // Edit mode changes the header and success text and asks the presenter to load the
        // schedule by the id stored in newEditInstance.
        if (launchMode == TYPE_EDIT) {
            binding.scheduleTitle.text = getString(R.string.edit_schedule_title_label)
            editOrCreateScheduleSuccessfulMsg =
                getString(R.string.schedule_edited_successfull_msg)
            // The id must be present in edit mode, because !! throws if it is missing.
            val scheduleIdFromBundle = requireArguments().getString(SCHEDULE_ID)!!
            presenter.initEdit(scheduleIdFromBundle)
        } else {
            editOrCreateScheduleSuccessfulMsg =
                getString(R.string.schedule_created_successfull_msg)
        }

        // Runs last, once the adapter exists, so the item touch helper's callbacks can reach it.
        configurePerformRecyclerView()
    }
}
