/*
 * Shows a camera's date, time, timezone and NTP settings and passes user input to a Moxy
 * presenter. onCreateView inflates the binding and wires click listeners that call presenter
 * methods. The presenter renders state back through the show* methods or opens the pickers and
 * dialogs. Picker and dialog choices go straight back to the presenter; the fragment never changes
 * its own labels from them. The binding is usable only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import dagger.Lazy
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraDataTimeSettingsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class CameraCameraDateTimeSettingsFragment : BaseFragment(), CameraDateTimeSettingsView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    private var _binding: FragmentCameraDataTimeSettingsBinding? = null
    @Inject
    lateinit var presenterProvider: Lazy<CameraDateTimeSettingsPresenter>

    /**
     * The provider is lateinit, so inject() must have run before the presenter is first read.
     */
    private val presenter: CameraDateTimeSettingsPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Throws if read outside the view's lifetime, for example from a callback that arrives after
     * onDestroyView.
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
        _binding = FragmentCameraDataTimeSettingsBinding.inflate(inflater, container, false)
        // Runs after _binding is assigned because initViews reads binding.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun create() = CameraCameraDateTimeSettingsFragment()
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true consumes the back press and leaves navigation to the presenter.
        return true
    }

    override fun showProgress(isVisible: Boolean) {
        showProgressDialog(isVisible)
    }

    override fun showConnectionState(status: PPPPConnectionStatus) {
        // status.ordinal indexes this array, so the array must follow the enum's declared order.
        // An enum constant with no matching entry throws an out-of-bounds exception.
        val connectedStrings = requireContext().resources.getStringArray(R.array.camera_connection_status)

        binding.tvConnectionStatus.text = String.format(
            getString(R.string.fragment_change_camera_password_connection_status),
            connectedStrings[status.ordinal]
        )
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun useCurrentDeviceSettings(useCurrentDeviceSettings: Boolean) {
        binding.swUseThisDeviceSettings.isChecked = useCurrentDeviceSettings
        // With the switch on, the manual settings container is hidden; with it off, the container
        // is shown.
        binding.llAllSettingsContainer.setVisible(!useCurrentDeviceSettings)
    }

    override fun showCalendarTime(calendar: Calendar) {
        binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.time)
        binding.tvDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
    }

    override fun showTimePicker(hourOfDay: Int, minute: Int) {
        // Opens at the presenter's hour and minute and uses the phone's 12- or 24-hour setting.
        // The chosen values go only to the presenter.
        TimePickerDialog(
            requireContext(),
            { view, hourOfDay, minute -> presenter.updateTime(hourOfDay, minute) },
            hourOfDay, minute, android.text.format.DateFormat.is24HourFormat(requireContext())
        ).show()
    }

    override fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based, as in Calendar.MONTH, so January is 0 and December is 11.
        DatePickerDialog(requireContext(),
            { view, year, monthOfYear, dayOfMonth -> presenter.updateDate(year, monthOfYear, dayOfMonth) },
            year, monthOfYear, dayOfMonth
        ).show()
    }

    override fun showTimeZone(timezone: String) {
        binding.tvTimezone.text = timezone
    }

    override fun showTimeZonePickDialog(timezones: Array<String>, preselected: Int) {
        // preselected and which are indexes into timezones. The dialog closes on the first tap, so
        // one tap is the choice.
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(timezones, preselected) { dialog, which ->
                presenter.onSelectedTimeZone(which)
                dialog.dismiss()
            }.create().show()
    }

    override fun showNtpSyncEnabled(isEnabled: Boolean) {
        binding.swNtpSync.isChecked = isEnabled
        // The NTP server row is visible only while sync is enabled.
        binding.llNtpContainer.setVisible(isEnabled)
    }

    override fun showNtpServer(ntpServer: String) {
        binding.tvNtpServer.text = ntpServer
    }

    override fun showNtpServerPickDialog(ntpServers: Array<String>, preselected: Int) {
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(ntpServers, preselected) { dialog, which ->
                presenter.onSelectNtpServer(which)
                dialog.dismiss()
            }.create().show()
    }

    private fun initViews() = with(binding) {
        // A click listener is used instead of a checked-change listener, so setting isChecked from
        // the presenter does not call the presenter again.
        swUseThisDeviceSettings.setOnClickListener {
            presenter.useCurrentDeviceSettings(swUseThisDeviceSettings.isChecked)
        }

        tvTime.setOnClickListener { presenter.onTimeClick() }
        tvDate.setOnClickListener { presenter.onDateClick() }
        tvTimezone.setOnClickListener { presenter.onTimezoneClick() }
        swNtpSync.setOnClickListener { presenter.setNtpSyncEnabled(swNtpSync.isChecked) }
        tvNtpServer.setOnClickListener { presenter.onNtpServerClick() }

        // Saving happens only here; the other handlers only send changes to the presenter.
        buttonSave.setOnClickListener { presenter.saveData() }
    }
}
