/*
 * Fragment that collects a Wi-Fi SSID and password for the camera wizard and acts as the passive
 * view of a Moxy presenter. Text edits, the SSID end-icon click and the save button are forwarded
 * to the presenter, which calls back through the view methods to show fields, errors and the
 * chosen network. Picking a network goes through WifiScannerFragment, shown with this fragment as
 * its target. Its pick comes back in onActivityResult and is turned into a NetworkModel for the
 * presenter. Dependencies come from the wizard's Dagger component through inject, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig

import android.app.Activity
import android.content.Intent
import android.net.wifi.ScanResult
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavo.smartcamera.model.NetworkModel
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardCollectInfoBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.shake
import zenlavo.com.smarthomeapp.helpers.utils.vibrate
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment
import zenlavo.com.smarthomeapp.widgets.HeaderView

class WirelessConnectionConfigFragment : BaseFragment(), WirelessConnectionConfigView {

    companion object {

        fun create(): WirelessConnectionConfigFragment {
            return WirelessConnectionConfigFragment()
        }
    }

    /**
     * Nulled in onDestroyView so the fragment does not keep the view hierarchy alive. The binding
     * getter throws if it is read outside onCreateView..onDestroyView.
     */
    private var _binding: FragmentCameraWizardCollectInfoBinding? = null

    private val binding get() = _binding!!

    /**
     * Dagger Lazy defers building the presenter until the moxyPresenter factory actually runs,
     * which happens only when Moxy needs a new instance.
     */
    @Inject lateinit var presenterProvider: Lazy<WirelessConnectionConfigPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Looked up on first access through ComponentFinder, using the holder type and this fragment.
     * Calling inject triggers that access, so the holder must be reachable by then.
     */
    private val component: CameraWizardComponent by lazy {
        ComponentFinder
            .find(CameraWizardComponent.CameraWizardComponentHolder::class.java, this)
            .cameraWizardComponent
    }

    override val isScreenResizable: Boolean = false

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraWizardCollectInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    // update network from the wifi scanner result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the scanner's request code is used. Cancelled or unrelated results
        // are ignored, and a missing extra leaves the presenter's network unchanged.
        if (requestCode == WifiScannerFragment.REQUEST_VALUE_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            data?.getParcelableExtra<ScanResult>("VALUE_KEY")?.let {
                presenter.setNetworkModel(NetworkModel.createFromScanResult(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()

        // Returning true marks back as handled here, and any navigation is left to
        // presenter.onBackClicked.
        return true
    }

    override fun showScanWifiScreen() {
        // Passing this fragment as the target is what routes the scanner's pick to
        // onActivityResult above.
        WifiScannerFragment.show(
            fragmentManager = parentFragmentManager,
            targetFragment = this
        )
    }

    override fun showSsidError(msg: String?) {
        binding.tilWifiSsid.error = msg
        // A null message clears the error and turns error display off. Any non-null string, even
        // an empty one, turns it on.
        binding.tilWifiSsid.isErrorEnabled = msg != null
    }

    override fun showWifiPasswordError(msg: String?) {
        binding.tilWifiPassword.error = msg
        binding.tilWifiPassword.isErrorEnabled = msg != null
    }

    override fun showNetworkError(message: String) {
        // The fields container shakes and the device vibrates for 75 ms before the same toast that
        // showError gives.
        with(binding.fieldsContainer) {
            shake(8f)
            requireContext().vibrate(75L)
        }

        showError(message)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showCurrentNetwork(networkModel: NetworkModel) {
        with(binding) {
            // Writing the SSID fires the SSID text watcher, so the presenter also receives it
            // through onWifiSsidChanged.
            etWifiSsid.setText(networkModel.SSID)

            // The password field is hidden for OPEN and WEP networks and shown for every other
            // auth type.
            tilWifiPassword.setVisible(
                listOf(NetworkModel.AuthType.OPEN, NetworkModel.AuthType.WEP)
                    .contains(networkModel.authType).not()
            )
        }
    }

    override fun showWifiPasswordField() {
        binding.tilWifiPassword.setVisible(true)
    }

    private fun initViews() {
        with(binding) {
            headerView.setHeaderContent(
                content = HeaderView.HeaderContent(
                    icon = R.drawable.ic_camera,
                    title = getString(R.string.fragment_wireless_connection_config_title),
                    description = getString(R.string.fragment_connection_config_description),
                )
            )

            // Each edit sends the whole current text to the presenter, and a null Editable becomes
            // an empty string.
            etWifiSsid.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onWifiSsidChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            })

            // Same pattern as the SSID watcher, reporting the password on every change.
            etWifiPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onWifiPasswordChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            })

            // The end icon asks the presenter for the network list instead of opening the scanner
            // directly, and save is likewise left to the presenter.
            tilWifiSsid.setEndIconOnClickListener { presenter.onShowWifiListClicked() }
            buttonSave.setOnClickListener { presenter.saveData() }
        }
    }
}
