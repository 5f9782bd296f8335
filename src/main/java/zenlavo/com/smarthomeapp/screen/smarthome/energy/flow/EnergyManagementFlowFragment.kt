/*
 * Hosts the energy-management section: it builds a dependency scope from a currency argument,
 * drives a Moxy presenter, and gives Cicerone a navigator over its child container. The
 * presenter's first-create call leads to addBottomNavigationFragment, which fills that container
 * with the bottom bar, and the navigator is attached only from onResume to onPause.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment

class EnergyManagementFlowFragment : BaseFragment(), EnergyManagementFlowView {

    @Inject
    @EnergyManagementNavigation
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Built lazily because requireActivity() works only once the fragment is attached; it uses the
     * child fragment manager, so screens opened by this flow's router live inside this fragment's
     * container.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    @Inject
    lateinit var presenterProvider: Lazy<EnergyManagementFlowPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val currency by lazy {
        // Requires the argument put by create; the cast fails if it is absent.
        requireArguments().getString(currencyKey) as String
    }

    override fun openScope() {
        ComponentManager.EnergyManagement
            .createEnergyManagementComponent(currency)
            .inject(this)
    }

    override fun closeScope() {
        ComponentManager.EnergyManagement.releaseEnergyManagementComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so onFirstCreate is not repeated when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_container, container, false)

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun addBottomNavigationFragment() {
        // Skipped when a child already exists, for example one restored by the fragment manager,
        // so the bar is not added twice; commitNow applies it at once.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    BottomNavigationFragment(),
                    BottomNavigationFragment::class.java.simpleName
                )
                .commitNow()
        }
    }

    /**
     * Always reports the press as consumed; when no visible child listener handles it, the
     * presenter decides what back means.
     */
    override fun onBackPressed() = true.apply {
        val fragment = childFragmentManager.fragments.firstOrNull {
            it is OnBackPressListener
        }
        val handled = if (fragment != null && fragment.isVisible) {
            (fragment as? OnBackPressListener)?.onBackPressed() ?: false
        } else false
        if (!handled) {
            presenter.onBackPressed()
        }
    }

    companion object {
        const val currencyKey = "currencyKey"

        fun create(currency: String) =
            EnergyManagementFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(currencyKey, currency)
                }
            }
    }
}
