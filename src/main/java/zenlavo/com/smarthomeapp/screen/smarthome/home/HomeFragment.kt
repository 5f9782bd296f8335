/*
 * Runs the smart-home main screen: a snapping carousel of rooms, a list below it with the centred
 * room's devices or its assignable devices, and a collapsible app-bar panel for choosing the
 * gateway security mode. It is the passive view of a Moxy presenter: taps, long presses and dialog
 * results go to the presenter, and the presenter calls back the show/hide/update methods. Three
 * fields carry state between these paths: currentRoom, isAddRoomSelected and selectedDevice. The
 * centred room is picked after a delay on the main thread, and list data that arrives for a room
 * that is no longer current is dropped. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.smartcamera.VStarCameraManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentHomeBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.goneViews
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.isXDVRCamera
import zenlavo.com.smarthomeapp.helpers.utils.isZigbee
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.DeviceAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.UnassignedDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.RoomsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager.ScaleLayoutManager
import zenlavo.com.smarthomeapp.utils.UtilsFlavors

/**
 * Serves as the target of both the action-menu and the confirmation dialogs. Room menus and device
 * menus share one onActionClicked and are told apart only by the action ids from the companion
 * object.
 */
class HomeFragment : BaseFragment(), HomeView, SelectActionFragment.SelectActionListener, ConfirmationFragment.ConfirmationListener {
    /**
     * Fills cameraManager and presenterProvider. initViews reads cameraManager and the presenter
     * delegate reads the provider, so both must be set first.
     */
    override fun inject() = ComponentManager.SmartHome.Home.homeComponent.inject(this)

    @Inject
    lateinit var cameraManager: VStarCameraManager

    @Inject
    lateinit var presenterProvider: Lazy<HomePresenter>
    /**
     * The delegate calls presenterProvider.get() only when Moxy needs a new presenter, so one
     * presenter instance can serve several views of this fragment.
     */
    private val presenter: HomePresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding: FragmentHomeBinding get() = _binding!!
    /**
     * The room whose content the list shows. It is null before the first pick, while the add-room
     * card is centred and after a deletion. onRoomOptionsClick also sets it, without telling the
     * presenter.
     */
    private var currentRoom: SmartRoom? = null
    private lateinit var devicesAdapter: DeviceAdapter
    /**
     * True while the add-room card is centred. Late device data then still updates the adapters
     * but keeps the title and list hidden.
     */
    private var isAddRoomSelected = false
    /**
     * Created in initViews. findAndSetCurrentRoom reads its currentPosition to learn which card is
     * centred.
     */
    private lateinit var roomLayoutManager: ScaleLayoutManager
    /**
     * Arrow rotation in degrees, only ever 0 or 180. The panel click handler also uses it to
     * decide whether to expand or collapse the app bar.
     */
    private var rotationAngle = 0

    /**
     * A category tap is forwarded only when its room equals currentRoom, so taps on a partly
     * visible neighbouring card are ignored.
     */
    private val roomsAdapter = RoomsAdapter(
        onAddNewRoomClicked = { presenter.onAddRoomClicked() },
        onRoomOptionsClicked = { onRoomOptionsClick(it) },
        onRoomCategoryClicked = { room, category ->
            currentRoom?.let {
                if (it.id == room.id) {
                    presenter.onCategoryClicked(category, room)
                }
            }
        }
    )

    /**
     * Assign and device taps need a current room and are dropped while it is null, for example
     * when the add-room card is centred.
     */
    private val unassignedAdapter = UnassignedDevicesAdapter(
        onIncludeDeviceClicked = { presenter.onIncludeNewDeviceClick() },
        onAssignDevicesClicked = {
            currentRoom?.let { presenter.onAssignClicked(it) }
        },
        onDeviceClicked = { device ->
            currentRoom?.let {
                presenter.onUnassignedDeviceClicked(device, it)
            }
        }
    )

