/*
 * Screen for moving a camera to another Wi-Fi network: it shows the current or picked network,
 * collects the password twice and forwards each user action to ChangeCameraWifiPresenter. The
 * presenter drives the screen back through the ChangeCameraWifiNetworkView methods. Taps on the
 * network name go to onWifiSelectClicked, and showNetworkPicker opens a bottom sheet whose choice
 * returns through onNetworkPicked to the presenter. The view binding exists only between
 * onCreateView and onDestroyView, so view methods reached outside that window fail on binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlavo.smartcamera.usecase.ScanResult

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentChangeCameraWifiBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.textChangeListener
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.scanresultpicker.NetworkPickerBottomSheetFragment

class ChangeCameraWifiNetworkFragment : BaseFragment(),
    ChangeCameraWifiNetworkView,
    NetworkPickerBottomSheetFragment.NetworkPickListener {

    private var _binding: FragmentChangeCameraWifiBinding? = null

    /**
     * Throws if read while no view exists, that is, before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<ChangeCameraWifiPresenter>

    /**
     * The factory calls presenterProvider.get(), so injection must have happened before the
     * presenter is first read.
     */
    private val presenter: ChangeCameraWifiPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun inject() {
        ComponentManager.SmartHome.CameraSettings.cameraSettingsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeCameraWifiBinding.inflate(
            inflater,
            container,
            false
        )

        // Runs after _binding is assigned, because initViews reads binding.
        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true consumes the press; leaving the screen is left to the presenter.
        return true
    }

    override fun showCurrentSSID(ssid: String) {
        binding.tvNetworkName.setText(ssid)
    }

    override fun showCurrentNetwork(scanResult: ScanResult) {
        binding.tvNetworkName.setText(scanResult.ssid)

        // Clearing both fields keeps a password typed for a previously chosen network from being
        // submitted for the new one.
        binding.etPassword.setText("")
        binding.etPasswordConfirm.setText("")

        // Password fields are only shown for secured networks
        binding.tilPassword.setVisible(scanResult.security != 0)
        binding.tilPasswordConfirm.setVisible(scanResult.security != 0)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showPasswordError(message: String?) {
        binding.tilPassword.error = message
        // A null message removes the error and disables the space reserved for it.
        binding.tilPassword.isErrorEnabled = message != null
    }

    override fun showPasswordConfirmError(message: String?) {
        binding.tilPasswordConfirm.error = message
        binding.tilPasswordConfirm.isErrorEnabled = message != null
    }

    override fun showProgress(isVisible: Boolean) {
        showProgressDialog(
            isVisible,
            isCancelable = true
        )
    }

    /**
     * Both save outcomes show a toast and then run the same back navigation, so the screen closes
     * on failure as well as on success.
     */
    override fun showSaveConfigError() {
        toast(R.string.fragment_change_camera_network_connection_error_save)
        presenter.onBackPressed()
    }

    override fun showSuccessfullySaved() {
        toast(R.string.fragment_change_camera_network_connection_saved)
        presenter.onBackPressed()
    }

    override fun showNetworkPicker(scanResults: List<ScanResult>) {
        // The list is copied into an ArrayList for the picker, and this fragment is passed as the
        // listener that receives onNetworkPicked.
        NetworkPickerBottomSheetFragment.show(
            parentFragmentManager,
            this,
            ArrayList(scanResults)
        )
    }

    override fun onNetworkPicked(scanResult: ScanResult) {
        presenter.onNetworkPicked(scanResult)
    }

    private fun initViews() {
        binding.tvNetworkName.setOnClickListener { presenter.onWifiSelectClicked() }

        // Only the third callback is used; it forwards the new text to the presenter on each
        // change.
        binding.etPassword.textChangeListener(
            {},
            {},
            { presenter.onPasswordChanged(it) }
        )

        binding.etPasswordConfirm.textChangeListener(
            {},
            {},
            { presenter.onPasswordConfirmChanged(it) }
        )

        binding.buttonSave.setOnClickListener { presenter.onSaveClicked() }
    }
}
