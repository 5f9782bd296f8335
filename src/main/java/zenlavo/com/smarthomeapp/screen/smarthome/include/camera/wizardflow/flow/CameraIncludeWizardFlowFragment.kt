/*
 * Hosts the camera-inclusion wizard as a container fragment with its own child navigation. It
 * builds a scoped CameraWizardComponent, injects itself from it and exposes the same component to
 * child screens through the holder interface. The navigator places screens into R.id.container via
 * childFragmentManager and is attached to the wizard-scoped NavigatorHolder only between onResume
 * and onPause. Router commands are therefore applied only while this fragment is resumed. Back
 * presses go first to a visible listening child, then to the presenter, which finishes the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import dagger.Lazy

import javax.inject.Inject

import moxy.MvpView
import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.di.vmcomponent.scopedComponent
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardScope

class CameraIncludeWizardFlowFragment : BaseFragment(),
    MvpView,
    CameraWizardComponent.CameraWizardComponentHolder {
    companion object {
        fun create() = CameraIncludeWizardFlowFragment()
    }

    /**
     * The scope qualifier picks the wizard's own holder binding; the navigator is set on it in
     * onResume and removed in onPause.
     */
    @Inject
    @CameraWizardScope
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy keeps injection from building a presenter; get() is called only from the moxyPresenter
     * factory below.
     */
    @Inject
    lateinit var presenterProvider: Lazy<CameraIncludeWizardFlowPresenter>

    /**
     * Obtained from a ComponentProvider that ComponentFinder locates starting at this fragment;
     * child screens reach this same instance through cameraWizardComponent.
     */
    private val component: CameraWizardComponent by scopedComponent {
        ComponentFinder.find(CameraWizardComponent.ComponentProvider::class.java, this).provideCameraWizardComponent()
    }

    /**
     * Lazy because requireActivity() throws before attach; it is first read in onResume, when an
     * activity is present.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    private val presenter: CameraIncludeWizardFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override val cameraWizardComponent: CameraWizardComponent
        get() = component

    /**
     * Fills navigatorHolder and presenterProvider, so it must run before presenter is first read,
     * or the factory hits an uninitialized lateinit.
     */
    override fun inject() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start rather than restoration, which lets the presenter
        // decide whether to open the first screen.
        presenter.onFirstCreate(savedInstanceState == null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_container, container, false)

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is detached before super.onPause so no command is applied to a pausing
        // fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Only the first child that listens for back presses gets a chance, and only while visible
        val fragment = childFragmentManager.fragments
            .firstOrNull { it is OnBackPressListener }
        // A hidden child is skipped even if it listens, so handled stays false and the presenter
        // ends the flow.
        val handled = if (fragment != null && fragment.isVisible) {
            (fragment as? OnBackPressListener)?.onBackPressed() ?: false
        } else {
            false
        }

        if (!handled) {
            presenter.onBackPressed()
        }

        // Always reports the press as consumed, so the caller applies no back behaviour of its
        // own.
        return true
    }
}
