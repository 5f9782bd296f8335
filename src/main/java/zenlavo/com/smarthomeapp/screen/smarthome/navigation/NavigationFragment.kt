/*
 * Hosts the main smart-home screen: a drawer layout whose screen container is driven by Cicerone
 * navigation commands, next to a drawer menu fragment. openScope injects the navigator holder and
 * the presenter provider, and Moxy then builds the presenter from that provider. The navigator is
 * attached only between onResume and onPause, and after each batch of commands it re-syncs the
 * highlighted drawer item with the current screen. Arguments written by create decide how the
 * presenter starts, and later deep links go to a child consumer or to the presenter. The reconnect
 * dialog is built with the view and dismissed when the view is destroyed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import dagger.Lazy

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ScreensFlowLayoutBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowFragment
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.Navigation
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerView
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowFragment

class NavigationFragment : BaseFragment(), NavigationView, CoroutineScope, DeepLinkConsumer {

    private var _binding: ScreensFlowLayoutBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * The Navigation qualifier selects which NavigatorHolder binding is injected, and the
     * navigator below is attached to it while the fragment is resumed.
     */
    @Navigation
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<NavigationPresenter>

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
     * closeScope cancels it to stop all work in this scope.
     */
    private val job: CompletableJob = SupervisorJob()

    private val handler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Coroutines launched from this fragment run on the IO dispatcher, and uncaught exceptions are
     * only printed by the handler.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO + handler

    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var alertDialog: AlertDialog

    /**
     * Lazy because requireActivity needs an attached fragment. Overriding applyCommands refreshes
     * the drawer highlight after every command batch, not only at creation.
     */
    private val navigator by lazy {
        object : AppNavigator(requireActivity(), R.id.screen_container, childFragmentManager) {
            override fun applyCommands(commands: Array<out Command>) {
                super.applyCommands(commands)
                updateNavDrawer()
            }
        }
    }

    private val needToSetupGateway by lazy {
        // requireArguments throws if the fragment was not built through create.
        requireArguments().getBoolean(needToSetupGatewayKey)
    }

    private val deepLinkAction by lazy {
        // Null when no action was stored or the stored value is not a DeepLinkAction.
        requireArguments().getParcelable<android.os.Parcelable>(deepLinkActionKey) as? DeepLinkAction
    }

    override fun openScope() {
        // Injection fills navigatorHolder and presenterProvider, which the presenter delegate and
        // onResume both depend on.
        ComponentManager.Navigation
            .createNavigationComponent(this)
            .inject(this)
    }

    override fun closeScope() {
        job.cancel()
        ComponentManager.Navigation.releaseNavigationComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When gateway setup is needed, the deep link and the first-launch flag are never passed
        // to the presenter.
        if (needToSetupGateway) {
            presenter.onNeedToSetupGateway()
        } else {
            // savedInstanceState == null tells the presenter whether this is a fresh launch or a
            // restore.
            presenter.onCreate(savedInstanceState == null, deepLinkAction)
        }

        updateNavDrawer()
    }

    override fun addNavigationDrawer() {
        // The drawer is added only when there are no child fragments at all, so a restore or an
        // already shown screen skips it. commitNow makes it findable at once by getDrawerFragment.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.drawer_menu_container,
                    NavigationDrawerFragment(),
                    "DRAWER_FRAGMENT"
                )
                .commitNow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScreensFlowLayoutBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        // Dismissing the dialog here keeps it from outliving the view it was built for.
        hideAlertDialog()
    }

    override fun onResume() {
        super.onResume()
        // While no navigator is set, Cicerone buffers commands and applies them once this call
        // attaches one.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun consume(action: DeepLinkAction) {
        childFragmentManager.fragments
            .mapNotNull { it as? DeepLinkConsumer }
            .firstOrNull()?.consume(action) ?: presenter.proceedDeepLinkAction(action)
    }

    override fun showProgress(progress: Boolean) {
        if (progress) {
            showProgressDialog(
                true,
                getString(R.string.connecting_home),
                true
            )
        } else {
            showProgressDialog(false)
        }
    }

    override fun setNavDrawerOpen(open: Boolean) {
        val lp = binding.drawerLayout
        if (open) {
            lp.openDrawer(GravityCompat.START)
        } else {
            lp.closeDrawer(GravityCompat.START)
        }
    }

    override fun setNavDrawerLocked(locked: Boolean) {
        val lp = binding.drawerLayout
        if (locked) {
            // LOCK_MODE_LOCKED_CLOSED also stops the user from swiping the drawer open.
            lp.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            lp.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    private fun getDrawerFragment(): NavigationDrawerFragment? {
        return childFragmentManager
            .findFragmentById(R.id.drawer_menu_container) as? NavigationDrawerFragment
    }

    private fun getCurrentFragment(): BaseFragment? {
        return childFragmentManager
            .findFragmentById(R.id.screen_container) as? BaseFragment
    }

    internal fun updateNavDrawer() {
        // Runs pending transactions so findFragmentById sees the screen the navigator has just
        // committed.
        childFragmentManager.executePendingTransactions()
        // Does nothing if either the drawer or the current screen is missing. Screens not listed
        // below leave the highlight unchanged.
        getDrawerFragment()?.also {
            getCurrentFragment()?.also { fragment ->
                when (fragment) {
                    is SmartHomeFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.SMART_HOME)
                    is EnergyManagementFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.ENERGY_MANAGEMENT)
                    is RouterFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.ROUTER)
                    is ParentalControlFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.PARENTAL_CONTROL)
                    is CyberFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.CYBER)
                    is SettingsFlowFragment -> it.onScreenChanged(NavigationDrawerView.MenuItem.SETTINGS)
                }
            }
        }
    }

    override fun showReconnectAlertDialog() {
        // The guard keeps repeated reconnect requests from calling show on a dialog that is
        // already visible.
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    override fun hideAlertDialog() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    private fun returnToGatewaysScreen() {
        presenter.onReturnToGatewaysScreen()
    }

    /**
     * Cancelling the connecting progress dialog has the same effect as the Exit button, returning
     * to the gateways screen.
     */
    override fun onCancelProgressDialog() {
        returnToGatewaysScreen()
    }

    override fun onBackPressed(): Boolean {
        val drawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        // Back first closes an open drawer. Otherwise the current screen gets the event, and only
        // if it returns false does the presenter handle it. With no current screen, nothing
        // happens.
        when {
            drawerOpen -> setNavDrawerOpen(false)
            else -> getCurrentFragment()
                ?.takeUnless { it.onBackPressed() }
                ?.also { presenter.onBackPressed() }
        }
        // Always reports the event as handled, so the host never runs its own back handling for
        // this fragment.
        return true
    }

    private fun initViews() {
        // Not cancelable, so only Retry or Exit can close the dialog. showReconnectAlertDialog and
        // hideAlertDialog need this to have run first.
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.connect_to_smart_home_error)
            .setPositiveButton(getString(R.string.retry)) { dialogInterface, _ ->
                showProgress(true)
                // Retry shows the connecting progress and then asks the presenter to wait until
                // the gateway responds.
                presenter.waitGatewayForAlive()
                dialogInterface.cancel()
            }
            .setNegativeButton(getString(R.string.exit)) { dialogInterface, _ ->
                dialogInterface.cancel()
                returnToGatewaysScreen()
            }.create()
    }

    companion object {
        private const val needToSetupGatewayKey = "needToSetupGatewayKey"
        private const val deepLinkActionKey = "deepLinkActionKey"

        /**
         * Stores the setup flag and the nullable deep link in arguments, which the lazy properties
         * read on first use.
         */
        fun create(
            needToSetupGateway: Boolean,
            action: DeepLinkAction?
        ): NavigationFragment {
            return NavigationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(needToSetupGatewayKey, needToSetupGateway)
                    putParcelable(deepLinkActionKey, action)
                }
            }
        }
    }
}
