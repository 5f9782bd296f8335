/*
 * Hosts the navigation flow for one gateway inside its own container. The gateway details arrive
 * as a JSON string argument and are decoded once. They feed both the gateway DI component and the
 * restrictions pushed to the presenter. The flow is opened only on first creation. The Cicerone
 * navigator is attached only while the fragment is resumed. Back presses and deep links go first
 * to a matching child fragment before the presenter handles them.
 */
package zenlavo.com.smarthomeapp.screen.gateway

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.LayoutContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.http.model.isCap
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigation
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictions
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer

internal class GatewayFlowFragment : BaseFragment(), GatewayFlowView, DeepLinkConsumer {

    @GatewayNavigation
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<GatewayFlowPresenter>

    /**
     * Built on first access with the child fragment manager, so flow screens are nested inside
     * this fragment's container rather than the activity's; requireActivity means it must not be
     * touched before attachment.
     */
    private val navigator: AppNavigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * Evaluates to null when the argument is missing or is not a DeepLinkAction.
     */
    private val deepLinkAction: DeepLinkAction? by lazy {
        requireArguments().getParcelable<Parcelable>(deepLinkActionKey) as? DeepLinkAction
    }

    private val needToSetupGateway: Boolean by lazy {
        requireArguments().getBoolean(needToSetupGatewayKey)
    }

    /**
     * Throws IllegalStateException when the fragment was not built through create, because then
     * the string argument is absent.
     */
    private val gatewayDetails: GatewayDetails by lazy {
        gatewayKey
            .let { checkNotNull(requireArguments().getString(it)) { "no gateway details argument" } }
            .let { Json.decodeFromString<GatewayDetails>(it) }
    }

    /**
     * Moxy keeps the presenter across recreation; the Lazy provider is only read here, so
     * injection must already have happened.
     */
    private val presenter: GatewayFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Builds the gateway component from gatewayParams and the gateway name, using an empty name
     * when it is null, ties it to lifecycleScope, and fills navigatorHolder and presenterProvider.
     */
    override fun openScope() {
        ComponentManager.Gateway.createGatewayComponent(
            gatewayParams = gatewayParams,
            gatewayName = gatewayDetails.gatewayName.orEmpty(),
            componentScope = lifecycleScope
        ).inject(this)
    }

    override fun closeScope() {
        ComponentManager.Gateway.releaseGatewayComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after recreation, so the restrictions manager receives
        // the current flags each time.
        presenter.updateRestrictions(
                GatewayRestrictions(
                        isSmarthomeEnabled = gatewayDetails.isSmartHomeEnabled,
                        isPCEnabled = gatewayDetails.isParentalEnabled,
                        isCyberEnabled = gatewayDetails.isCyberEnabled,
                )
        )
        // After recreation the child fragment manager restores the screen stack itself, so opening
        // the flow again would stack duplicate screens.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(
                needToSetupGateway = needToSetupGateway,
                deepLinkAction = deepLinkAction
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; reading binding between onDestroyView and
        // the next onCreateView throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Router commands reach the fragment manager only while this navigator is set.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so no fragment transaction is started while the fragment is
        // pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private val gatewayParams: GatewayParams by lazy {
        GatewayParams(
            gatewayUid = gatewayDetails.uid,
            macAddress = gatewayDetails.wanMac,
            firmwareVersion = gatewayDetails.firmwareVersion,
            isCap = gatewayDetails.isCap,
            isSmartHomeEnabled = gatewayDetails.isSmartHomeEnabled,
            isCyberEnabled = gatewayDetails.isCyberEnabled,
            isParentalEnabled = gatewayDetails.isParentalEnabled,
        )
    }

    private var _binding: LayoutContainerBinding? = null
    private val binding: LayoutContainerBinding get() = _binding!!

    /**
     * Only the first child implementing DeepLinkConsumer gets the action; with no such child the
     * action is dropped.
     */
    override fun consume(deepLinkAction: DeepLinkAction) {
        childFragmentManager.fragments
                .filterIsInstance<DeepLinkConsumer>()
                .firstOrNull()
                ?.consume(deepLinkAction)
    }

    /**
     * Takes the first child implementing OnBackPressListener and asks it only if it is visible. A
     * hidden child, a child returning false, or no such child lets the presenter go back through
     * the router. The method always returns true, so the caller never handles this back press
     * itself.
     */
    override fun onBackPressed(): Boolean {
        val consumed = childFragmentManager.fragments
                .firstOrNull {
                    it is OnBackPressListener
                }
                ?.takeIf { it.isVisible }
                ?.let { it as? OnBackPressListener }
                ?.onBackPressed()
                ?: false

        if (!consumed) {
            presenter.onBackPressed()
        }
        return true
    }

    companion object {

        private const val needToSetupGatewayKey = "needToSetupGatewayKey"
        private const val deepLinkActionKey = "deepLinkActionKey"
        private const val gatewayKey = "gatewayKey"

        fun create(
            gatewayDetails: GatewayDetails,
            deepLinkAction: DeepLinkAction?,
            needToSetupGateway: Boolean,
        ) = GatewayFlowFragment().apply {
            arguments = Bundle().apply {
                putParcelable(deepLinkActionKey, deepLinkAction)
                putBoolean(needToSetupGatewayKey, needToSetupGateway)
                // Details travel as a JSON string and are decoded again by the gatewayDetails
                // property; deepLinkAction may be stored as null.
                putString(gatewayKey, Json.encodeToString(gatewayDetails))
            }
        }
    }
}
