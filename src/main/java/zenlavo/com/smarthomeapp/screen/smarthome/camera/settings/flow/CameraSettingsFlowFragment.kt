/*
 * Hosts the camera settings flow for one device inside a container fragment with its own
 * navigation stack. openScope builds a dependency component for the device id and injects the
 * navigator holder and presenter provider, and closeScope releases it. On a fresh start the
 * presenter opens the settings list as the root screen. The navigator is attached only between
 * onResume and onPause, so router commands place child screens in R.id.container. Back presses go
 * first to a visible child listener, then to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow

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
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettings

class CameraSettingsFlowFragment : BaseFragment(), CameraSettingsFlowView {

    @Inject
    @CameraSettings
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<CameraSettingsFlowPresenter>

    private val presenter: CameraSettingsFlowPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Built on first use in onResume; the child fragment manager keeps settings screens inside
     * this fragment rather than in the activity.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(
            requireActivity(),
            R.id.container,
            childFragmentManager
        )
    }

    private val deviceId: String by lazy {
        // Throws if the fragment was not made through create, because the argument is then
        // missing.
        requireArguments().getString(ARG_DEVICE_ID)!!
    }

    override fun openScope() {
        ComponentManager.SmartHome.CameraSettings.createCameraSettingsComponent(deviceId).inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.CameraSettings.releaseCameraSettingsComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation so the restored child stack is not replaced by a new root.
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
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before pausing so navigation commands are not run against a paused fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Only the first child implementing OnBackPressListener is asked; if it is hidden or
        // returns false, the presenter finishes the flow.
        val hasFragmentBackAction = childFragmentManager.fragments
            .firstOrNull { it is OnBackPressListener }
            ?.let { it.isVisible && (it as? OnBackPressListener)?.onBackPressed() == true } ?: false
        if (!hasFragmentBackAction) {
            presenter.onBackPressed()
        }
        return true
    }

    companion object {

        fun create(deviceId: String): CameraSettingsFlowFragment {
            return CameraSettingsFlowFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_DEVICE_ID, deviceId)
                }
            }
        }

        private const val ARG_DEVICE_ID = "arg_device_id"
    }
}
