/*
 * Runs the QR-scanning step of the camera wizard. It builds a CameraManager bound to the preview
 * and the view lifecycle, then starts the camera once camera permission is granted. Each code the
 * analyzer decodes goes to the presenter, which answers through CameraQrScannerView by pausing or
 * resuming analysis and toggling a progress dialog. The binding and the camera only exist between
 * onCreateView and onDestroyView, while the analyzer lives as long as the fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardQrScannerBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.helpers.utils.vibrate
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.utils.PermissionsProvider
import zenlavo.com.smarthomeapp.utils.camera.CameraManager
import zenlavo.com.smarthomeapp.utils.camera.qr.imageanalyzer.ZXingBarcodeAnalyzer
import zenlavo.com.smarthomeapp.widgets.HeaderView

class CameraQrScannerFragment : BaseFragment(), CameraQrScannerView {

    companion object {
        fun create() = CameraQrScannerFragment()
    }

    //region di
    @Inject
    lateinit var presenterProvider: Lazy<CameraQrScannerPresenter>

    /**
     * Resolved on first use from the enclosing holder, which inject() triggers, so
     * presenterProvider is set before moxyPresenter asks for it.
     */
    private val component by lazy {
        ComponentFinder
            .find<CameraWizardComponent.CameraWizardComponentHolder>(this)
            .cameraWizardComponent
    }
    //endregion

    //region field
    private var _binding: FragmentCameraWizardQrScannerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Created once per fragment and reused across view recreations, so scanning pauses set by the
     * presenter persist when the view is rebuilt.
     */
    private val qrAnalyzer = ZXingBarcodeAnalyzer(::onCodeScanned)
    private val permissionsProvider by lazy { PermissionsProvider(this) }
    /**
     * Nullable because it needs the view lifecycle owner and preview, which only exist from
     * onViewCreated on.
     */
    private var cameraManager: CameraManager? = null
    //endregion

    //region override
    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraWizardQrScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraManager = CameraManager(
            requireContext(),
            viewLifecycleOwner,
            binding.cameraPreview,
            { qrAnalyzer })
        initViews()
        // Posting to the preview delays the permission check and camera start until the preview
        // view is attached and on the UI thread.
        binding.cameraPreview.post {
            checkCameraPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The camera is released before the binding is cleared, while the preview it was bound to
        // still exists.
        cameraManager?.release()
        _binding = null
    }

    /**
     * Returning true consumes the back press, leaving navigation to the wizard router through the
     * presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClick()
        return true
    }
    //endregion

    //region private
    private fun checkCameraPermission() {
        if (permissionsProvider.isCameraPermissionGranted()) {
            cameraManager?.startCamera()
        } else {
            // The outcome arrives asynchronously in onRequestPermissionsResult.
            permissionsProvider.requestCameraPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The request code is ignored: a grant starts the camera, a denial leaves the screen the
        // same way as a back press.
        permissionsProvider.handleResults(
            permissions,
            grantResults,
            {
                cameraManager?.startCamera()
            },
            { presenter.onBackClick() }
        )
    }
    //endregion

    //region callback
    private fun onCodeScanned(code: String) {
        // The presenter pauses the analyzer on every scan, so the vibration fires once per
        // accepted frame rather than continuously.
        presenter.onQrScanned(code)
        requireContext().vibrate(100L)
    }
    //endregion

    //region interface implementations
    override fun showVerifyingProgress(isVerifying: Boolean) {
        showProgressDialog(isVerifying)
    }

    override fun enableQrAnalyzer(enabled: Boolean) {
        // This flag on the shared analyzer is the only switch the presenter uses to pause and
        // resume scanning.
        qrAnalyzer.isAnalyzingEnabled.set(enabled)
    }
    //endregion

    //region ui
    private fun initViews() {
        binding.headerView.setHeaderContent(
            HeaderView.HeaderContent(
                0,
                getString(R.string.camera_wizard_qr_scan_title),
                getString(R.string.camera_wizard_qr_scan_description)
            )
        )
    }
    //endregion
}
