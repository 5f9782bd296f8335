/*
 * Shows a screen where the user enters a camera id and password and connects through the Moxy
 * presenter, which reports back through the show and hide methods. The id can arrive in three
 * ways: from a CameraInfo argument, which also triggers one automatic connect on the first resume;
 * from a QR scan result; or by typing. The view binding exists only between onCreateView and
 * onDestroyView, and view callbacks assume that window.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavo.smartcamera.model.CameraInfo
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentIncludeCameraBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.scanqr.ScanQrFragment

class IncludeCameraFragment : BaseFragment(), IncludeCameraView {

    @Inject
    lateinit var presenterProvider: Lazy<IncludeCameraPresenter>

    /**
     * The delegate builds the presenter from presenterProvider, so inject must have filled that
     * field before the presenter is first created.
     */
    private val presenter: IncludeCameraPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * A one-shot hook run on every resume. It does nothing by default and is replaced in initViews
     * when a CameraInfo argument exists.
     */
    private var action: () -> Unit = {}

    private var _binding: FragmentIncludeCameraBinding? = null
    /**
     * This throws if it is read outside the view lifecycle, for example after onDestroyView has
     * cleared _binding.
     */
    private val binding: FragmentIncludeCameraBinding
        get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIncludeCameraBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // With a CameraInfo argument, the first resume posts a connect and resets action to a
        // no-op, so later resumes do not reconnect.
        action.invoke()
    }

    override fun showNoCamerasFound() {
        setFocusOnAlmostEverything()
        binding.instructionText.text = getString(R.string.no_devices_found)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 805: result of the QR scan screen
        if (requestCode == ScanQrFragment.REQUEST_CODE && resultCode == RESULT_OK) {
            // The id may be null. The low-power flag falls back to false when the intent is null
            // or the extra is missing.
            presenter.onCameraIdReceived(
                intent?.getStringExtra("KEY_CAMERA_ID_RESULT"),
                intent?.getBooleanExtra("KEY_IS_CAMERA_LOW_POWER", false)
                    ?: false
            )
        }
    }

    override fun showError(msg: Int) {
        showProgressDialog(false)
        // This throws if the fragment is no longer attached to a context.
        AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun showProgress(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    private fun setFocusOnFoundCameras() {
        binding.almostEverything.alpha = 0.3F
    }

    private fun setFocusOnAlmostEverything() {
        binding.almostEverything.alpha = 1.0F
    }

    /**
     * The checkbox is hidden but still set, so its value reaches the presenter through isChecked
     * when the user taps connect.
     */
    override fun showCameraId(cameraId: String, isLowPower: Boolean) {
        binding.cameraUid.setText(cameraId)
        binding.lowPowerCheckBox.isChecked = isLowPower
        binding.lowPowerCheckBox.visibility = View.GONE
        binding.lowPowerText.visibility = View.GONE
    }

    /**
     * Returning true marks back as handled here and leaves the presenter to decide what happens
     * next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() = with(binding) {

        connectButton.setOnClickListener {
            // The presenter is updated with the current field values before onConnect, so the
            // connect uses what is on screen.
            presenter.updateCameraInfo(
                cameraUid.text.toString(),
                cameraPassword.text.toString(),
                binding.lowPowerCheckBox.isChecked
            )
            presenter.onConnect()
        }

        // If the argument is missing or not a CameraInfo, this is null and nothing is prefilled or
        // auto-connected.
        val cameraInfo = (arguments?.getSerializable(ARG_CAMERA_INFO) as? CameraInfo)
        if (cameraInfo != null) {
            presenter.setCameraInfo(cameraInfo)
            cameraUid.setText(cameraInfo.deviceId)
            cameraPassword.setText(cameraInfo.password)
            // Connect automatically on the first resume, then do nothing
            action = {
                root.post {
                    // Posting defers the connect until after onResume returns and the view has
                    // been laid out.
                    presenter.onConnect()
                }
                action = {}
            }
        }

        scanQrButton.setOnClickListener {
            // This fragment is passed as the result target, so the scanned id comes back through
            // onActivityResult.
            ScanQrFragment.show(
                parentFragmentManager,
                this@IncludeCameraFragment,
                R.id.container
            )
        }
    }

    companion object {

        private const val ARG_CAMERA_INFO = "ARG_CAMERA_INFO"

        fun create(cameraInfo: CameraInfo?): IncludeCameraFragment =
            IncludeCameraFragment().apply {
                arguments = Bundle().apply {
                    // With a null cameraInfo the bundle stays empty, and initViews then skips
                    // prefilling the fields.
                    cameraInfo?.let { putSerializable(ARG_CAMERA_INFO, it) }
                }
            }
    }
}
