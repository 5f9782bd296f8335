/*
 * Shows a camera's settings screen and passes user actions to a Moxy presenter, which pushes state
 * back through the view-interface methods. The binding exists only between onCreateView and
 * onDestroyView, and initViews wires every click listener inside that window. PIR sensitivity
 * works in two modes: adjustable cameras list every enum level, while the others get a two-row
 * off/on list that maps back to DISABLED or HIGH. Calls for SD card, camera state and camera type
 * show or hide rows. Their effects build on each other, because each call touches only some views
 * and leaves the rest as earlier calls set them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.model.SdCardStatus
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraSettingsListBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.copyTextToClipboard
import zenlavo.com.smarthomeapp.helpers.utils.round
import zenlavo.com.smarthomeapp.helpers.utils.setGone
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.toStringId
import zenlavo.com.smarthomeapp.utils.UtilsFlavors

class CameraSettingsListFragment : BaseFragment(), CameraSettingsListView {
    /**
     * Nullable backing field for the view binding; it is set in onCreateView and nulled in
     * onDestroyView so the fragment holds no destroyed views.
     */
    private var _binding: FragmentCameraSettingsListBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<CameraSettingsListPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a view-interface call that arrives after the view is gone.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.CameraSettings.cameraSettingsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container adds the returned view itself.
        _binding = FragmentCameraSettingsListBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showConnectionState(state: PPPPConnectionStatus) {
        val connectionStates =
            requireContext().resources.getStringArray(R.array.camera_connection_status)
        // Picks the label by enum ordinal, so the string array must list entries in the same order
        // as the PPPPConnectionStatus constants; ordinal 2 takes the third entry, and a shorter
        // array throws ArrayIndexOutOfBoundsException.
        val connectionStatus = connectionStates[state.ordinal]
        binding.tvConnectionStatus.text =
            getString(R.string.fragment_change_camera_password_connection_status)
                .format(connectionStatus)
    }

    override fun showCameraSensitivity(
        pirSensitivity: CameraPIRSensitivity,
        pirSensitivityAdjustable: Boolean
    ) {
        // Shows the button and hides the progress bar, so the loading indicator is replaced once a
        // sensitivity value is known.
        binding.btnPirSensitivity.setVisible(true)
        binding.progressBar.setVisible(false)
        // Both branches build the value text with getSensitivityTitle; only the surrounding
        // template differs between the level-based and the simple on/off wording.
        binding.btnPirSensitivity.text = if (pirSensitivityAdjustable) {
            getString(
                R.string.fragment_camera_settings_pir_sensitivity,
                getSensitivityTitle(pirSensitivity, pirSensitivityAdjustable)
            )
        } else {
            getString(
                R.string.fragment_camera_settings_pir_sensitivity_simple,
                getSensitivityTitle(pirSensitivity, pirSensitivityAdjustable)
            )

        }
    }

    override fun showPushNotificationState(isEnabled: Boolean) {
        binding.swNotificationsEnabled.isChecked = isEnabled
    }

    override fun showBatteryLevel(level: Int) {
        binding.batteryContainer.isVisible = true
        // Plain string template, not a localized number format; level 75 shows as "75%".
        binding.batteryLevel.text = "$level%"
    }

    override fun showProgress(isVisible: Boolean) {
        // Hides the main container while progress is on and shows it again when progress is off.
        binding.mainContainer.setVisible(!isVisible)
    }

    override fun hidePirProgressBar() {
        binding.progressBar.setVisible(false)
    }

    override fun showMessage(message: String) {
        toast(message, Toast.LENGTH_LONG)
    }

    override fun showCameraTitle(title: String) {
        binding.tvCameraTitle.text = title
    }

    override fun showCloudRecords() {
        binding.buttonCloudRecord.isVisible = true
    }

    override fun showQRCode(qr: Bitmap) {
        binding.ivQr.setImageBitmap(qr)
    }

    override fun showUID(uid: String) {
        binding.tvCameraUid.text = uid
    }

    override fun showCameraSettings(settings: CameraSettings) {
        // The battery row is updated only when a level is present; a null level leaves the row as
        // earlier calls left it rather than hiding it.
        settings.batteryLevel?.let { batteryLevel ->
            binding.batteryContainer.setVisible(true)
            binding.batteryImage.setImageDrawable(
                if (settings.batteryIsCharging) getDrawable(R.drawable.ic_battery_charging)
                else getDrawable(R.drawable.ic_battery)
            )

            binding.batteryLevel.text = "$batteryLevel%"
        }
    }

    override fun showSdCardSettings(sdCardSettings: SdCardSettings) = with(binding) {
        // Any status other than Inserted or Recording shows a status text in place of the capacity
        // figures.
        if (sdCardSettings.sdCardStatus != SdCardStatus.Inserted &&
            sdCardSettings.sdCardStatus != SdCardStatus.Recording
        ) {
            setGone(sdCardSpecsContainer)
            setVisible(sdCardStatus)
            sdCardStatus.text = sdCardSettings.sdCardStatus.readableString()
        } else {
            // The raw value is divided by 1000 and passed through round(2); a totalSpace of 15523
            // becomes 15.52 before it is formatted into the template.
            sdTotalSpace.text = getString(R.string.sd_card_total_space).format(
                (sdCardSettings.totalSpace.toFloat() / 1000).round(2)
            )
            sdFreeSpace.text = getString(R.string.sd_card_free_space).format(
                (sdCardSettings.freeSpace.toFloat() / 1000).round(2)
            )
            setGone(sdCardStatus)
            setVisible(sdCardSpecsContainer)
            // The record button is made visible here, and the when below may hide it again.
            setVisible(sdCardRecord)
        }

        // Runs after the if/else, so for damaged, unmounted or missing cards it overrides the
        // visibility set above; Formatting and Unknown fall to else and keep it unchanged.
        when (sdCardSettings.sdCardStatus) {
            is SdCardStatus.FileSystemError, is SdCardStatus.NotMounted -> {
                // Скрываем кнопку "Записи на камере" если SD-карта повреждена или не смонтирована
                setGone(sdCardRecord)
            }
            is SdCardStatus.NotInserted -> {
                // Скрываем "Записи на камере" и кнопку "Форматировать карту" если SD-карта не вставлена
                setGone(sdCardRecord, btnFormatSd)
            }
            else -> {}
        }
    }

    /**
     * For this camera type, the on-camera record, format and reboot controls are hidden and the
     * cloud records button is shown instead.
     */
    override fun onXDVRCamera() {
        setGone(binding.sdCardRecord, binding.btnFormatSd)
        setVisible(binding.buttonCloudRecord)
        setGone(binding.btnReboot)
    }

    /**
     * Unknown maps to an empty string, so the status label is shown with no text.
     */
    private fun SdCardStatus.readableString(): String {
        return when (this) {
            SdCardStatus.FileSystemError -> getString(R.string.sd_file_system_error)
            SdCardStatus.Formatting -> getString(R.string.sd_card_formatting)
            SdCardStatus.Inserted -> getString(R.string.sd_card_inserted)
            SdCardStatus.NotInserted -> getString(R.string.sd_card_not_inserted)
            SdCardStatus.NotMounted -> getString(R.string.sd_card_not_mounted)
            SdCardStatus.Recording -> getString(R.string.sd_card_is_recording)
            SdCardStatus.Unknown -> ""
        }
    }

    override fun showRebootConfirmDialog() {
        val alertDialog: AlertDialog = requireContext().let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle(R.string.fragment_camera_settings_list_confirm_reboot)

                // The reboot is requested only from the positive button; both buttons then cancel
                // the dialog.
                setPositiveButton(
                    getString(R.string.yes)
                ) { dialog, _ ->
                    presenter.rebootCamera()
                    dialog.cancel()

                }

                setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.cancel()
                }
            }

            builder.create()
        }

        alertDialog.show()
    }

    /**
     * Returns true so the press counts as handled here; the presenter decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        with(binding) {
            tvCameraUid.setOnClickListener {
                // The toast appears only when the clipboard helper reports success.
                if (tvCameraUid.copyTextToClipboard()) {
                    showMessage(getString(R.string.fragment_camera_settings_device_uid_copied))
                }
            }
            btnWifiSettings.setOnClickListener {
                presenter.onWifiNetworkSettingsClick()
            }
            // A click listener rather than a checked-change listener, so setting isChecked in
            // showPushNotificationState does not call the presenter. By the time the click fires,
            // the switch has already toggled, so isChecked holds the new value.
            swNotificationsEnabled.setOnClickListener {
                presenter.setPushNotificationsEnabled(swNotificationsEnabled.isChecked)
            }
            btnSdcard.setOnClickListener {
                presenter.onSDCardSettingsClick()
            }
            btnReboot.setOnClickListener {
                presenter.onRebootDeviceClick()
            }
            // Tapping the record row opens the same SD card settings action as btnSdcard.
            sdCardRecord.setOnClickListener {
                presenter.onSDCardSettingsClick()
            }
            buttonCloudRecord.setOnClickListener {
                presenter.onCloudVideosClick()
            }
            btnPirSensitivity.setOnClickListener {
                presenter.showSensitivitySelectionDialog()
            }
            btnFormatSd.setOnClickListener {
                // Formatting needs confirmation; the negative button only dismisses the dialog.
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.general_are_you_sure)
                    setPositiveButton(R.string.yes) { _, _ ->
                        presenter.formatSDCard()
                    }
                    setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }

            // In this build flavor, the Wi-Fi and reboot buttons are hidden as soon as the view is
            // created.
            if (UtilsFlavors.isStcBuild()) {
                setGone(btnWifiSettings, btnReboot)
            }
        }
    }

    override fun showCameraState(cameraState: CameraState) {
        // Overwrites the same label that showConnectionState sets, so whichever of the two is
        // called last wins.
        binding.tvConnectionStatus.text = getString(cameraState.toStringId())

        // Offline, Idle, Sleep and Unknown hide the controls that need a live camera; other states
        // do not show them again here.
        when (cameraState) {
            is CameraState.Offline,
            is CameraState.Idle,
            is CameraState.Sleep,
            is CameraState.Unknown -> handleCameraOfflineState()
            else -> {}

        }
    }

    private fun handleCameraOfflineState() {
        with(binding) {
            setGone(
                sdCardStatus,
                btnFormatSd,
                btnReboot,
                btnWifiSettings,
                btnPirSensitivity,
                btnSdcard,
                sdCardRecord
            )
        }
    }

    override fun showSensitivitySelectionDialog(
        currentSensitivity: CameraPIRSensitivity?,
        pirSensitivityAdjustable: Boolean
    ) {
        // Works out which row starts checked. In adjustable mode this is the enum ordinal. In
        // simple mode DISABLED is row 0 and any active level is row 1, the "enabled" row. A null
        // value gives -1, so no row is checked.
        val currentSelectedNumber = if (pirSensitivityAdjustable) {
            currentSensitivity?.ordinal ?: -1
        } else when (currentSensitivity) {
            CameraPIRSensitivity.DISABLED -> 0
            CameraPIRSensitivity.LOW -> 1
            CameraPIRSensitivity.MIDDLE -> 1
            CameraPIRSensitivity.HIGH -> 1
            null -> -1
        }

        // The simple list has two entries, with HIGH standing for "enabled"; this order must match
        // the row numbers above and in mapToPirSensitivity.
        val sensitivities =
            if (pirSensitivityAdjustable) CameraPIRSensitivity
                .values()
            else
                arrayOf(
                    CameraPIRSensitivity.DISABLED,
                    CameraPIRSensitivity.HIGH
                )

        val sensitivityTitles = sensitivities.map { pirSensitivity ->
            getSensitivityTitle(pirSensitivity, pirSensitivityAdjustable)
        }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext())

        // A tap applies the choice at once and closes the dialog; there is no confirm button.
        builder.setSingleChoiceItems(
            sensitivityTitles,
            currentSelectedNumber
        ) { dialog, which ->
            presenter.setSensitivityPreference(
                mapToPirSensitivity(
                    which,
                    pirSensitivityAdjustable
                )
            )
            dialog.dismiss()
        }

        builder.show()
    }

    private fun mapToPirSensitivity(
        number: Int,
        pirSensitivityAdjustable: Boolean
    ): CameraPIRSensitivity {
        return if (pirSensitivityAdjustable) {
            // Indexes values() directly, which is valid because the adjustable dialog listed
            // values() in the same order.
            CameraPIRSensitivity.values()[number]
        } else when {
            // Row 0 maps to DISABLED and row 1 to HIGH. Choosing "enabled" on a camera currently
            // at LOW therefore sets it to HIGH.
            number <= 0 -> {
                CameraPIRSensitivity.DISABLED
            }
            else -> {
                CameraPIRSensitivity.HIGH
            }
        }
    }

    /**
     * In adjustable mode each level gets its own label; otherwise LOW, MIDDLE and HIGH all
     * collapse to one "enabled" label.
     */
    private fun getSensitivityTitle(
        pirSensitivity: CameraPIRSensitivity,
        pitSensitivityAdjustable: Boolean
    ) = if (pitSensitivityAdjustable) {
        when (pirSensitivity) {
            CameraPIRSensitivity.DISABLED -> {
                getString(R.string.fragment_camera_settings_pir_disabled)
            }
            CameraPIRSensitivity.LOW -> {
                getString(R.string.fragment_camera_settings_pir_low)
            }
            CameraPIRSensitivity.MIDDLE -> {
                getString(R.string.fragment_camera_settings_pir_middle)
            }
            CameraPIRSensitivity.HIGH -> {
                getString(R.string.fragment_camera_settings_pir_high)
            }
        }
    } else {
        when (pirSensitivity) {
            CameraPIRSensitivity.DISABLED -> {
                getString(R.string.fragment_camera_settings_pir_disabled)
            }
            else -> {
                getString(R.string.fragment_camera_settings_pir_enabled)
            }
        }
    }
}
