/*
 * Runs the screen for editing one smart device's name, room, sensor notification trigger and
 * security arming. The presenter pushes state in through the show* callbacks, and the fragment
 * keeps the chosen device, room and trigger in its own fields. The save button sends those fields,
 * together with the name text and the checkbox state, to presenter.onSaveClicked. Room choice
 * switches between a collapsed card showing the current room and a horizontal snapping list of
 * rooms.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import dagger.Lazy
import java.util.ArrayList
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentEditDeviceBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager.ScaleLayoutManager

class EditDeviceFragment : BaseFragment(), EditDeviceView {
    companion object {
        private const val DEVICE_ID_KEY = "DEVICE_ID_KEY"

        /**
         * The id goes into the arguments because the presenter factory reads it back with
         * requireArguments; a fragment built without this method fails there, since casting a
         * missing (null) string to String throws.
         */
        fun create(deviceId: String): EditDeviceFragment {
            val fragment = EditDeviceFragment()
            val args = Bundle()
            args.putString(DEVICE_ID_KEY, deviceId)
            fragment.setArguments(args)
            return fragment
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<EditDevicePresenter>
    /**
     * Created lazily by moxy on first use, so the injected Lazy provider must be filled before
     * then; deviceId is assigned before any caller gets the presenter.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get().apply {
            deviceId = requireArguments().getString(DEVICE_ID_KEY) as String
        }
    }
    private var _binding: FragmentEditDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept so the save handler can tell whether the device is a SecurityDevice and the checkbox
     * value applies.
     */
    private var currentDevice: SmartDevice? = null

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditDeviceBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showRooms(rooms: ArrayList<SmartRoom>) {
        roomsAdapter.changeDataset(rooms)
    }

    override fun showDeviceName(name: String) {
        binding.deviceNameEditText.setText(name)
    }

    /**
     * Called with the device loaded by the presenter. It takes the device's own notification
     * trigger only while no trigger has been shown yet, so a later call does not overwrite a
     * choice already made. A lost SecurityDevice keeps the security container in whatever state it
     * had.
     */
    override fun showDevice(device: SmartDevice) {
        currentDevice = device
        binding.deviceIcon.setImageResource(typeToIcon(device.functionType))
        if (device is Sensor) {
            binding.sensorConfigSpinner.visibility = View.VISIBLE
            if (sensorNotification == null) {
                device.sensorNotification?.let { showSelectedNotificationTrigger(it) }
            }
            binding.sensorDescription.visibility = View.VISIBLE
        } else {
            binding.sensorConfigSpinner.visibility = View.GONE
        }
        if (device is SecurityDevice && !device.isLost) {
            binding.securityContainer.visibility = View.VISIBLE
            binding.securityAlarmCheckbox.isChecked = device.isSecured
        }
    }

    /**
     * Set only through showSelectedNotificationTrigger; it stays null for a device that never
     * shows a trigger, and that null is what save sends.
     */
    private var sensorNotification: SensorNotification? = null

    override fun showSelectedNotificationTrigger(notificationType: SensorNotification) {
        sensorNotification = notificationType
        // Maps the enum to a spinner position, e.g. ARMED gives 2; the selection listener below
        // maps back by item id rather than position.
        var selectedItemPosition = 0
        when (notificationType) {
            SensorNotification.NEVER -> selectedItemPosition = 0
            SensorNotification.ARMED_INSIDE -> selectedItemPosition = 1
            SensorNotification.ARMED -> selectedItemPosition = 2
            SensorNotification.ALWAYS -> selectedItemPosition = 3
            else -> throw IllegalArgumentException("Unknown notification type: $notificationType")
        }
        binding.sensorConfigSpinner.setSelection(selectedItemPosition)
    }

    private var currentRoom: SmartRoom? = null

    /**
     * Also stores the room, so a room pushed by the presenter is the one saved unless the user
     * picks another.
     */
    override fun showCurrentRoom(smartRoom: SmartRoom) {
        currentRoom = smartRoom
        setRoomBackgroundColor(color(requireContext(), R.color.edit_device_room_selector))
        binding.roomNameTextView.text = smartRoom.title
        binding.roomImageView.visibility = View.VISIBLE
        binding.roomImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                typeToIcon(smartRoom.roomType)
            )
        )
    }

    override fun showEmptyRoom() {
        setRoomBackgroundColor(color(requireContext(), R.color.colorWhiteAlpha_10))
        binding.roomNameTextView.text = getString(R.string.no_room)
        binding.roomImageView.visibility = View.INVISIBLE
    }

    /**
     * The currentRoom assignment repeats what showCurrentRoom does; afterwards the list collapses
     * back into the card.
     */
    private fun onRoomClicked(smartRoom: SmartRoom) {
        currentRoom = smartRoom
        showCurrentRoom(smartRoom)
        returnToCurrentRoom()
    }

    private fun onAddRoomClicked() {
        presenter.navigateToCreateRoom()
    }

    /**
     * Clearing currentRoom makes save send a null room, meaning the device is left without one.
     */
    private fun onNoRoomClicked() {
        currentRoom = null
        showEmptyRoom()
        returnToCurrentRoom()
    }

    override fun showSavingDialog() {
        showProgressDialog(true, getString(R.string.saving_device_changes))
    }

    override fun hideSavingDialog() {
        showProgressDialog(false)
    }

    override fun showError(message: Int) {
        toast(message)
    }

    override fun showMessage(message: Int) {
        toast(message)
    }

    /**
     * Reverses the card click handler: the list is hidden and the room card fades back in.
     */
    private fun returnToCurrentRoom() {
        val fadeInAnimation = AnimationUtils.loadAnimation(
            getContext(), android.R.anim.fade_in
        )
        hideViews(binding.roomsRecyclerView)
        showViews(binding.currentRoomContainer)
        binding.currentRoomContainer.startAnimation(fadeInAnimation)
    }

    private fun setRoomBackgroundColor(colorId: Int) {
        binding.currentRoomContainer.setCardBackgroundColor(colorId)
    }

    /**
     * Always reports the back press as handled and leaves navigation to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        val deviceNameEditText = binding.deviceNameEditText
        // The name goes to the presenter when the field loses focus; save reads the text directly,
        // so an edit made without a focus change still reaches onSaveClicked.
        deviceNameEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    val deviceName = deviceNameEditText.text?.toString() ?: ""
                    presenter.onDeviceNameChanged(deviceName)
                }
            }
        // Items fade down to 30% alpha, and a negative spacing of 8dp makes neighbouring items
        // overlap; the LinearSnapHelper settles the scroll with one item snapped in place.
        val scaleLayoutManager = ScaleLayoutManager(
            binding.root.context,
            dpToPx(binding.root.context, 10f).toInt()
        )
        scaleLayoutManager.setMinAlpha(0.3f)
        scaleLayoutManager.setItemSpace(-dpToPx(requireContext(), 8f).toInt())
        binding.roomsRecyclerView.adapter = roomsAdapter
        binding.roomsRecyclerView.layoutManager = scaleLayoutManager
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.roomsRecyclerView)
        binding.securityAlarmDescription.setOnClickListener { v: View? ->
            val message =
                getString(R.string.security_alarm_info)
            toast(message, Toast.LENGTH_LONG)
        }
        initSpinner()
        // The security flag is sent as null rather than false when the current device is not a
        // SecurityDevice, or when no device has been shown yet.
        binding.saveChangesButton.setOnClickListener { v: View? ->
            presenter.onSaveClicked(
                binding.deviceNameEditText.text.toString(),
                currentRoom,
                sensorNotification,
                if (currentDevice is SecurityDevice)
                    binding.securityAlarmCheckbox.isChecked
                else null
            )
        }
        // Tapping the card swaps it for the room list and slides the list in from the left.
        binding.currentRoomContainer.setOnClickListener { v: View? ->
            hideViews(binding.currentRoomContainer)
            showViews(binding.roomsRecyclerView)
            val slideInAnimation = AnimationUtils.loadAnimation(
                requireContext(), android.R.anim.slide_in_left
            )
            binding.roomsRecyclerView.startAnimation(slideInAnimation)
        }
        // Starts collapsed, so only the current-room card shows until it is tapped.
        hideViews(binding.roomsRecyclerView)
    }

    private fun initSpinner() {
        sensorNotificationAdapter = SensorNotificationTypeAdapter(
            binding.sensorConfigSpinner.context
        )
        binding.sensorConfigSpinner.adapter = sensorNotificationAdapter
        binding.sensorConfigSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // The spinner reports a choice here, and the choice goes to the presenter rather
                // than into sensorNotification; e.g. an item with id 3 gives ARMED. Any id outside
                // 1 to 4 throws.
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Item ids of the notification adapter, not spinner positions
                    val notificationType: SensorNotification = when (id) {
                        1L -> SensorNotification.NEVER
                        4L -> SensorNotification.ALWAYS
                        3L -> SensorNotification.ARMED
                        2L -> SensorNotification.ARMED_INSIDE
                        else -> throw IllegalArgumentException("Unknown notificationType: $id")
                    }
                    presenter.onTriggerNotificationsChanged(notificationType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Built when the fragment is constructed, before any view exists; its three callbacks handle
     * picking a room, adding a room and choosing no room.
     */
    private val roomsAdapter: RoomsAdapter = RoomsAdapter(
        { onRoomClicked(it) },
        { onAddRoomClicked() },
        { onNoRoomClicked() }
    )
    /**
     * Filled by initSpinner, and a new adapter is made each time the view is created.
     */
    private var sensorNotificationAdapter: SensorNotificationTypeAdapter? = null
}
