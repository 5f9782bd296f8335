/*
 * Runs the change-camera-password screen. It inflates the view binding and forwards password
 * edits, save clicks and back presses to the presenter. It then shows whatever the presenter
 * reports: the current password, a validation error, progress, connection status or the save
 * outcome. The presenter is built through the Dagger Lazy that inject() sets, so inject() must
 * have run before the presenter is first used. Both save outcomes show a toast and then ask the
 * presenter to go back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentChangeCameraPasswordBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.textChangeListener
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ChangeCameraPasswordFragment : BaseFragment(), ChangeCameraPasswordView {

    @Inject
    lateinit var presenterProvider: Lazy<ChangeCameraPasswordPresenter>

    /**
     * moxyPresenter hands creation and keeping of the presenter to Moxy, and the Lazy builds it
     * only when Moxy first asks for it.
     */
    private val presenter: ChangeCameraPasswordPresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentChangeCameraPasswordBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, because the !! throws
     * NullPointerException outside that window.
     */
    private val binding: FragmentChangeCameraPasswordBinding
        get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.CameraSettings.cameraSettingsComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeCameraPasswordBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment object lives on.
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true consumes the back press, so the presenter's router alone decides the
        // navigation.
        return true
    }

    override fun showConnectionState(state: PPPPConnectionStatus) {
        with(binding.tvConnectionStatus) {
            // The text is picked by enum ordinal, so the string array must list its entries in the
            // same order as PPPPConnectionStatus; ordinal 2, for example, reads the third entry.
            val cameraConnectionStatus =
                    requireContext().resources.getStringArray(R.array.camera_connection_status)[state.ordinal]
            text =
                    String.format(getString(R.string.fragment_change_camera_password_connection_status), cameraConnectionStatus)
        }
    }

    override fun showCurrentPassword(currentPassword: String) {
        binding.etPassword.setText(currentPassword)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showPasswordError(message: String?) {
        with(binding) {
            tilPassword.error = message
            // Null clears the error and hides its space, while any non-null message, even an empty
            // one, turns the error on.
            tilPassword.isErrorEnabled = message != null
        }
    }

    override fun showProgress(isVisible: Boolean) {
        showProgressDialog(isVisible)
    }

    override fun showSaveConfigError() {
        Toast.makeText(requireContext(),
                R.string.fragment_change_camera_password_connection_error_save,
                Toast.LENGTH_SHORT)
                .show()
        presenter.onBackPressed()
    }

    override fun showSuccessfullySaved() {
        Toast.makeText(requireContext(),
                R.string.fragment_change_camera_password_connection_saved,
                Toast.LENGTH_SHORT)
                .show()
        presenter.onBackPressed()
    }

    private fun initViews() {
        with(binding) {
            // Only the after-change hook does work, so every edit sends the full text to the
            // presenter, which stores it and checks it again.
            etPassword.textChangeListener(
                    beforeTextChanged = {},
                    onTextChanged = {},
                    afterTextChanged = { presenter.onPasswordChanged(it) }
            )
            buttonSave.setOnClickListener { presenter.onSaveClicked() }
        }
    }
}
