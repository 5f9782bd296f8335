/*
 * Full-screen QR scanner that asks for camera permission, decodes one code and reports it with
 * REQUEST_CODE to the fragment that opened it, through onActivityResult. ScanQrManager is created
 * in onCreateView, so the lifecycle overrides that forward to it need the view to be inflated
 * first. The decoded text is parsed as camera JSON. The presenter then sends the text result and
 * pops the fragment, while a denied permission or a back press only pops it.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.json.JSONException
import org.json.JSONObject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentScanQrBinding
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ScanQrFragment : BaseFragment(), ScanQrView {
    private var _binding: FragmentScanQrBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var captureManager: ScanQrManager

    @InjectPresenter
    lateinit var presenter: ScanQrPresenter

    @ProvidePresenter
    fun providePresenter(): ScanQrPresenter = ScanQrPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanQrBinding.inflate(inflater, container, false)
        // Must run before onViewCreated, which uses the capture manager built here.
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captureManager.requestCameraPermission(this@ScanQrFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment stays on the back
        // stack.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A false result, such as a denied or cancelled request, makes the presenter pop this
        // screen.
        presenter.onCameraPermissionsChanged(
            captureManager.handlePermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        )
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume(this@ScanQrFragment)
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun sendResult(qrText: String) {
        // Plain-text result under KEY_UID_RESULT; nothing is delivered if no target fragment was
        // set.
        targetFragment?.onActivityResult(
            REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(KEY_UID_RESULT, qrText)
        )
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun dismiss() {
        parentFragmentManager.popBackStack()
    }

    private fun initViews() {
        with(binding) {
            qrValueTextView.text = getString(R.string.request_qr_code_on_screen, getString(R.string.app_brand_name))
            captureManager = ScanQrManager(requireActivity(), barcodeScanner)
            barcodeScanner.setStatusText(null)
            // decodeSingle stops after the first decoded code.
            barcodeScanner.decodeSingle(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    // Posting runs the handling on the main thread; if the view is already gone,
                    // the result is dropped.
                    view?.post {
                        result?.text?.let {
                            var qrText = it
                            try {
                                // Throws for non-JSON text or a missing ID or WiFi key, which
                                // skips the camera result below.
                                val jsonObject = JSONObject(qrText)
                                val cameraUid = jsonObject.getString("ID")
                                // True only when the WiFi field is exactly the string "18".
                                val isCameraLowPower: Boolean = jsonObject.getString("WiFi") == "18"
                                if (Validator.validateVStarCamUid(cameraUid)) {
                                    // If the ID fails validation, qrText keeps the whole JSON
                                    // payload while cameraUid is still sent below.
                                    qrText = cameraUid
                                }
                                // For JSON codes the target gets two results: this one with the
                                // camera extras, then a second from sendResult carrying qrText.
                                targetFragment?.onActivityResult(
                                    REQUEST_CODE,
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra(KEY_IS_CAMERA_LOW_POWER, isCameraLowPower)
                                        putExtra(KEY_CAMERA_ID_RESULT, cameraUid)
                                    }
                                )
                            } catch (e: JSONException) {
                                // Text that is not JSON falls through, and the raw scanned string
                                // becomes the result.
                                e.printStackTrace()
                            }
                            qrValueTextView.text = qrText
                            presenter.onQrRecognized(qrText)
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            })
        }
    }

    companion object {
        const val KEY_UID_RESULT = "KEY_UID_RESULT"
        const val KEY_CAMERA_ID_RESULT = "KEY_CAMERA_ID_RESULT"
        const val KEY_IS_CAMERA_LOW_POWER = "KEY_IS_CAMERA_LOW_POWER"
        const val REQUEST_CODE = 805
        private const val TAG = "QR_CODE_SCANNER"

        private fun build(targetFragment: Fragment): ScanQrFragment =
            ScanQrFragment().apply {
                // The target fragment and REQUEST_CODE are how sendResult and the decode callback
                // find their receiver.
                setTargetFragment(targetFragment, REQUEST_CODE)
            }

        /**
         * Adds the scanner over containerViewId on the back stack, so dismiss returns to the
         * caller; returns the commit identifier.
         */
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, containerViewId: Int): Int {
            return fragmentManager
                .beginTransaction()
                .add(containerViewId, build(targetFragment))
                .addToBackStack(TAG)
                .commit()
        }
    }
}
