/*
 * Drawer menu fragment that shows the user's name, email and menu entries, and forwards each tap
 * to a Moxy presenter built lazily through injection. inject() fills presenterProvider from the
 * navigation component, and this must happen before the presenter delegate is first read, because
 * moxyPresenter calls presenterProvider.get(). The layout is bound in onCreateView and the binding
 * dropped in onDestroyView, so presenter callbacks that touch views are only valid while the view
 * exists. Selection lives in the isSelected flag of seven menu containers: clicks report that flag
 * to the presenter, which answers through selectMenuItem to mark one container.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.LayoutDrawerMenuBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictions

class NavigationDrawerFragment : BaseFragment(), NavigationDrawerView {

    companion object {
        const val TAG = "DRAWER_FRAGMENT"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; keeping it longer would hold on to a
     * destroyed view hierarchy.
     */
    private var _binding: LayoutDrawerMenuBinding? = null

    /**
     * Wrapped in Lazy so the presenter is not built at injection time but only when the
     * moxyPresenter delegate first asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<NavigationDrawerPresenter>
    private val presenter: NavigationDrawerPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Throws NullPointerException if read outside the view lifetime, for example from a presenter
     * callback arriving after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.Navigation.navigationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDrawerMenuBinding.inflate(
            inflater,
            container,
            false
        )
        // initViews reads binding and attaches listeners, so it must come after the assignment
        // above.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so the fragment does not keep views that are gone.
        _binding = null
    }

    /**
     * Entry point for the hosting screen to report a screen change; no view work happens here, the
     * presenter decides what follows.
     */
    fun onScreenChanged(item: NavigationDrawerView.MenuItem) {
        presenter.onScreenChanged(item)
    }

    override fun onUserDetailsReceived(userName: String, lastName: String) {
        // Whitespace around the received names is trimmed before display.
        binding.userName.text = userName.trim()
        binding.lastName.text = lastName.trim()
    }

    /**
     * Marks the container for item as the only selected one; any value handled by the else branch
     * leaves the current selection untouched.
     */
    override fun selectMenuItem(item: NavigationDrawerView.MenuItem) {
        when (item) {
            NavigationDrawerView.MenuItem.SMART_HOME -> with(binding.smartHomeContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.ENERGY_MANAGEMENT -> with(binding.energyManagementContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.ROUTER -> with(binding.routerContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.PARENTAL_CONTROL -> with(binding.parentalControlContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.CYBER -> with(binding.cyberSecurityContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.SETTINGS -> with(binding.settingsContainer) {
                refreshSelectedStates(this)
            }

            NavigationDrawerView.MenuItem.LOGOUT -> with(binding.logoutContainer) {
                refreshSelectedStates(this)
            }

            else -> {
                //NO-OP
            }
        }
    }

    /**
     * Each container's visibility follows one flag: smart home and energy management both use
     * isSmarthomeEnabled, while router uses isCap instead of a field of restrictions.
     */
    override fun updateRestrictions(restrictions: GatewayRestrictions, isCap: Boolean) {
        binding.routerContainer.setVisible(isCap)
        binding.cyberSecurityContainer.setVisible(restrictions.isCyberEnabled)
        binding.parentalControlContainer.setVisible(restrictions.isPCEnabled)
        binding.smartHomeContainer.setVisible(restrictions.isSmarthomeEnabled)
        binding.energyManagementContainer.setVisible(restrictions.isSmarthomeEnabled)
    }

    /**
     * The positive button tells the presenter and then cancels; the negative button only cancels.
     */
    override fun showDisconnectDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.disconnect_question)
            .setPositiveButton(getString(R.string.yes)) { di, _ ->
                presenter.onDisconnectConfirm()
                di.cancel()
            }
            .setNegativeButton(getString(R.string.cancel)) { di, _ ->
                di.cancel()
            }
            .show()
    }

    /**
     * The user's email is shown in the dialog, falling back to an empty string when the presenter
     * has none; onLogoutConfirmed runs only when the user confirms.
     */
    override fun showLogoutDialog() {
        showConfirmationDialog(
            getString(R.string.log_out_confirm_message),
            presenter.getUserEmail().orEmpty(),
            R.drawable.ic_log_out,
            null,
            object : ConfirmationFragment.ConfirmationListener {
                override fun confirmed() = presenter.onLogoutConfirmed()
            }
        )
    }

    /**
     * Clears all seven flags before setting one, so with SMART_HOME selected, selecting ROUTER
     * leaves only routerContainer selected.
     */
    private fun refreshSelectedStates(viewForSelect: ViewGroup) = with(binding) {
        smartHomeContainer.isSelected = false
        energyManagementContainer.isSelected = false
        routerContainer.isSelected = false
        parentalControlContainer.isSelected = false
        cyberSecurityContainer.isSelected = false
        settingsContainer.isSelected = false
        logoutContainer.isSelected = false

        viewForSelect.isSelected = true
    }

    /**
     * Both overrides map to the inherited showProgressDialog with true or false.
     */
    override fun showProgressDialog() {
        showProgressDialog(true)
    }

    override fun hideProgressDialog() {
        showProgressDialog(false)
    }

    override fun showMessage(message: String) = toast(message)

    /**
     * Listeners pass the container's current isSelected, so the presenter can tell a tap on the
     * already active item; clicks never change selection here, only selectMenuItem does.
     */
    private fun initViews() = with(binding) {
        email.text = presenter.getUserEmail().orEmpty()
        toGatewaysListIcon.setOnClickListener { presenter.onToGatewaysClicked() }

        smartHomeContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.SMART_HOME, it.isSelected)
        }
        energyManagementContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.ENERGY_MANAGEMENT, it.isSelected)
        }
        routerContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.ROUTER, it.isSelected)
        }
        parentalControlContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.PARENTAL_CONTROL, it.isSelected)
        }
        cyberSecurityContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.CYBER, it.isSelected)
        }
        settingsContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.SETTINGS, it.isSelected)
        }
        logoutContainer.setOnClickListener {
            presenter.onMenuClick(NavigationDrawerView.MenuItem.LOGOUT, it.isSelected)
        }
    }

}
