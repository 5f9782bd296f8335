/*
 * Hosts the authorization flow in a nested container that a Cicerone navigator switches, injecting
 * itself from a newly created auth component and releasing it when the scope closes. The navigator
 * is attached to the @OAuth NavigatorHolder only between onResume and onPause, so commands issued
 * earlier, such as the first screen opened from onCreate, wait in the holder until onResume. Back
 * presses go to a visible child first, then to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow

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
import zenlavo.com.smarthomeapp.databinding.FragmentWebAuthFlowBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.auth.di.OAuth
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener

class AuthFlowFragment: BaseFragment(), AuthFlowView, WaitingMailComponent.ComponentProvider {
    
    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read in
     * onResume.
     */
    private val navigator by lazy { AppNavigator(requireActivity(), R.id.web_auth_container, childFragmentManager) }
    
    @Inject
    @OAuth
    lateinit var navigatorHolder: NavigatorHolder
    
    @Inject
    lateinit var presenterProvider: Lazy<AuthFlowPresenter>
    
    /**
     * Moxy calls this factory only when it has no stored presenter for this fragment.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    
    private var _binding: FragmentWebAuthFlowBinding? = null
    private val binding get() = _binding!!
    
    override fun openScope() {
        ComponentManager.createAuthComponent().inject(this)
    }
    
    override fun closeScope() {
        ComponentManager.releaseOAuthComponent()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the child fragment manager restores the
        // existing screens itself.
        if (savedInstanceState == null) presenter.onFirstCreate()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebAuthFlowBinding.inflate(inflater, container, false)
        return binding.root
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
        // Only the first child that implements OnBackPressListener is asked, and only while it is
        // visible; otherwise the presenter goes back. Returning true always keeps the back press
        // from reaching the host.
        childFragmentManager.fragments.firstOrNull { fragment -> fragment is OnBackPressListener }?.run {
            if (isVisible && (this as OnBackPressListener).onBackPressed()) return true
        }
        presenter.onBackPressed()
        return true
    }
    
    override fun provideWaitingMailComponent(waitingMailParams: WaitingMailParams): WaitingMailComponent {
        return ComponentManager.getAuthComponent().plusWaitingMailComponent().create(waitingMailParams)
    }
}
