/*
 * Container fragment that hosts the include/exclude flow, whose child screens are placed by the
 * flow's Cicerone router. openScope builds the Dagger component and injects the navigator holder
 * and the presenter provider. On a fresh create, the presenter picks the first screen from the
 * boolean arguments. The navigator is attached only between onResume and onPause, so Cicerone
 * applies router commands only while the fragment is resumed. Back presses go to a visible child
 * first. The fragment also builds the camera wizard component for its children.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow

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
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeNavigation

class IncludeExcludeFlowFragment : BaseFragment(),
    IncludeExcludeFlowView,
    CameraWizardComponent.ComponentProvider {

    companion object {
        private const val isExcludeKey = "isExcludeKey"
        private const val isExcludeZwaveKey = "isExcludeZwaveKey"

        /**
         * Sets only isExcludeKey; the Z-Wave flag is absent and reads as false, so this opens the
         * include or the general exclude screen.
         */
        fun create(isExclude: Boolean): IncludeExcludeFlowFragment {
            val fragment = IncludeExcludeFlowFragment()
            val bundle = Bundle()
            bundle.putBoolean(isExcludeKey, isExclude)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets only the Z-Wave key, so isExclude reads false. The presenter checks the Z-Wave flag
         * first, so this still opens the Z-Wave exclusion screen.
         */
        fun createExcludeZwave(): IncludeExcludeFlowFragment {
            val fragment = IncludeExcludeFlowFragment()
            val bundle = Bundle()
            bundle.putBoolean(isExcludeZwaveKey, true)
            fragment.arguments = bundle
            return fragment
        }
    }

    @IncludeExcludeNavigation
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy because requireActivity needs an attached fragment. Child screens go into
     * R.id.container of the layout inflated in onCreateView, through childFragmentManager.
     */
    private val navigator by lazy { AppNavigator(requireActivity(), R.id.container, childFragmentManager) }

    @Inject
    lateinit var presenterProvider: Lazy<IncludeExcludePresenter>
    /**
     * Moxy keeps the presenter across recreation, and the Lazy provider builds one only when Moxy
     * asks for a new instance.
     */
    private val presenter: IncludeExcludePresenter by moxyPresenter { presenterProvider.get() }

    private val isExclude: Boolean by lazy {
        requireArguments().getBoolean(isExcludeKey)
    }

    private val isExcludeZwave: Boolean by lazy {
        requireArguments().getBoolean(isExcludeZwaveKey)
    }

    override fun openScope() {
        ComponentManager.SmartHome.IncludeExclude
            .createIncludeExcludeComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.IncludeExclude.releaseIncludeExclude()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on the first creation. After a restore, the child back
        // stack already exists, and calling onFirstCreate again would push the first screen a
        // second time.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(isExclude, isExcludeZwave)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detaching before super.onPause stops commands from being applied to a fragment that is
        // pausing; Cicerone holds them until the next onResume.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // The first back-aware child gets the event if it is visible; otherwise the flow closes.
        val fragmentHandled = childFragmentManager
            .fragments
            .firstOrNull {
                it is OnBackPressListener
            }
            ?.takeIf { it.isVisible }
            ?.let { it as OnBackPressListener }
            ?.onBackPressed() ?: false
        // No visible child consumed the back press, so the presenter closes the whole flow.
        if (!fragmentHandled) presenter.onBackPressed()
        // Always true, so the event never goes past this flow fragment.
        return true
    }

    /**
     * Builds a new child component on each call from the current include/exclude component, which
     * openScope must already have created.
     */
    override fun provideCameraWizardComponent(): CameraWizardComponent {
        return ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent
            .plusCameraWizardComponent()
            .create()
    }
}
