/*
 * Shows a screen for renaming one cyber security device, which create passes in as JSON in the
 * fragment arguments. The device is decoded lazily on first use and fills the MAC label, the name
 * field and the tinted icon. The save button sends a changed name to the presenter, and an
 * unchanged name just triggers the presenter's back handling. The presenter reports back through
 * showMessage and showProgress.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenlavo.cybersecurity.model.device.Device
import dagger.Lazy
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentRenameCyberDeviceBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.cyber.extensions.toColorRes
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType

class RenameCyberDeviceFragment : BaseFragment(), RenameCyberDeviceView {

    companion object {
        private const val ARG_DEVICE = "ARG_DEVICE"

        fun create(device: Device): RenameCyberDeviceFragment {
            val fragment = RenameCyberDeviceFragment()
            val bundle = Bundle()
            // Stored as a JSON string in the Bundle; selectedDevice decodes it with the same Json
            // instance.
            bundle.putString(ARG_DEVICE, Json.encodeToString(device))
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<RenameCyberDevicePresenter>
    /**
     * Moxy builds the presenter through the injected provider, so presenterProvider must be
     * injected before presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    private val selectedDevice: Device by lazy {
        // The cast throws if the argument is missing, which happens when the fragment was not made
        // by create.
        val string = requireArguments().getString(ARG_DEVICE) as String
        Json.decodeFromString<Device>(string)
    }
    private var _binding: FragmentRenameCyberDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView clears _binding;
     * any other access throws.
     */
    private val binding get() = _binding!!
    override val isScreenResizable = false

    override fun inject() {
        ComponentManager.CyberSecurity.cyberSecurityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRenameCyberDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs the layout's motion transition to its end state after the views are filled.
        binding.motion.transitionToEnd()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Back is always reported as handled here, and the presenter decides what happens next.
        return true
    }

    private fun initViews() {
        binding.textViewMac.text = selectedDevice.macAddress
        binding.editTextDevice.setText(selectedDevice.name)
        binding.deviceIcon.setColorFilter(getColor(selectedDevice.securityHealthColor.toColorRes()))

        Glide
            .with(binding.root.context)
            .load(selectedDevice.iconUrl)
            .error(getDeviceIconByType(selectedDevice.deviceType))
            .into(binding.deviceIcon)
        binding.buttonSave.setOnClickListener {
            // The comparison is exact, so a name that differs only in case or spacing still counts
            // as a rename.
            if (selectedDevice.name != binding.editTextDevice.text.toString()) {
                presenter.renameDevice(selectedDevice, binding.editTextDevice.text.toString())
            } else {
                presenter.onBackPressed()
            }
        }
    }
}
