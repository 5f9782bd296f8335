/*
 * Screen where the user sets how the gateway connects upstream: router mode shows no WAN fields,
 * while repeater mode shows an SSID and a password, which can be typed or picked from a scan. Mode
 * and network choices come back from bottom sheets through onActivityResult. The fragment updates
 * its fields and its local mode and encryption flags there, then reports the inputs to the Moxy
 * presenter. Text watchers forward every edit together with the current mode and flag, so those
 * must be updated before any text is set programmatically. The presenter answers through the view
 * methods, such as showRouterMode and the error setters.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.smarthome.routerutil.model.NetworkModel
import com.smarthome.routerutil.model.RouterMode

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentWanSetupBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.goneViews
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.showKeyBoard
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetFragment

class WanRouterSetupFragment : BaseFragment(), WanRouterSetupView {

    private var _binding: FragmentWanSetupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts as ROUTER and is passed with every SSID and password report so the presenter can
     * judge the input against the mode.
     */
    private var currentRouterMode: RouterMode = RouterMode.ROUTER
    /**
     * Whether the chosen upstream network needs a password; only a scan result changes it, so
     * manually typed networks keep it true.
     */
    private var isEncrypted: Boolean = true

    /**
     * Filled by inject(); it must be set before the moxyPresenter delegate first calls get(), or
     * the lateinit access throws.
     */
    @Inject
    lateinit var presenterProvider: Lazy<WanRouterSetupPresenter>

    private val presenter: WanRouterSetupPresenter
            by moxyPresenter { presenterProvider.get() }

    override fun inject() {
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWanSetupBinding.inflate(
            inflater, container, false
        )
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the network scan dialog
        if (requestCode == WansBottomSheetFragment.REQUEST_VALUE_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            (data?.extras?.getSerializable("VALUE_KEY") as? NetworkModel)
                ?.let {
                    // Example: a scanned network with encrypt "on" shows the password field. Any
                    // other value, including null, hides the field and clears the password. The
                    // flag is changed first, so the password watcher reports the cleared text as
                    // unencrypted.
                    if (it.encrypt == "on") {
                        isEncrypted = true
                        setVisible(binding.wanPasswordInputLayout, true)
                    } else {
                        isEncrypted = false
                        setVisible(binding.wanPasswordInputLayout, false)
                        showSsidPassword(null)
                    }
                    // Setting the SSID text fires the SSID watcher, which sends the value to the
                    // presenter.
                    showSsid(it.ssid)
                }
        }

        if (requestCode == RouterModeBottomSheetDialog.REQUEST_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            val mode = data?.extras?.getSerializable(RouterModeBottomSheetDialog.ROUTER_MODE_ARGS) as? RouterMode
            // showRouterMode updates currentRouterMode first, so the SSID and password below are
            // revalidated against the new mode; a null mode changes nothing and skips the
            // presenter calls.
            showRouterMode(mode)

            mode?.run {
                presenter.onRouterModeChanged(this)
                presenter.onWanSSIDChanged(binding.wanSsidEditText.text?.toString(), currentRouterMode)
                presenter.onWanPasswordChanged(
                    binding.wanPasswordEditText.text?.toString(),
                    isEncrypted,
                    currentRouterMode
                )
            }
        }
    }

    override fun showRouterMode(routerMode: RouterMode?) {
        routerMode?.run {
            when (this) {
                RouterMode.REPEATER -> {
                    binding.currentModeButton.text = getString(R.string.repeater)
                    showViews(
                        binding.wanSsidInputLayout,
                        binding.wanPasswordInputLayout,
                        binding.scanButton
                    )

                    // Moves input focus to the SSID field and opens the keyboard so the upstream
                    // network name can be typed at once.
                    showKeyBoard(requireActivity())
                    binding.wanSsidEditText.requestFocus()

                    animateSlideLeft(binding.wanContainer, binding.scanButton)

                }
                RouterMode.ROUTER -> {
                    binding.currentModeButton.text = getString(R.string.router)
                    // Hiding the fields leaves their text and errors as they are.
                    goneViews(
                        binding.wanSsidInputLayout,
                        binding.wanPasswordInputLayout,
                        binding.scanButton
                    )
                }
                else -> {}
            }
            // Also reached for modes other than ROUTER and REPEATER, which store the mode without
            // changing the button text or the fields.
            currentRouterMode = this
        }
    }

    override fun showSsid(ssid: String?) {
        binding.wanSsidEditText.setText(ssid)
    }

    override fun showSsidPassword(password: String?) {
        binding.wanPasswordEditText.setText(password)
    }

    override fun setSsidError(message: String?) {
        binding.wanSsidInputLayout.error = message
    }

    override fun setPasswordError(message: String?) {
        binding.wanPasswordInputLayout.error = message
    }

    private fun initViews() {
        // Set brand name in the description
        binding.vDescription.text =
            getString(R.string.wlan_setup_description, getString(R.string.app_brand_name))

        // Setup OnClickBtnListeners
        binding.currentModeButton.setOnClickListener {
            onCurrentModeClick(it)
        }

        // Set current router mode to button`s text
        when (currentRouterMode) {
            // Runs at view creation, so the button reflects the mode this instance holds: ROUTER
            // on first display.
            RouterMode.REPEATER -> {
                binding.currentModeButton.text = getString(R.string.repeater)
            }
            RouterMode.ROUTER -> {
                binding.currentModeButton.text = getString(R.string.router)
            }
            else -> {}
        }

        binding.wanSsidEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke and on setText calls, reporting the text with the mode
                // current at that moment.
                presenter.onWanSSIDChanged(s?.toString(), currentRouterMode)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.wanPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onWanPasswordChanged(
                    s?.toString(),
                    isEncrypted,
                    currentRouterMode
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.scanButton.setOnClickListener {
            onScanClick(it)
        }
    }

    private fun onCurrentModeClick(view: View) {
        // This instance only serves to call show(), which builds and displays its own new
        // instance.
        val dialog = RouterModeBottomSheetDialog()
        // parentFragmentManager throws when the fragment is not attached to a manager; in that
        // case the click is ignored.
        val fragmentManager = try {
            parentFragmentManager
        } catch (e: Exception) {
            return
        }
        dialog.show(
            fragmentManager,
            this,
            currentRouterMode
        )
    }

    private fun onScanClick(view: View) {
        // The handler in onActivityResult expects this sheet's result under REQUEST_VALUE_CODE,
        // with a NetworkModel stored at "VALUE_KEY".
        WansBottomSheetFragment.show(parentFragmentManager, this)
    }

    override val isScreenResizable: Boolean
        get() = false

}
