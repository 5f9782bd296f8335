/*
 * Wi-Fi step of the gateway setup wizard. It sends each edit of the SSID, password and
 * confirmation fields, and the finish click, to the Moxy presenter. It then shows what the
 * presenter sends back as field text, field errors, button state, a progress dialog and toasts.
 * The presenter is built through Dagger's Lazy provider, so inject() must have run before
 * moxyPresenter first asks for it. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentWlanSetupBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class WlanSetupFragment : BaseFragment(), WlanSetupView {

    /**
     * Holds a value only while the view hierarchy exists; onDestroyView sets it to null so the
     * fragment does not keep the destroyed views.
     */
    private var _binding: FragmentWlanSetupBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<WlanSetupPresenter>

    /**
     * moxyPresenter calls this factory only when Moxy has no stored presenter for this fragment,
     * so the same presenter survives configuration changes.
     */
    private val presenter: WlanSetupPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWlanSetupBinding.inflate(inflater, container, false)
        // initViews reads the binding, so it must run after _binding is assigned.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showSsid(ssid: String?) {
        binding.wlanSsidEditText.setText(ssid)
    }

    /**
     * setText fires the password TextWatchers set up in initViews. The presenter therefore first
     * sees the new password next to the old confirmation, then both values. The errors are cleared
     * after those callbacks have run.
     */
    override fun showPassword(password: String?) {
        binding.wlanPasswordEditText.setText(password)
        binding.wlanConfirmPasswordEditText.setText(password)

        setPasswordError(message = null)
        setPasswordConfirmError(message = null)
    }

    override fun setFinishButtonEnabled(enabled: Boolean) {
        binding.buttonFinishSetupGateway.isEnabled = enabled
    }

    override fun setSsidError(message: String?) {
        binding.wlanSsidInputLayout.error = message
    }

    override fun setPasswordError(message: String?) {
        binding.wlanPasswordInputLayout.error = message
    }

    override fun setPasswordConfirmError(message: String?) {
        binding.wlanConfirmPasswordInputLayout.error = message
    }

    override fun showProgress() {
        showProgressDialog(
            progress = true,
            message = getString(R.string.processing),
            isCancelable = true
        )
    }

    override fun hideProgress() {
        showProgressDialog(
            progress = false
        )
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    override fun showMessage(string: String) {
        toast(string)
    }

    /**
     * Errors use Toast.LENGTH_LONG; showMessage leaves the duration to toast's default.
     */
    override fun showError(string: String) {
        toast(string, Toast.LENGTH_LONG)
    }

    private fun initViews() {
        with(binding) {
            // Fills the wlan_description format with the brand name string.
            vTitle.text = getString(
                R.string.wlan_description,
                getString(R.string.app_brand_name)
            )

            buttonFinishSetupGateway.setOnClickListener {
                presenter.onFinishSetupClicked()
            }

            // onTextChanged fires on every change, including setText from showSsid; null text
            // reaches the presenter as null.
            wlanSsidEditText.addTextChangedListener(object : TextWatcher {
                override fun

                        beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onWlanSsidChanged(sequence?.toString())
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Each password watcher sends the text of both fields, so the presenter can compare
            // them whichever field changed.
            wlanPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun

                        beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onWlanPasswordChanged(
                        password = sequence?.toString(),
                        passwordConfirm = wlanConfirmPasswordEditText.text?.toString()
                    )
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            wlanConfirmPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun

                        beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onConfirmWlanPasswordChanged(
                        password = wlanPasswordEditText.text?.toString(),
                        passwordConfirm = sequence?.toString()
                    )
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }

    /**
     * Set to false, so this screen reports itself as not resizable to BaseFragment.
     */
    override val isScreenResizable: Boolean = false
}
