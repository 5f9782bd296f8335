/*
 * Shows the device-type picker that starts either an include or an exclude flow, chosen by a
 * boolean stored in the fragment's arguments. Button clicks and the camera sheet's callbacks go to
 * SelectDeviceTypePresenter, which turns them into router calls. The view binding exists only
 * between onCreateView and onDestroyView, and initViews must run after inflation because it reads
 * and configures that binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlavo.gateway.RfProtocol

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentIncludeExcludeDeviceTypesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.flowselection.CameraFlowSelectionFragment

class SelectDeviceTypeFragment : BaseFragment(), SelectDeviceTypeView,
    CameraFlowSelectionFragment.FlowSelectionListener {

    @Inject
    lateinit var presenterProvider: Lazy<SelectDeviceTypePresenter>

    private val presenter: SelectDeviceTypePresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Read lazily from arguments; requireArguments throws if the fragment was built without
     * create(), so instances need that factory.
     */
    private val isExclude by lazy { requireArguments().getBoolean(isExcludeKey) }

    private var _binding: FragmentIncludeExcludeDeviceTypesBinding? = null
    /**
     * Non-null access that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    companion object {
        private const val isExcludeKey = "isExcludeKey"
        /**
         * Stores the mode in a Bundle so it survives the system recreating the fragment, which
         * would drop constructor parameters.
         */
        fun create(isExclude: Boolean): SelectDeviceTypeFragment {
            return SelectDeviceTypeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(isExcludeKey, isExclude)
                }
            }
        }
    }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIncludeExcludeDeviceTypesBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }

    override fun onChooseSetupNewApCameraDevice() {
        presenter.onIncludeWirelessClicked()
    }

    override fun onChooseAddConfiguredCameraDevice() {
        // No camera details exist at this point, so null is passed through to the
        // configured-camera screen.
        presenter.onIncludeConfiguredCameraClicked(null)
    }

    /**
     * Always reports the press as consumed; the presenter leaves the whole flow instead of popping
     * one screen.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        // Zigbee is made visible only when the gateway reports support for it; otherwise the
        // button keeps its layout visibility.
        if (presenter.supportedProtocols.contains(RfProtocol.ZIGBEE)) {
            binding.zigbeeDeviceButton.visibility = View.VISIBLE
        }
        when (isExclude) {
            false -> {
                binding.includeExcludeHeader.text = getString(R.string.include_device)
                binding.instructionText.text = getString(R.string.select_type_to_include_text)
                // Plain Z-Wave inclusion from this screen is always started unsecured.
                binding.zwaveDeviceButton.setOnClickListener {
                    presenter.onIncludeZwaveClicked(isSecure = false)
                }
                binding.cameraDeviceButton.setOnClickListener {
                    // The sheet offers the set-up wizard or adding a configured camera; its choice
                    // comes back through FlowSelectionListener (nothing showed it).
                    CameraFlowSelectionFragment.show(parentFragmentManager, this@SelectDeviceTypeFragment)
                }
                binding.zigbeeDeviceButton.setOnClickListener {
                    presenter.onIncludeZigbeeClicked()
                }
                binding.zwaveSmartInclude.setOnClickListener {
                    presenter.onSmartIncludeClicked()
                }
            }
            true -> {
                binding.includeExcludeHeader.text = getString(R.string.exclude_device)
                binding.instructionText.text = getString(R.string.select_type_to_exclude_text)
                binding.zwaveDeviceButton.setOnClickListener {
                    presenter.onExcludeZwaveClicked()
                }
                binding.zigbeeDeviceButton.setOnClickListener {
                    presenter.onExcludeZigbeeClicked()
                }
                // Exclusion offers only the Z-Wave and Zigbee buttons; the smart include, Wi-Fi,
                // cloud and camera entries are hidden.
                binding.zwaveSmartInclude.visibility = View.GONE
                hideViews(
                    binding.wifiDeviceButton,
                    binding.cloudDeviceButton,
                    binding.cameraDeviceButton
                )
            }
        }
    }
}
