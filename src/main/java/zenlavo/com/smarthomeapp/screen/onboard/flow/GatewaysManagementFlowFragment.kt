/*
 * Container fragment that hosts the gateway-management flow. openScope builds the scoped component
 * and injects the presenter and the flow's NavigatorHolder, and child screens are shown in
 * R.id.container through the child fragment manager. On first creation the presenter opens the
 * gateways screen, passing the sign-up redirect flag from the arguments. The navigator is attached
 * only between onResume and onPause. Back presses go first to a visible child listener and then to
 * the presenter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewayManagementNavigation
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementScope

class GatewaysManagementFlowFragment : BaseFragment(), GatewaysManagementFlowView {

    @Inject
    lateinit var presenterProvider: Lazy<GatewaysManagementFlowPresenter>

    @Inject
    @GatewayManagementNavigation
    @GatewaysManagementScope
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * The Lazy provider defers building the presenter until Moxy needs a new instance.
     */
    private val presenter: GatewaysManagementFlowPresenter by moxyPresenter { presenterProvider.get() }

    private val navigator: AppNavigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * Throws if the fragment has no arguments. A missing key yields false.
     */
    private val isRedirectFromSignUp: Boolean by lazy {
        requireArguments().getBoolean(isRedirectFromSignUpKey)
    }

    override fun openScope() {
        ComponentManager.GatewaysManagement.createGatewaysManagementComponent()
            .inject(this)
    }

    override fun closeScope() = ComponentManager.GatewaysManagement.releaseGatewaysManagementComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment is recreated from saved state, so the gateways screen is not
        // opened again on the restored stack.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(isRedirectFromSignUp)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.layout_container, container, false)

    companion object {

        private const val isRedirectFromSignUpKey = "isRedirectFromSignUpKey"

        fun create(isRedirectFromSignUp: Boolean) = GatewaysManagementFlowFragment()
            .apply {
                arguments = bundleOf(
                    isRedirectFromSignUpKey to isRedirectFromSignUp
                )
            }
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Stays false when no visible child implements OnBackPressListener, which passes the press
        // on to the presenter.
        var childFragmentEvent = false
        childFragmentManager.fragments.find { it is OnBackPressListener }
            ?.takeIf { it.isVisible }
            ?.let { it as? OnBackPressListener }
            ?.onBackPressed()
            ?.let {
                childFragmentEvent = it
            }
        if (!childFragmentEvent) {
            presenter.onBackPressed()
        }
        // Always returns true, reporting the press as consumed by this flow.
        return true
    }
}
