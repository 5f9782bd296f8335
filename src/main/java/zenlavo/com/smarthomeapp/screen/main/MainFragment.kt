/*
 * Hosts the main screen's container of child flows and routes deep links into it. Its dependencies
 * come from the Main DI component, which openScope creates and closeScope releases. On a fresh
 * start it pulls a deep link from the activity intent and passes it to the presenter; on
 * recreation it only skips the splash screen. The Cicerone navigator is bound only while the
 * fragment is resumed. The presenter sends deep links back through forwardDeepLinkToChild, which
 * prefers a consuming child fragment and otherwise asks the presenter to open the gateway flow.
 */
package zenlavo.com.smarthomeapp.screen.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Lazy
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.LayoutContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.gateway.RecreatableFlowNavigator
import zenlavo.com.smarthomeapp.screen.main.activity.SkipSplashScreenExecutor
import zenlavo.com.smarthomeapp.screen.main.di.MainNavigation
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor
import javax.inject.Inject

class MainFragment : BaseFragment(), MainView {

    @Inject
    lateinit var deepLinkExtractor: DeepLinkExtractor

    @Inject
    @MainNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<MainPresenter>

    /**
     * Moxy calls this factory only when it has no retained presenter for this fragment, so Lazy
     * defers building MainPresenter until then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Lazy, because requireActivity() and childFragmentManager must not be read before the
     * fragment is attached.
     */
    private val navigator by lazy {
        RecreatableFlowNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutContainerBinding? = null

    companion object {
        fun create(): MainFragment {
            return MainFragment()
        }
    }

    override fun openScope() {
        ComponentManager.Main.createMainComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.Main.releaseMainComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, so the launching intent's deep link is handled
        // only once and not again after a restore.
        if (savedInstanceState == null) {
            val action = deepLinkExtractor.extractDeepLink(requireActivity().intent)
            presenter.onFirstCreate(action)
        } else {
            skipSplashScreen()
        }
    }

    /**
     * Handles intents that arrive while this fragment already exists; an intent with no
     * extractable deep link is ignored.
     */
    fun onNewIntent(intent: Intent) {
        deepLinkExtractor.extractDeepLink(intent)?.let {
            presenter.proceedDeepLink(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutContainerBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.main_bg)
        return binding.root
    }

    /**
     * If the activity does not implement SkipSplashScreenExecutor, nothing happens.
     */
    override fun skipSplashScreen() {
        (requireActivity() as? SkipSplashScreenExecutor)?.executeSkipSplashScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Navigation commands reach this navigator only while the fragment is resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Only the first child fragment that implements DeepLinkConsumer receives the action.
     */
    override fun forwardDeepLinkToChild(deepLinkAction: DeepLinkAction, gateway: GatewayDetails) {
        val consumer = childFragmentManager.fragments
            .filterIsInstance<DeepLinkConsumer>()
            .firstOrNull()

        // The gateway flow opens when no child consumer exists, or when consume yields null.
        consumer?.consume(deepLinkAction) ?: presenter.openGatewayFlow(deepLinkAction, gateway)
    }

    override fun showProgressBar(show: Boolean) {
        showProgressDialog(show, getString(R.string.loading), true)
    }

    /**
     * Cancelling the progress dialog is reported to the presenter.
     */
    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    /**
     * Only the first child implementing OnBackPressListener is asked, and only if it is visible;
     * returning true always keeps back handling inside this screen, with the presenter deciding
     * what to do.
     */
    override fun onBackPressed(): Boolean {
        val listener = childFragmentManager.fragments.find { it is OnBackPressListener }

        // A visible child listener may consume the back press first
        val handled = listener?.isVisible == true && listener is OnBackPressListener && listener.onBackPressed()
        if (!handled) {
            presenter.onBackPressed()
        }
        return true
    }
}
