/*
 * Shows the home's smart devices in a two-column grid, sends taps and long presses to the
 * presenter, and carries out the presenter's requests to show lists, dialogs, control sheets and
 * scrolls. The presenter is made by Moxy from an injected lazy provider, so `inject()` must fill
 * the fields before the presenter or `initViews` is reached. A long press stores the device in
 * `selectedDevice`; the chosen action comes back later through `onActionClicked`, which reads that
 * field. Views exist only between `onCreateView` and `onDestroyView`, so posted work checks
 * `_binding` before touching them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.smartcamera.VStarCameraManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentDevicesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideRight
import zenlavo.com.smarthomeapp.helpers.utils.hide
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.isXDVRCamera
import zenlavo.com.smarthomeapp.helpers.utils.isZigbee
import zenlavo.com.smarthomeapp.helpers.utils.show
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.common.recyclerview.RecyclerViewSmoothScroller
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment
import zenlavo.com.smarthomeapp.utils.UtilsFlavors

/**
 * Acts as the view for the presenter, the listener for the action sheets it opens, and a
 * confirmation listener for the selected device.
 */
class DevicesFragment : BaseFragment(), DevicesView, SelectActionFragment.SelectActionListener,
    ConfirmationFragment.ConfirmationListener {

    companion object {
        const val TAG = "DEVICES_FRAGMENT"

        // Action ids are assigned sequentially
        private var index = 0

        /**
         * Relies on the companion initialising its properties top to bottom, so the ids are 0 to 8
         * in declaration order; `EDIT_CONFIGURATION_ID` is therefore 7 even though it is listed
         * third in `deviceActions`. `onActionClicked` dispatches on these values, so each must
         * stay distinct.
         */
        private val READINGS_HISTORY_ID = index++

        private val EDIT_DEVICE_ID = index++

        private val EXCLUDE_DEVICE_ID = index++

        private val REMOVE_LOST_ID = index++

        private val EXCLUDE_CAMERA_ID = index++

        private val CAMERA_SETTINGS = index++

        private val CAMERA_RECORDS = index++

        private val EDIT_CONFIGURATION_ID = index++

        private val DEVICE_CATEGORY_ID = index++

        private val deviceActions = arrayListOf(
            Action(READINGS_HISTORY_ID, R.string.readings_history),
            Action(EDIT_DEVICE_ID, R.string.edit_device),
            Action(EDIT_CONFIGURATION_ID, R.string.edit_configuration),
            Action(EXCLUDE_DEVICE_ID, R.string.exclude_device)
        )

        /**
         * Lost devices get no configuration editing, but get a remove-lost action that the normal
         * list lacks.
         */
        private val lostDeviceActions = arrayListOf(
            Action(READINGS_HISTORY_ID, R.string.readings_history),
            Action(EDIT_DEVICE_ID, R.string.edit_device),
            Action(EXCLUDE_DEVICE_ID, R.string.exclude_device),
            Action(REMOVE_LOST_ID, R.string.remove_lost_device)
        )

        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun create() = DevicesFragment()
    }

    private var _binding: FragmentDevicesBinding? = null

    /**
     * Throws if read after `onDestroyView`; code that may run late reads `_binding` first.
     */
    private val binding get() = _binding!!

    /**
     * A `Lazy` provider means the presenter is only built when the `moxyPresenter` delegate first
     * asks for it.
     */
    @field:Inject
    lateinit var presenterProvider: Lazy<DevicesPresenter>

    private val presenter: DevicesPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private lateinit var devicesAdapter: DevicesAdapter

    /**
     * Set by the long-press handlers and read by the action and confirmation callbacks that
     * follow, so it always refers to the device the last sheet was opened for.
     */
    private var selectedDevice: SmartDevice? = null

    /**
     * Picks smooth scrolling in `scrollToCategory`. It is true only while
     * `onDeviceCategoryClicked` is running, so a smooth scroll happens only if the presenter asks
     * for the scroll inside that call.
     */
    private var deviceCategoryClicked = false

    @Inject
    lateinit var cameraManager: VStarCameraManager

    /**
     * Lazy because `requireContext()` fails before the fragment is attached.
     */
    private val smoothScroller: RecyclerViewSmoothScroller by lazy {
        RecyclerViewSmoothScroller(requireContext())
    }

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached here; the framework adds the returned root to the container.
        _binding = FragmentDevicesBinding.inflate(inflater, container, false)
        // Must run after `inject()`, since the adapter needs `cameraManager` and click handlers
        // reach the presenter.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no views while its view is gone.
        _binding = null
    }

    override fun showDevices(devices: List<SmartDevice>) {
        // The adapter calls back to `updateFabVisibility` once it has the new list, so the button
        // matches the new contents.
        devicesAdapter.setDevices(devices, ::updateFabVisibility)
    }

    /**
     * Hides the button only when the whole list fits on screen. With 10 items, a first fully
     * visible position of 0 and a last visible one of 9 hide it; once the list is scrolled, the
     * first position becomes 2 and the button shows. When either position is `NO_POSITION`, such
     * as with nothing laid out yet, the visibility stays as it was.
     */
    private fun updateFabVisibility() {
        if (_binding == null) {
            return
        }
        with(binding) {
            // Posted so the positions are read after the new items have been laid out.
            root.post {
                if (fab == null || allDevicesRecyclerView == null) {
                    return@post
                }
                val layoutManager = allDevicesRecyclerView.layoutManager as GridLayoutManager
                val firstVisible: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
                if (lastVisible != RecyclerView.NO_POSITION && firstVisible != RecyclerView.NO_POSITION) {
                    if (firstVisible == 0 && lastVisible == devicesAdapter.itemCount - 1) {
                        fab.hide()
                    } else {
                        fab.show()
                    }
                }
            }
        }
    }

    /**
     * Showing the placeholder means loading has ended, so the progress bar goes; the visibility
     * checks stop a view that is already in the wanted state from being shown or hidden again.
     */
    override fun setEmptyPlaceholderVisibility(visible: Boolean) {
        if (visible) {
            binding.dataAwaitProgressBar.hide()
        }
        val content = binding.emptyPlaceholder
        when {
            visible && content.root.visibility != View.VISIBLE -> content.root.show()
            !visible && content.root.visibility == View.VISIBLE -> content.root.hide()
        }
    }

    override fun showMessage(msg: Int) {
        toast(msg)
    }

    override fun showConfirmationFragment(selectedDevice: SmartDevice) {
    }

    /**
     * Acts on the device stored by the last long press.
     */
    override fun confirmed() {
        presenter.onExcludeZigbeeDeviceClicked(selectedDevice!!)
    }

    /**
     * Device types other than these five do nothing on tap.
     */
    private fun onDeviceClick(device: SmartDevice) {
        when (device) {
            is Switch -> presenter.onSwitchClicked(device)
            is Dimmer -> presenter.onDimmerClicked(device)
            is Curtain -> presenter.onCurtainClicked(device)
            is Thermostat -> presenter.onThermostatClicked(device)
            is SmartCamera -> presenter.onCameraClicked(device)
        }
    }

    /**
     * Cameras get their own sheet of edit, settings, optional recordings and exclude, in that
     * order; every other device gets the shared `deviceActions`.
     */
    private fun onLongDeviceClick(device: SmartDevice) {
        selectedDevice = device
        if (device is SmartCamera) {
            val cameraDeviceActions: ArrayList<Action> = arrayListOf(
                Action(EDIT_DEVICE_ID, R.string.edit_device),
                Action(CAMERA_SETTINGS, R.string.action_open_camera_settings)
            )
            // Recordings are offered in every build except the one `isStcBuild` detects, where
            // only cameras matched by `isXDVRCamera` get them.
            if (!UtilsFlavors.isStcBuild() || isXDVRCamera(device.uid)) {
                cameraDeviceActions.add(Action(CAMERA_RECORDS, R.string.cloud_video_recording))
            }
            cameraDeviceActions.add(Action(EXCLUDE_CAMERA_ID, R.string.exclude_camera))
            SelectActionFragment.newInstance(
                cameraDeviceActions,
                this
            ).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
            return
        }
        SelectActionFragment.newInstance(
            deviceActions,
            this
        ).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    private fun onLongLostDeviceClick(device: SmartDevice) {
        selectedDevice = device
        SelectActionFragment.newInstance(
            lostDeviceActions,
            this
        ).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    /**
     * Each category becomes an action with the same id, `DEVICE_CATEGORY_ID`, so only the title
     * string tells them apart. `onActionClicked` turns that title back into the category with
     * `getCategoryItem`. A category title that matches none of the adapter's titles throws.
     */
    override fun showDevicesCategoriesSheet() {
        SelectActionFragment.newInstance(
            devicesAdapter.getDevicesCategories().map {
                when (it) {
                    devicesAdapter.titleCameras -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.cameras
                        )
                    }
                    devicesAdapter.titleSensors -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.sensors
                        )
                    }
                    devicesAdapter.titleDimmers -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.dimmers
                        )
                    }
                    devicesAdapter.titleSwitches -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.switches
                        )
                    }
                    devicesAdapter.titleDoorLocks -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.door_locks
                        )
                    }
                    devicesAdapter.titleThermostats -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.thermostats
                        )
                    }
                    devicesAdapter.titleCurtains -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.curtains
                        )
                    }
                    devicesAdapter.titleSirens -> {
                        Action(
                            DEVICE_CATEGORY_ID,
                            R.string.sirens
                        )
                    }
                    else -> throw IllegalArgumentException("Unknown device category: $it")
                }
            } as ArrayList<Action>,
            this,
            getString(R.string.fragment_devices_choose_device_category)
        ).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    /**
     * Runs after the user picks from a sheet opened by a long press or by the category list; the
     * device actions work on `selectedDevice` and do nothing when it is null.
     */
    override fun onActionClicked(action: Action) {
        when (action.id) {
            READINGS_HISTORY_ID -> selectedDevice?.let {
                presenter.onDeviceReadingsClick(it.id)
            }
            EDIT_CONFIGURATION_ID -> selectedDevice?.let {
                presenter.onEditConfigurationClick(it.id)
            }
            EDIT_DEVICE_ID -> selectedDevice?.let {
                presenter.onEditDeviceClick(it.id)
            }
            // Zigbee devices are removed only after a confirmation whose own listener holds the
            // device; for other devices the presenter starts the Z-Wave exclusion and is not given
            // a device.
            EXCLUDE_DEVICE_ID -> selectedDevice?.let { device: SmartDevice ->
                if (device.isZigbee()) {
                    ConfirmationFragment.configure(
                        getString(R.string.delete_device_question),
                        device.title,
                        typeToIcon(device.functionType),
                        null,
                        object : ConfirmationFragment.ConfirmationListener {
                            override fun confirmed() {
                                presenter.onExcludeZigbeeDeviceClicked(device)
                            }
                        }
                    ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
                } else {
                    presenter.onZwaveExcludeClicked()
                }
            }
            // Passes the nullable device on, leaving the presenter to handle null.
            REMOVE_LOST_ID -> presenter.onRemoveLostDeviceClicked(selectedDevice)
            EXCLUDE_CAMERA_ID -> {
                onExcludeCameraClick()
            }
            // The settings and recordings actions are only offered in the camera sheet, so the
            // selected device is a `SmartCamera` here.
            CAMERA_SETTINGS -> selectedDevice?.let {
                presenter.onCameraSettingsClick(it as SmartCamera)
            }
            CAMERA_RECORDS -> selectedDevice?.let {
                presenter.onCameraRecordsClick(it as SmartCamera)
            }
            // Finds the category again from the text of the chosen title; if no category matches,
            // the method returns early.
            DEVICE_CATEGORY_ID -> {
                deviceCategoryClicked = true
                val category = devicesAdapter.getCategoryItem(
                    getString(action.title)
                ) ?: return
                presenter.onDeviceCategoryClicked(category)
                deviceCategoryClicked = false
            }
        }
    }

    /**
     * Excludes the selected camera only on the positive button; the negative button just closes
     * the dialog.
     */
    private fun onExcludeCameraClick() {
        AlertDialog.Builder(context).apply {
            setPositiveButton(R.string.yes) { _, _ -> presenter.onExcludeCameraClicked(selectedDevice as SmartCamera) }
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            setTitle(R.string.general_are_you_sure)
        }.show()
    }

    /**
     * Does nothing when the adapter cannot find the category.
     */
    override fun scrollToCategory(category: DeviceListItem.DeviceSectionTitle) {
        val position = devicesAdapter.getCategoryPosition(category)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        with(binding) {
            if (deviceCategoryClicked) {
                // The smooth scroll is posted and checks that the view still exists before it
                // starts.
                root.post {
                    if (_binding == null || allDevicesRecyclerView == null) {
                        return@post
                    }
                    smoothScroller.targetPosition = position
                    allDevicesRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }
            } else {
                // Any other request jumps straight to the category without animation.
                allDevicesRecyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * Takes a string resource id, which is resolved here into the progress dialog's text.
     */
    override fun showDeviceOperationDialog(@StringRes operationTitle: Int) {
        showProgressDialog(true, getString(operationTitle))
    }

    override fun hideDialog() {
        showProgressDialog(false)
    }

    /**
     * `ColorDimmer` is tested before `Dimmer` so it gets the colour sheet; any other device type
     * opens nothing.
     */
    override fun showDeviceSetupFragment(device: SmartDevice) {
        when (device) {
            is ColorDimmer ->
                ColorDimmerControlBottomSheetFragment.show(parentFragmentManager, device.id)
            is Dimmer ->
                DimmerControlFragment.show(parentFragmentManager, device.id)
            is Curtain ->
                CurtainControlBottomSheetFragment.show(parentFragmentManager, device.id)
        }
    }

    override fun showThermostatSetupFragment(device: SmartDevice) {
        ThermostatControlControlFragment.show(parentFragmentManager, device.id)
    }

    /**
     * Swaps the progress bar for the list and slides the list in.
     */
    override fun showDevicesScreen() {
        with(binding) {
            hideViews(dataAwaitProgressBar)
            showViews(allDevicesRecyclerView)
            animateSlideRight(allDevicesRecyclerView)
        }
    }

    /**
     * The button is hidden along with the list and only comes back through `updateFabVisibility`.
     */
    override fun hideDevicesScreen() {
        with(binding) {
            fab.hide()
            showViews(dataAwaitProgressBar)
            hideViews(allDevicesRecyclerView)
        }
    }

    /**
     * Builds the adapter, the grid and the click handlers; `onCreateView` calls it once per view.
     */
    private fun initViews(): Unit = with(binding) {
        devicesAdapter = DevicesAdapter(
            context = requireContext(),
            cameraholder = cameraManager,
            onCreateCameraItem = { presenter.onCreateCameraItem(it) },
            onDestroyCameraItem = { presenter.onDestroyCameraItem(it) },
            onDeviceClick = ::onDeviceClick,
            onLongDeviceClick = ::onLongDeviceClick,
            onLongLostDeviceClick = ::onLongLostDeviceClick
        )
        emptyPlaceholder.addButton.setOnClickListener { presenter.onAddDeviceClick() }
        fab.setOnClickListener { presenter.onFabClicked() }
        allDevicesRecyclerView.adapter = devicesAdapter
        // Two columns, so each cell takes half the width unless the span lookup below gives it
        // both.
        allDevicesRecyclerView.layoutManager = GridLayoutManager(
            allDevicesRecyclerView.context, 2 // spanCount
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items whose view type is 3 take both columns and the rest take one, so two
                // ordinary items sit side by side under a full-width item of type 3.
                override fun getSpanSize(position: Int): Int {
                    return if (devicesAdapter.getItemViewType(
                            position
                        ) == 3
                    ) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        // Spacing between cells comes from `DevicesItemDecoration`, built with the list's context.
        allDevicesRecyclerView.addItemDecoration(
            DevicesItemDecoration(
                allDevicesRecyclerView.context
            )
        )
        // Keep the list at the top when items are inserted at its start
        allDevicesRecyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Items inserted at any other position leave the scroll position alone.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    allDevicesRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })
    }
}
