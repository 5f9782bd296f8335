/*
 * Runs one gateway reset step in two phases. First the presenter checks gateways for the given uid
 * while the view shows a countdown, with a retry state if the check fails. Once the presenter
 * reports success, the view switches to a name-entry phase. The presenter drives the screen
 * through the view callbacks, and settingUpGatewayStep records the active phase so the single
 * button either retries the check or submits the name.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentResetGatewayStepBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ResetGatewayStepFragment : BaseFragment(), ResetGatewayStepView {

    private var _binding: FragmentResetGatewayStepBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<ResetGatewayStepPresenter>
    /**
     * The presenter is built only on first access, so presenterProvider must already be injected
     * by then.
     */
    private val presenter: ResetGatewayStepPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Read on first use and asserted non-null, so the fragment must be made through create or the
     * first access throws.
     */
    private val gUid: String by lazy { requireArguments().getString(ARG_UID)!! }

    /**
     * Only showSetGatewayNameStep changes this to the naming phase, and no code here moves it
     * back.
     */
    private var settingUpGatewayStep = SettingGatewayStep.SETTING_UP_STEP

    override fun inject() {
        ComponentManager.GatewaysManagement.getGatewayWizardComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetGatewayStepBinding.inflate(inflater, container, false)
        initViews()
        // The screen opens on the checking step and starts the gateway check once; a view rebuilt
        // from saved state leaves the running check alone. The naming step is shown once the
        // presenter reports it.
        if (savedInstanceState == null && settingUpGatewayStep == SettingGatewayStep.SETTING_UP_STEP) presenter.checkGateways(gUid)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun showCheckingGatewaysCountdown(timer: Int) {
        with(binding) {
            buttonDone.text = getString(R.string.cancel)
            descriptionText.text = getString(
                R.string.reset_gateway_insctruction,
                getString(R.string.app_brand_name)
            )
            timerContainer.isSelected = false
            showViews(timerContainer, timerText)
            // The countdown value is shown as a plain number, so 30 displays as "30".
            timerText.text = timer.toString()
        }
    }

    /**
     * Unlike showEmptyState, this also makes buttonDone visible, so the user can retry.
     */
    override fun hideCheckingGatewaysCountdown() = with(binding) {
        buttonDone.text = getString(R.string.try_again)
        descriptionText.text = getString(R.string.setup_gateway_error)
        hideViews(timerContainer, timerText)
        showViews(buttonDone)
    }

    override fun showProgress() {
        showProgressDialog(true, getString(R.string.processing))
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    override fun showEmptyState() = with(binding) {
        buttonDone.text = getString(R.string.try_again)
        hideViews(timerContainer, timerText)
        descriptionText.text = getString(R.string.setup_gateway_error)
    }

    override fun showError(message: String?) {
        // DEBUG is false, so nothing is logged, and a null message would be logged as an empty
        // string.
        if (DEBUG) Timber.e(message ?: "")

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSetGatewayNameStep() = with(binding) {
        hideViews(timerContainer, timerText)
        showViews(gatewayNameEditText, gatewayNameInputLayout, buttonDone)
        descriptionText.text = getString(R.string.set_gateway_name)
        buttonDone.text = getString(R.string.done)
        // From here on, the button submits the entered name instead of re-checking gateways.
        settingUpGatewayStep = SettingGatewayStep.SETTING_NAME_STEP
    }

    /**
     * Returning true consumes the back press, and the presenter decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() = with(binding) {
        // The button either re-checks gateways or submits the entered gateway name, depending on the current step
        buttonDone.setOnClickListener {
            if (settingUpGatewayStep == SettingGatewayStep.SETTING_UP_STEP) {
                presenter.checkGateways(gUid)
            } else {
                val gatewayName = gatewayNameEditText.text.toString()

                // A blank name such as "  " shows an error toast and leaves the user on the naming
                // phase.
                if (gatewayName.isNotBlank()) {
                    presenter.renameGatewayAndLaunchWizard(gUid, gatewayName)
                } else showError(getString(R.string.incorrect_gateway_name_error))
            }
        }
    }

    enum class SettingGatewayStep { SETTING_UP_STEP, SETTING_NAME_STEP }

    companion object {
        private const val ARG_UID = "ARG_UID"
        private const val DEBUG = false

        /**
         * Stores the uid under ARG_UID so that gUid can read it later.
         */
        fun create(gUid: String): ResetGatewayStepFragment =
            ResetGatewayStepFragment().apply { arguments = bundleOf(ARG_UID to gUid) }
    }
}
