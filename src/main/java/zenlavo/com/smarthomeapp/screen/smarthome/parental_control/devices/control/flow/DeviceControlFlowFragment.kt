/*
 * Hosts the device control flow. It receives a Device as JSON in its arguments, injects itself
 * from the scoped component, and on first creation passes the device to the presenter so that
 * child screens open in its container. While it is resumed, its navigator is attached to the
 * flow's holder, so router commands act on the child fragment manager. A back press goes first to
 * a visible child listener and reaches the presenter only when the child leaves it unhandled.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.zenlavo.parentalcontrol.model.device.Device

import dagger.Lazy

import javax.inject.Inject

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlNavigation

class DeviceControlFlowFragment : BaseFragment(), DeviceControlFlowView {

    companion object {

        private const val deviceKey: String = "deviceKey"

        /**
         * The device travels as a JSON string, so Device must be serializable with
         * kotlinx.serialization; the device property reads it back under the same key.
         */
        fun create(device: Device): DeviceControlFlowFragment =
            DeviceControlFlowFragment().also {
                it.arguments = Bundle().apply {
                    putString(deviceKey, Json.encodeToString(device))
                }
            }
    }

    @Inject
    lateinit var presenterProvider: Lazy<DeviceControlFlowPresenter>

    @DeviceControlNavigation
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Decoded on first access. The !! throws when the fragment was built without create(), because
     * the argument is then missing.
     */
    private val device: Device by lazy {
        Json.decodeFromString(
            requireArguments().getString(deviceKey)!!
        )
    }

    override fun openScope() {
        ComponentManager
            .ParentalControl
            .DeviceControl
            .createDeviceControlComponent()
            .inject(this)
    }

    override fun closeScope() {
        ComponentManager
            .ParentalControl
            .DeviceControl
            .releaseDeviceControlComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the child fragment manager restores the screens that are already open, so
        // the info screen is opened only once.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(device = device)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.layout_container,
        container,
        false
    )

    override fun onResume() {
        super.onResume()
        // Attached only between onResume and onPause, so navigation is not applied to a paused
        // fragment; Cicerone holds back commands until a navigator is set again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        val onBackPressListenerFragment = childFragmentManager.fragments
            .firstOrNull { it is OnBackPressListener }

        var backConsumed = false
        if (onBackPressListenerFragment?.isVisible == true) {
            backConsumed = (
                    onBackPressListenerFragment as? OnBackPressListener
                    )?.onBackPressed() == true
        }

        if (!backConsumed) {
            presenter.onBackPressed()
        }

        // Always returns true, because the press is handled either by the child or by finishing
        // the flow.
        return true
    }
}
