/*
 * Hosts the gateway wizard as a container fragment whose child fragments are the wizard screens.
 * It opens the wizard scope for injection and asks the presenter to show the first screen. It
 * attaches its navigator to the wizard's NavigatorHolder only while resumed. Back presses go first
 * to the visible child screen, then to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardNavigation
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardScope

class GatewayWizardFlowFragment : BaseFragment(), GatewayWizardFlowView {

    @Inject
    @GatewayWizardNavigation
    @GatewayWizardScope
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Places child screens into R.id.container, from the layout inflated in onCreateView, through
     * childFragmentManager, so wizard screens stay nested inside this fragment.
     */
    private val navigator: AppNavigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    @Inject
    lateinit var presenterProvider: Lazy<GatewayWizardFlowPresenter>
    private val presenter : GatewayWizardFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Yields -1 when the key is absent, which makes the presenter throw, so create instances only
     * through startFromWelcome or startFromConnectGateway.
     */
    private val startAgr by lazy {
        requireArguments().getInt(startKey, -1)
    }


    override fun openScope() {
        // Creates the wizard component and fills navigatorHolder and presenterProvider; both must
        // be set before onCreate reads the presenter.
        ComponentManager.GatewaysManagement.createGatewayWizardComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.GatewaysManagement.releaseGatewayWizardComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Children already exist after a restore, so the first screen is opened only on a fresh
        // start and is not stacked twice.
        if (childFragmentManager.fragments.isEmpty()) {
            presenter.onFirstViewCreate(startAgr)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.layout_container, container, false)


    override fun onResume() {
        super.onResume()
        // The navigator is attached only between onResume and onPause, so screen changes run only
        // while this fragment is in the foreground.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // The first child screen gets the back press if it is visible; otherwise the flow goes back
        val currentFragment = childFragmentManager.fragments.firstOrNull { it is BaseFragment }?.takeIf { it.isVisible } as? BaseFragment
        val handledInFragment : Boolean = currentFragment?.onBackPressed() ?: false

        if (!handledInFragment) presenter.onBackPressed()

        // Always consumes the press, because the presenter handles whatever the child screen does
        // not.
        return true
    }

    companion object {

        /**
         * These values are stored under startKey and matched in
         * GatewayWizardFlowPresenter.onFirstViewCreate.
         */
        const val startFromWelcome = 0
        const val startFromConnectGateway = 1

        private const val startKey = "startKey"

        fun startFromWelcome() : GatewayWizardFlowFragment = start(startFromWelcome)
        fun startFromConnectGateway() : GatewayWizardFlowFragment = start(startFromConnectGateway)

        private fun start(startFromKey: Int) : GatewayWizardFlowFragment {
            return GatewayWizardFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt(startKey, startFromKey)
                }
            }
        }
    }
}
