/*
 * Hosts the router section's child screens and connects them to navigation. openScope injects the
 * fragment, and the Moxy presenter is then built lazily from the injected provider. The navigator
 * is attached to the shared holder only between onResume and onPause. Back presses go first to a
 * visible child listener and otherwise to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterScope

class RouterFlowFragment : BaseFragment(), RouterFlowView {

    companion object {
        /**
         * Static, so it outlives fragment instances; it starts at -1 and is back at -1 after the
         * process restarts.
         */
        private var presenterHash: Int = -1

        fun create(): RouterFlowFragment =
            RouterFlowFragment()
    }


    @Inject
    @RouterNavigation
    @RouterScope
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<RouterFlowPresenter>


    /**
     * Lazy because requireActivity needs the fragment to be attached; child screens go into
     * R.id.container through childFragmentManager.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * presenterProvider is lateinit, so openScope must have injected it before the presenter is
     * first read.
     */
    private val presenter: RouterFlowPresenter by moxyPresenter { presenterProvider.get() }


    override fun openScope() {
        ComponentManager.Router.createRouterComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.Router.releaseRouterComponent()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No saved state opens the stats screen. A restore whose presenter differs from the last
        // resumed one (for example a stored -1 after a restart) runs the back-press handling
        // instead.
        if (savedInstanceState == null) presenter.onFirstCreate()
        else if (!isChangingConfiguration()) presenter.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_container, container, false)

    override fun onResume() {
        super.onResume()
        // Recorded on each resume so that onCreate can tell a configuration change from other
        // restores.
        presenterHash = presenter.hashCode()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so that navigation commands are not applied while the
        // fragment is paused; Cicerone holds them until a navigator is set again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }


    // The presenter survives a configuration change, so its hash matches the one stored on the last resume
    private fun isChangingConfiguration(): Boolean =
        presenterHash == presenter.hashCode()


    override fun showDisconnectDialog() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.disconnect_question)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                presenter.onDisconnectConfirm()
                dialog.cancel()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
            .show()
    }

    override fun showMessage(message: String) {
        toast(message, length = Toast.LENGTH_LONG)
    }


    override fun onBackPressed(): Boolean {
        childFragmentManager
            .fragments
            .firstOrNull { it is OnBackPressListener }
            ?.let {
                // An invisible listener is skipped, and the presenter handles the press.
                if (!it.isVisible) return@let

                if ((it as? OnBackPressListener)?.onBackPressed() == true) return true
            }

        // Always reports the press as consumed, even when the presenter only shows a dialog.
        presenter.onBackPressed()
        return true
    }
}
