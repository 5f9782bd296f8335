/*
 * Hosts the gateway setup flow. It builds the setup subcomponent from its creation argument,
 * injects itself, and shows child screens in a container whose navigator is attached to the flow's
 * NavigatorHolder only while the fragment is resumed. The Moxy presenter loads the current
 * configuration and reports progress and errors through the view methods here, which show a dialog
 * or a long toast. Back presses go first to a visible child listener and otherwise to the
 * presenter, which leaves the flow.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.LayoutContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayNavigation
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayScope

class SetupGatewayFlowFragment : BaseFragment(), SetupGatewayFlowView {

    companion object {
        /**
         * The flag is kept in the arguments so it survives fragment recreation;
         * isRedirectFromSettings reads it back lazily.
         */
        fun create(isRedirectFromSettings: Boolean): SetupGatewayFlowFragment {
            val fragment = SetupGatewayFlowFragment()
            val args = Bundle()
            args.putBoolean(
                isRedirectFromSettingsKey,
                isRedirectFromSettings
            )
            fragment.arguments = args
            return fragment
        }

        private const val isRedirectFromSettingsKey = "isRedirectFromSettingsKey"
    }

    @Inject
    @SetupGatewayNavigation
    @SetupGatewayScope
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<SetupGatewayFlowPresenter>

    /**
     * Lazy because requireActivity() throws before attachment; it is first built in onResume and
     * then reused on each later resume.
     */
    private val navigator: AppNavigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: LayoutContainerBinding? = null
    private val binding: LayoutContainerBinding get() = _binding!!

    /**
     * requireArguments() throws when no arguments were set, and a missing key reads as false.
     */
    private val isRedirectFromSettings by lazy {
        requireArguments().getBoolean(isRedirectFromSettingsKey)
    }

    override fun openScope() {
        ComponentManager.GatewayWizard
            .createSetupGatewayComponent(isRedirectFromSettings)
            .inject(this)
    }

    override fun closeScope() {
        ComponentManager.GatewayWizard.releaseSetupGatewayComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutContainerBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.main_bg)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; binding throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Cicerone applies commands only while a navigator is set and holds those issued in
        // between, so navigation that the presenter starts while the fragment is paused runs on
        // resume.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun showProgress(message: String?) {
        showProgressDialog(true, message, true)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    /**
     * Cancelling the progress dialog leaves the flow the same way a back press does.
     */
    override fun onCancelProgressDialog() {
        presenter.onCancel()
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_LONG)
    }

    // A visible child screen may consume the back press; otherwise the flow goes back
    override fun onBackPressed(): Boolean {
        // Only the first listener among the children is asked; if that one is not visible, the
        // press goes straight to the presenter. Both branches return true, so the press never
        // reaches the host.
        val fragment = childFragmentManager.fragments.firstOrNull {it is OnBackPressListener }
        return if (fragment != null && fragment.isVisible) {
            val onBackPressListener = fragment as? OnBackPressListener
            onBackPressListener?.let {
                if (it.onBackPressed()) return true
            }
            presenter.onBackPressed()
            true
        } else {
            presenter.onBackPressed()
            true
        }
    }
}
