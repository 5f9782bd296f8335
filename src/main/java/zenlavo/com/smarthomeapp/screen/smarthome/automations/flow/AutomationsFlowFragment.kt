/*
 * Hosts a nested screen flow for creating or editing an automation. The optional automation id
 * comes in through the arguments, and openScope builds the automations component that injects the
 * navigator holder and the presenter provider. On a fresh create, the presenter picks the start
 * screen through the router. Screens appear in this fragment's own container through a navigator
 * that is attached only while the fragment is resumed. Back presses go first to a visible child
 * that handles them, and otherwise to the presenter, which ends the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsNavigation

class AutomationsFlowFragment : BaseFragment(), AutomationsFlowView {

    companion object {
        private const val automationIdKey = "automationIdKey"

        /**
         * A null id is stored too and reads back as null, so the flow opens the create screen
         * instead of the edit screen.
         */
        fun create(automationId: String?): AutomationsFlowFragment {
            val fragment = AutomationsFlowFragment()
            fragment.arguments = bundleOf(automationIdKey to automationId)
            return fragment
        }
    }

    @Inject
    @AutomationsNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: dagger.Lazy<AutomationsFlowPresenter>

    /**
     * Reading this calls requireArguments, which throws if the fragment was not made through
     * create or given arguments some other way.
     */
    private val automationId: String? by lazy { requireArguments().getString(automationIdKey) }

    /**
     * The navigator uses childFragmentManager, so flow screens are placed in this fragment's
     * R.id.container rather than in the activity's.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * The presenter is taken from the provider only when Moxy first needs it, after injection has
     * filled presenterProvider.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun openScope() {
        ComponentManager.SmartHome.Automations.createAutomationsComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.Automations.releaseAutomationsComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh create: after recreation, newRootScreen would replace the
        // restored child back stack.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(automationId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Navigation reaches this container only between onResume and onPause, because the
        // navigator is removed again in onPause.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Only the first child that implements the listener is asked, and only if it is visible;
        // with no such child the result is false.
        val result = childFragmentManager.fragments
                .firstOrNull { it is OnBackPressListener }
                ?.takeIf { it.isVisible }
                ?.let { (it as? OnBackPressListener)?.onBackPressed() }
                ?: false

        if (!result) {
            presenter.onBackPressed()
        }

        // This always returns true, so the press counts as handled even when the presenter ends
        // the flow.
        return true
    }
}