    /**
     * Set by the long-press handlers just before an action menu opens. onActionClicked reads it
     * later to know which device the chosen action targets.
     */
    private var selectedDevice: SmartDevice? = null

    /**
     * Bound to the main looper and used only to delay room selection.
     * removeCallbacksAndMessages(null) therefore cancels every pending pick.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViews, which configures its views.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone. Any later binding access will throw.
        _binding = null
    }

    /**
     * Swaps the progress bar for the room and device lists, then slides the three views in
     * together.
     */
    override fun showSmartHome() {

        hideViews(
            binding.progressBar
        )

        showViews(
            binding.roomsRecyclerView,
            binding.devicesRecyclerView,
            binding.deviceCategoryName
        )

        animateSlideLeft(
            binding.roomsRecyclerView,
            binding.devicesRecyclerView,
            binding.deviceCategoryName
        )
    }

    /**
     * The device list is set to gone rather than hidden, so it gives up its layout space while the
     * rooms strip keeps its space.
     */
    override fun hideSmartHome() {
        showViews(
            binding.progressBar
        )
        hideViews(
            binding.roomsRecyclerView,
            binding.deviceCategoryName
        )
        goneViews(
            binding.devicesRecyclerView
        )
    }

    override fun showRooms(rooms: List<RoomsListItem>) {
        // The callback runs once the new list is committed, so the centred position is read
        // against the new items. It schedules a pick only while no room is current: on first load,
        // after a deletion, or while the add-room card is centred.
        roomsAdapter.submitList(rooms) {
            if (currentRoom == null) refreshCurrentRoom()
        }
    }

    override fun showUnassignedDevices(devices: List<UnassignedDevicesListItem>, room: SmartRoom) {
        // Drops data that the presenter produced for a room the user has already scrolled away
        // from. The check uses equality, not identity.
        if (currentRoom != room) return
        updateTitleAndListVisibility()
        unassignedAdapter.submitList(devices)
        // One RecyclerView is shared between the two adapters, so each result swaps the adapter in
        // place.
        binding.devicesRecyclerView.adapter = unassignedAdapter
        binding.deviceCategoryName.text = getString(R.string.assign_new_device)
    }

    override fun showDevices(
        devices: List<SmartDevice>,
        @StringRes title: Int,
        room: SmartRoom,
    ) {
        if (currentRoom != room) return
        updateTitleAndListVisibility()
        devicesAdapter.changeDataSet(devices)
        binding.devicesRecyclerView.adapter = devicesAdapter
        binding.deviceCategoryName.text = getString(title)
    }

    /**
     * Keeps the add-room state authoritative. If the add-room card is centred, the title and list
     * stay hidden whichever data arrived.
     */
    private fun updateTitleAndListVisibility() {
        if (isAddRoomSelected) {
            hideTitleViews()
            goneViews(
                binding.devicesRecyclerView,
            )
        } else {
            showDevicesTitleViews()
            showViews(
                binding.devicesRecyclerView,
            )
        }
    }

