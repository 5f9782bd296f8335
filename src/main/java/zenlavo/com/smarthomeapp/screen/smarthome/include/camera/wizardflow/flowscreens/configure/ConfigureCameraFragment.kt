/*
 * Shows the camera configuration step: a header, a QR image built from a code the presenter
 * supplies, and a Next button. It takes the shared CameraWizardComponent from a holder located by
 * ComponentFinder, injects itself and creates its presenter through the Lazy provider. showCode,
 * showMessage and showProgress are the view commands the presenter drives. User actions travel
 * back to the presenter as onCompleteClick and onBackPressed. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardConfigureBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.utils.QrCodeGenerator
import zenlavo.com.smarthomeapp.widgets.HeaderView

class ConfigureCameraFragment : BaseFragment(), ConfigureCameraView {
    companion object {
        fun create() = ConfigureCameraFragment()
    }

    private var _binding: FragmentCameraWizardConfigureBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<ConfigureCameraPresenter>

    private val presenter: ConfigureCameraPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy so the holder is only looked up when inject() first needs it.
     */
    private val component: CameraWizardComponent by lazy {
        ComponentFinder.find(CameraWizardComponent.CameraWizardComponentHolder::class.java, this).cameraWizardComponent
    }

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraWizardConfigureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Returning true marks the press as consumed; if the flow fragment routes it here, it does not
     * call its own presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun showCode(code: String) {
        // Launched in lifecycleScope, which is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            binding.ivQrCode.setImageBitmap(QrCodeGenerator.generateQrCode(code))
        }
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        // Not cancelable, so the user cannot dismiss the dialog while the presenter's work is
        // running.
        showProgressDialog(progress, isCancelable = false)
    }

    private fun initViews() {
        binding.headerView.setHeaderContent(
            HeaderView.HeaderContent(
                R.drawable.ic_wireless_qr,
                getString(R.string.camera_wizard_configure_title),
                getString(R.string.camera_wizard_configure_description),
            )
        )
        // Next only forwards to the presenter, which decides what completing the step does.
        binding.btnNext.setOnClickListener { presenter.onCompleteClick() }
    }
}
