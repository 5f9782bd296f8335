/*
 * Hosts the home flow. It injects itself from the home scope and shows a bare container layout,
 * into which a Cicerone navigator places child screens. On a fresh start the presenter opens the
 * first screen. The navigator is attached only between onResume and onPause, and back presses go
 * to the first child that handles them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeScope

class HomeFlowFragment : BaseFragment(), HomeFlowView {

    @Inject
    @HomeScope
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<HomeFlowPresenter>
    /**
     * Moxy calls this factory only when it has no stored presenter for this fragment.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Built on first use, after the activity is attached, and places screens in R.id.container
     * through the child fragment manager.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(
                requireActivity(),
                R.id.container,
                childFragmentManager
        )
    }

    override fun openScope() {
        ComponentManager.SmartHome.Home.createHomeComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.Home.releaseHomeComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start, because after recreation the child fragment manager already
        // restores the shown screens.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The holder keeps router commands sent while no navigator was set and runs them once this
        // call attaches one.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super so that no command reaches the manager of a paused fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Takes the first child that handles back. A missing or hidden one leaves the press
        // unhandled by returning false.
        val currentFragment: Fragment? = childFragmentManager.fragments.firstOrNull { it is OnBackPressListener }
        return when {
            currentFragment == null || currentFragment.isVisible.not() -> {
                false
            }
            else -> {
                (currentFragment as? OnBackPressListener)?.onBackPressed() ?: false
            }
        }
    }
}