    /**
     * Submitting null empties the unassigned list, so nothing stale reappears if that adapter is
     * attached again.
     */
    override fun showAddRoom() {
        hideTitleViews()
        unassignedAdapter.submitList(null)
        goneViews(
            binding.devicesRecyclerView,
        )
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    override fun showAssigningDialog() {
        showProgressDialog(true, getString(R.string.assigning_devices))
    }

    override fun showRoomDeleteProgress() {
        showProgressDialog(true, getString(R.string.deleting_room))
    }

    /**
     * The snap helper pulls the nearest card to the centre. A pick is scheduled when scrolling
     * enters the settling phase, and refreshCurrentRoom defers the actual position read.
     */
    private fun configureRoomsRecyclerView() {
        binding.roomsRecyclerView.apply {
            itemAnimator = null

            adapter = roomsAdapter
            layoutManager = roomLayoutManager
            LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            refreshCurrentRoom()
                        }
                    }
                }
            )
        }
    }

    /**
     * Debounces room selection. For example, if two settle events arrive 200 ms apart, the first
     * pending pick is cancelled and the pick runs 500 ms after the second event.
     */
    private fun refreshCurrentRoom() {
        // Only the last request within the delay picks the current room
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed(
            {
                findAndSetCurrentRoom()
            },
            500
        )
    }

    /**
     * With fixed size set, changes to the adapter's contents do not make the RecyclerView resize
     * itself.
     */
    private fun configureDevicesRecyclerView() {
        binding.devicesRecyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = devicesAdapter

            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Routes a tap by device type. A device that matches none of the four types is ignored.
     */
    private fun onDeviceClick(device: SmartDevice) {
        if (device is Switch) {
            presenter.onSwitchClicked(device)
        } else if (device is Dimmer) {
            presenter.onDimmerClicked(device)
        } else if (device is Curtain) {
            presenter.onCurtainClicked(device)
        } else if (device is SmartCamera) {
            presenter.onCameraClicked(device)
        }
    }

    /**
     * Fixed menu for ordinary devices. Long presses on cameras build their own list instead.
     */
    private val deviceActions = arrayListOf(
        Action(READINGS_HISTORY_ID, R.string.readings_history),
        Action(EDIT_DEVICE_ID, R.string.edit_device),
        Action(EXCLUDE_DEVICE_ID, R.string.exclude_device)
    )

    /**
     * The ordinary device menu plus the lost-device removal option. It is shown only through
     * onLongLostDeviceClick.
     */
    private val lostDeviceActions = arrayListOf(
        Action(READINGS_HISTORY_ID, R.string.readings_history),
        Action(EDIT_DEVICE_ID, R.string.edit_device),
        Action(EXCLUDE_DEVICE_ID, R.string.exclude_device),
        Action(REMOVE_LOST_ID, R.string.remove_lost_device)
    )

    /**
     * Cameras get a menu built on each press. The cloud-records entry appears unless
     * UtilsFlavors.isStcBuild() is true, in which case it appears only when
     * device.uid.isXDVRCamera() holds.
     */
    private fun onLongDeviceClick(device: SmartDevice) {
        selectedDevice = device
        if (device is SmartCamera) {
            val actionList = arrayListOf<Action>().apply {
                add(Action(EDIT_DEVICE_ID, R.string.edit_device))
                add(Action(CAMERA_SETTINGS, R.string.action_open_camera_settings))
                if (!UtilsFlavors.isStcBuild() || device.uid.isXDVRCamera()) {
                    add(Action(CAMERA_RECORDS, R.string.cloud_video_recording))
                }
                add(Action(EXCLUDE_CAMERA_ID, R.string.exclude_camera))
            }
            SelectActionFragment.newInstance(actionList, this).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        } else {
            SelectActionFragment.newInstance(deviceActions, this).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        }
    }

    /**
     * Records the device first so the menu's actions know their target.
     */
    private fun onLongLostDeviceClick(device: SmartDevice) {
        selectedDevice = device
        SelectActionFragment.newInstance(lostDeviceActions, this).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    /**
     * Shows a blocking progress dialog titled with the given resource, until hideDialog or
     * showProgress(false).
     */
    override fun showOperationDialog(@StringRes operationTitle: Int) {
        showProgressDialog(true, getString(operationTitle))
    }

    override fun hideDialog() {
        showProgressDialog(false)
    }

    override fun showProgress(show: Boolean) {
        showProgressDialog(show)
    }

    /**
     * Menu for a room card's options button. Its result is handled in onActionClicked.
     */
    private val roomActions = arrayListOf(
        Action(EDIT_ROOM_ID, R.string.edit_room),
        Action(DELETE_ROOM_ID, R.string.delete_room)
    )

    /**
     * Makes the tapped room the current one so edit and delete act on it, even when it is not the
     * centred card. The presenter is not told about this change.
     */
    private fun onRoomOptionsClick(room: SmartRoom) {
        currentRoom = room
        SelectActionFragment.newInstance(roomActions, this).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    /**
     * Handles the result of every action menu. Room actions read currentRoom, device and camera
     * actions read selectedDevice, and an id matching no branch does nothing.
     */
    override fun onActionClicked(action: Action) {
        when (action.id) {
            EDIT_ROOM_ID -> {
                val room = currentRoom
                // With no current room a message is shown and nothing else happens.
                if (room == null) {
                    val msg = getString(R.string.unable_to_find_room)
                    showMessage(msg)
                    return
                }
                room?.let {
                    presenter.onEditRoomClick(it.title)
                }
            }
            DELETE_ROOM_ID -> {
                val room = currentRoom
                if (room == null) {
                    val msg = getString(R.string.unable_to_find_room)
                    showMessage(msg)
                    return
                }

                // A room without a type gets the CUSTOM_ROOM icon in the dialog. The dialog
                // reports back to this fragment, and confirmed() performs the deletion.
                val roomType = room.roomType ?: RoomType.CUSTOM_ROOM
                val icon = typeToIcon(roomType)
                val title = getString(R.string.delete_room_confirm)
                ConfirmationFragment.configure(
                    title,
                    "${room.title}",
                    icon,
                    null,
                    this
                ).show(childFragmentManager, "CONFIRMATION FRAGMENT")
            }
            READINGS_HISTORY_ID -> {
                selectedDevice?.let { presenter.onReadingsHistoryClick(it.id) }
            }
            EDIT_DEVICE_ID -> {
                selectedDevice?.let { presenter.onEditDeviceClick(it.id) }
            }
            EXCLUDE_DEVICE_ID -> {
                // Zigbee devices need a confirmation first. Its listener captures the device, so a
                // later long press on another device does not change what gets excluded. Other
                // devices go straight to the presenter's Z-Wave exclusion flow.
                selectedDevice?.let { device ->
                    if (device.isZigbee()) {
                        ConfirmationFragment.configure(
                            getString(R.string.exclude_device_confirmation),
                            device.title,
                            typeToIcon(device.functionType),
                            null,
                            object : ConfirmationFragment.ConfirmationListener {
                                override fun confirmed() {
                                    presenter.excludeZigbeeDevice(device)
                                }
                            }
                        ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
                    } else {
                        presenter.onExcludeZwaveClick()
                    }
                }
            }
            REMOVE_LOST_ID -> {
                // Passes selectedDevice as it is, including a null value.
                presenter.onRemoveLostDeviceClicked(selectedDevice)
            }
            EXCLUDE_CAMERA_ID -> {
                onExcludeCameraClick()
            }
            // The cast relies on these two ids appearing only in the menu built for a SmartCamera.
            CAMERA_SETTINGS -> {
                (selectedDevice)?.let { presenter.onCameraSettingsClick(it as SmartCamera) }
            }
            CAMERA_RECORDS -> {
                (selectedDevice)?.let { presenter.onCameraRecordsClick(it as SmartCamera) }
            }
        }
    }

    /**
     * selectedDevice is read and cast to SmartCamera only when "yes" is pressed, not when the
     * dialog opens.
     */
    private fun onExcludeCameraClick() {
        AlertDialog.Builder(context).setPositiveButton(R.string.yes) { _, _ ->
            presenter.onExcludeCameraClicked((selectedDevice) as SmartCamera)
        }.setNegativeButton(R.string.no) { dialog, _ ->
            dialog.dismiss()
        }.setTitle(R.string.general_are_you_sure).show()
    }

    private fun showDevicesTitleViews() {
        binding.deviceCategoryName.setVisible(true)
    }

    private fun hideTitleViews() {
        binding.deviceCategoryName.setVisible(false)
    }

    /**
     * Callback for the room-delete confirmation. Zigbee exclusion uses its own listener, so only
     * room deletion arrives here.
     */
    override fun confirmed() {
        val room = currentRoom
        if (room != null) {
            presenter.deleteRoom(room)
        } else {
            val msg = getString(R.string.unable_to_find_room)
            showMessage(msg)
        }
    }

    /**
     * Clearing the room lets the next showRooms callback pick a new centred room.
     */
    override fun onRoomDeleted() {
        val msg = getString(R.string.room_deleted)
        showMessage(msg)
        currentRoom = null
    }

    /**
     * Opens a control sheet for adjustable devices. Other types, switches and cameras among them,
     * open nothing here.
     */
    override fun showDeviceSetupFragment(device: SmartDevice) {
        // ColorDimmer is tested before Dimmer so that, should it be a Dimmer subtype, it gets the
        // colour sheet rather than the plain dimmer screen.
        if (device is ColorDimmer) {
            ColorDimmerControlBottomSheetFragment.show(parentFragmentManager, device.id)
        } else if (device is Dimmer) {
            DimmerControlFragment.show(parentFragmentManager, device.id)
        } else if (device is Curtain) {
            CurtainControlBottomSheetFragment.show(parentFragmentManager, device.id)
        }
    }

    /**
     * Disables the three mode buttons while a mode change is in progress. hideGatewayModeProgress
     * turns them back on.
     */
    override fun showGatewayModeProgress() {
        listOf(
            binding.imageViewDisarmed,
            binding.imageViewArmed,
            binding.imageViewArmedInside
        ).forEach {
            it.isEnabled = false
        }
    }

    override fun hideGatewayModeProgress() {
        listOf(
            binding.imageViewDisarmed,
            binding.imageViewArmed,
            binding.imageViewArmedInside
        ).forEach {
            it.isEnabled = true
        }
    }

    /**
     * Both when expressions cover all four GatewayMode values, so a new mode will not compile
     * until it has a title and a description here.
     */
    override fun updateGatewayMode(gatewayMode: GatewayMode) {
        updateGatewayModesImages(gatewayMode)

        binding.gatewayModeTitle.text = when (gatewayMode) {
            GatewayMode.ARMED -> getString(R.string.armed)
            GatewayMode.DISARMED -> getString(R.string.disarmed)
            GatewayMode.ARMED_INSIDE -> getString(R.string.armed_stay)
            GatewayMode.UNKNOWN -> getString(R.string.unknown)
        }

        binding.gatewayModeDescription.text = when (gatewayMode) {
            GatewayMode.ARMED -> getString(R.string.your_home_is_armed)
            GatewayMode.DISARMED -> getString(R.string.your_home_is_disarmed)
            GatewayMode.ARMED_INSIDE -> getString(R.string.your_home_is_armed_inside)
            GatewayMode.UNKNOWN -> getString(R.string.unknown_gateway_mode)
        }

    }

    /**
     * A non-null mode makes the current-mode icon visible, and this method never hides it. ARMED
     * marks both armed buttons selected, ARMED_INSIDE only the armed-inside one, and any other
     * mode clears every selection.
     */
    private fun updateGatewayModesImages(gatewayMode: GatewayMode?) {
        gatewayMode?.let {
            binding.currentGatewayModeImageView.setVisible(true)
        }

        when (gatewayMode) {
            GatewayMode.ARMED -> {
                binding.currentGatewayModeImageView.isSelected = true
                binding.imageViewArmed.isSelected = true
                binding.imageViewArmedInside.isSelected = true
                binding.imageViewDisarmed.isSelected = false
            }
            GatewayMode.ARMED_INSIDE -> {
                binding.currentGatewayModeImageView.isSelected = true
                binding.imageViewArmed.isSelected = false
                binding.imageViewArmedInside.isSelected = true
                binding.imageViewDisarmed.isSelected = false
            }
            else -> {
                binding.currentGatewayModeImageView.isSelected = false
                binding.imageViewArmed.isSelected = false
                binding.imageViewArmedInside.isSelected = false
                binding.imageViewDisarmed.isSelected = false
            }
        }

        // Sets the tints and text colours per mode. UNKNOWN and null leave the previous icon and
        // colours unchanged.
        when (gatewayMode) {
            GatewayMode.ARMED -> {

                binding.currentGatewayModeImageView.apply {
                    setImageResource(R.drawable.ic_armed)
                    setColorFilter(getColor(R.color.colorArmedStateArmed), PorterDuff.Mode.SRC_IN)
                }

                binding.imageViewArmed.apply {
                    setColorFilter(getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN)
                }

                binding.imageViewArmedInside.apply {
                    setColorFilter(getColor(R.color.colorArmedStateUncheckedIconTint), PorterDuff.Mode.SRC_IN)
                }

                binding.imageViewDisarmed.apply {
                    setColorFilter(getColor(R.color.colorArmedStateUncheckedTitle), PorterDuff.Mode.SRC_IN)
                }

                binding.textViewArmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateCheckedTitle))
                }
                binding.textViewDisarmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle))
                }
                binding.textViewArmedInside.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle))
                }
            }
            GatewayMode.DISARMED -> {

                binding.currentGatewayModeImageView.apply {
                    setImageResource(R.drawable.ic_disarmed)
                    setColorFilter(
                        getColor(R.color.colorArmedStateDisarmedVal),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewArmed.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateUncheckedIconTint),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewArmedInside.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateUncheckedIconTint),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewDisarmed.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateDisarmed),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.textViewArmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle_2))
                }
                binding.textViewDisarmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateCheckedTitle))
                }
                binding.textViewArmedInside.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle_2))
                }
            }
            GatewayMode.ARMED_INSIDE -> {
                binding.currentGatewayModeImageView.apply {
                    setImageResource(R.drawable.ic_armed)
                    setColorFilter(
                        getColor(R.color.colorArmedStateArmedInside),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewArmed.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateUncheckedIconTint),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewArmedInside.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateArmedInside),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.imageViewDisarmed.apply {
                    setColorFilter(
                        getColor(R.color.colorArmedStateUncheckedIconTint),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.textViewArmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle_2))
                }
                binding.textViewDisarmed.apply {
                    setTextColor(getColor(R.color.colorArmedStateUncheckedTitle_2))
                }
                binding.textViewArmedInside.apply {
                    setTextColor(getColor(R.color.colorArmedStateCheckedTitle))
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the centred card. A room triggers a presenter call only when it differs from
     * currentRoom. The add-room card resets state and notifies the presenter every time it is
     * centred. Items of other kinds are ignored.
     */
    private fun findAndSetCurrentRoom() {
        val position = roomLayoutManager.currentPosition

        val currentItem = roomsAdapter.getItem(position)

        if (currentItem is RoomsListItem.Room) {
            if (currentRoom != currentItem.room) {
                currentRoom = currentItem.room
                isAddRoomSelected = false
                presenter.onRoomSelected(currentItem.room)
            }
        } else if (currentItem == RoomsListItem.AddRoom) {
            currentRoom = null
            isAddRoomSelected = true
            presenter.onAddRoomSelected()
        }
    }

    /**
     * The device adapter and room layout manager must be created before configuring the lists,
     * since both configure methods read these lateinit fields.
     */
    private fun initViews() {
        devicesAdapter = DeviceAdapter(
            cameraholder = cameraManager,
            onCreateCameraItem = { presenter.onCreateCameraItem(it) },
            onDestroyCameraItem = { presenter.onDestroyCameraItem(it) },
            onDeviceClick = { onDeviceClick(it) },
            onLongDeviceClick = { onLongDeviceClick(it) },
            onLongLostDeviceClick = { onLongLostDeviceClick(it) }
        )

        val padding = requireContext().dpToPx(10f)

        // Cards get 10dp of padding and fade to at least 0.3 alpha away from the centre. A
        // negative item space of 24dp makes neighbouring cards overlap.
        roomLayoutManager = ScaleLayoutManager(requireContext(), padding.toInt())
        roomLayoutManager.apply {
            setMinAlpha(0.3f)

            setItemSpace(
                -requireContext().dpToPx(24f).toInt()
            )
        }

        binding.apply {
            configureRoomsRecyclerView()
            configureDevicesRecyclerView()

            // Above 10 px of scroll the mode panel only scrolls with the content, so at scrollY 11
            // the flags are just SCROLL. At the top it also snaps fully open or shut.
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                if (scrollView.scrollY > 10) {
                    val params =
                        (currentGatewayModeContainer.layoutParams as AppBarLayout.LayoutParams)
                    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                } else {
                    val params =
                        (currentGatewayModeContainer.layoutParams as AppBarLayout.LayoutParams)
                    params.scrollFlags =
                        (AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP_MARGINS or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
                }
            }

            // Toggles the panel: at 0 degrees it expands and the arrow turns to 180, at 180 it
            // collapses and the arrow returns to 0. The arrow animates over 300 ms.
            currentGatewayModeContainer.setOnClickListener {
                if (rotationAngle == 0) {
                    appBar.setExpanded(true, true)
                } else if (rotationAngle == 180) {
                    appBar.setExpanded(false, true)
                }
                rotationAngle = if (rotationAngle == 0) 180 else 0
                arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                    .start()
            }

            // Keeps rotationAngle in step with the real app-bar state, including drags. Fully
            // collapsed (offset equal to minus totalScrollRange, e.g. -300 for a range of 300)
            // sets 0, fully expanded (offset 0) sets 180, and in-between offsets change nothing.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                if (offset == -appBarLayout.totalScrollRange) {
                    rotationAngle = 0
                    arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                        .start()
                } else if (offset == 0) {
                    rotationAngle = 180
                    arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                        .start()
                }
            })
            // Each mode button asks the presenter for the mode, collapses the panel and flips the
            // arrow. Once the collapse finishes, the offset listener sets the angle to 0.
            imageViewDisarmed.setOnClickListener {
                presenter.updateGatewayMode(GatewayMode.DISARMED)
                appBar.setExpanded(false, true)
                rotationAngle = if (rotationAngle == 0) 180 else 0
                arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                    .start()
            }

            imageViewArmedInside.setOnClickListener {
                presenter.updateGatewayMode(GatewayMode.ARMED_INSIDE)
                appBar.setExpanded(false, true)
                rotationAngle = if (rotationAngle == 0) 180 else 0
                arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                    .start()
            }

            imageViewArmed.setOnClickListener {
                presenter.updateGatewayMode(GatewayMode.ARMED)
                appBar.setExpanded(false, true)
                rotationAngle = if (rotationAngle == 0) 180 else 0
                arrowDownImageView.animate().rotation(rotationAngle.toFloat()).setDuration(300)
                    .start()
            }
        }
    }

    /**
     * Menu action ids are handed out in declaration order at class initialisation: EDIT_ROOM_ID is
     * 0 and CAMERA_RECORDS is 8. Only their distinctness matters to onActionClicked, so reordering
     * the lines changes the values without changing behaviour.
     */
    companion object {
        const val TAG = "HOME_FRAGMENT"

        private var index = 0
        private val EDIT_ROOM_ID = index++
        private val DELETE_ROOM_ID = index++
        private val READINGS_HISTORY_ID = index++
        private val EDIT_DEVICE_ID = index++
        private val EXCLUDE_DEVICE_ID = index++
        private val REMOVE_LOST_ID = index++
        private val EXCLUDE_CAMERA_ID = index++
        private val CAMERA_SETTINGS = index++
        private val CAMERA_RECORDS = index++

        fun create() = HomeFragment()
    }
}
