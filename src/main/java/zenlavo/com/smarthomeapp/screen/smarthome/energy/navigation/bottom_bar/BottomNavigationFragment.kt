/*
 * Hosts the energy tabs (devices, rooms, consumption) in a child container, with a toolbar and a
 * bottom bar run by BottomNavigationPresenter. Bottom bar taps go to the presenter, which routes
 * through the injected navigator holder. The navigator built here runs the child fragment
 * transactions and sets the title and icons from the incoming fragment. The navigator is attached
 * only between onResume and onPause, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentEnergyContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.BottomNavigationDecorator
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyBottomBarNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment

class BottomNavigationFragment : BaseFragment(), BottomNavigationView, Toolbar {

    companion object {

        const val TAG = "BottomNavigationFragment"
    }

    private var _binding: FragmentEnergyContainerBinding? = null

    /**
     * Non-null view of _binding; throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    @EnergyBottomBarNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<BottomNavigationPresenter>

    /**
     * Moxy keeps the presenter across configuration changes, so the Dagger Lazy is resolved only
     * when Moxy needs a new instance.
     */
    private val presenter by moxyPresenter {

        presenterProvider.get()
    }

    private val bottomNavigationDecorator by lazy {

        BottomNavigationDecorator(requireContext())
    }

    private val internetStatusPopup by lazy {

        PopupText(requireContext())
    }

    // Keeps the toolbar title and bottom bar icons in sync with the shown tab
    private val navigator: Navigator by lazy {

        object : AppNavigator(requireActivity(), R.id.mainScreenContainer, childFragmentManager) {

            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

                // nextFragment is used instead of getCurrentTabFragment because the transaction is
                // not committed yet, so childFragmentManager still holds the old fragment.
                val title = getCurrentTitleByFragment(nextFragment)

                setToolBarTitle(title)
                updateMenuIcons(nextFragment)
            }
        }
    }

    private fun getCurrentTabFragment(): BaseFragment? {

        // The first child fragment is taken as the shown tab; the result is null when none is
        // attached yet or it is not a BaseFragment.
        return childFragmentManager.fragments.firstOrNull() as? BaseFragment
    }

    override val currentToolbarTitle: String
        get() = getCurrentTitleByFragment(getCurrentTabFragment())

    override fun inject() {

        ComponentManager.EnergyManagement.energyManagementComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, so the initial Devices screen and the connectivity state are
        // requested once; after recreation the child fragment manager restores the tab itself.
        if (savedInstanceState == null) {

            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergyContainerBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onStart() {

        // Re-derives the title from the shown tab each time the fragment starts, e.g. when
        // returning from another screen.
        with(binding.toolbarInclude) {

            //  keep the "waiting for network" title while it is shown
            if (toolbarTitle.text != getString(R.string.waiting_for_network)) {

                toolbarTitle.text = getCurrentTitleByFragment(getCurrentTabFragment())
            }
        }

        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Cicerone holds router commands issued while no navigator is set and applies them here,
        // so the screen opened in onFirstCreate appears on resume.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {

        navigatorHolder.removeNavigator()

        super.onPause()
    }

    override fun setToolBarTitle(title: String) {

        binding.toolbarInclude.toolbarTitle.text = title
    }

    internal fun updateMenuIcons(fragment: Fragment?) {

        val menuItemId = getCurrentMenuItemIdByFragment(fragment)

        // -1 marks null or a fragment that is not one of the three tabs; the icons are left as
        // they are.
        if (menuItemId != -1) {

            bottomNavigationDecorator.updateIcons(binding.bottomBar, menuItemId)
        }
    }

    override fun showInternetStatus(isConnected: Boolean) {

        // Green when connected, red otherwise; the popup text is only updated here and is shown
        // when the connection container is tapped.
        @ColorInt
        val color = getColor(if (isConnected) R.color.colorGreen else R.color.colorRed)

        binding.toolbarInclude.inetConnectionToolbarIcon.setColorFilter(color)

        internetStatusPopup.setText(
            if (isConnected) R.string.general_internet_connected
            else R.string.general_internet_disconnected
        )
    }

    override fun onBackPressed(): Boolean {

        presenter.onBackPressed()

        // Always consumes back; the presenter leaves for the smart home flow instead of stepping
        // between tabs.
        return true
    }

    internal fun getCurrentTitleByFragment(fragment: Fragment?): String {

        return when (fragment) {

            is DevicesEnergyFragment -> getString(R.string.devices)
            is RoomsEnergyFragment -> getString(R.string.rooms)
            is TotalEnergyUsageFragment -> getString(R.string.consumption)
            else -> getString(R.string.connected)
        }
    }

    @IdRes
    private fun getCurrentMenuItemIdByFragment(fragment: Fragment?): Int {

        return when (fragment) {

            is DevicesEnergyFragment -> R.id.devices
            is RoomsEnergyFragment -> R.id.rooms
            is TotalEnergyUsageFragment -> R.id.energy
            else -> -1
        }
    }

    private fun initViews() {

        with(binding) {

            bottomBar.setOnNavigationItemSelectedListener {

                // selectedItemId still holds the old item while this listener runs, so tapping the
                // current tab again does not replace it; returning true lets the bar mark the item
                // selected.
                if (bottomBar.selectedItemId != it.itemId) {

                    presenter.replaceScreenById(it.itemId)
                }

                true
            }

            with(toolbarInclude) {

                toolbar.setNavigationOnClickListener { presenter.onToolbarNavigationClicked() }

                with(inetConnectionContainer) {

                    setVisible(true)

                    setOnClickListener {

                        internetStatusPopup.showForWhile(it)
                    }
                }

                addToolbarIcon.setVisible(false)
            }
        }

        // On first creation no tab is attached yet, so this finds null and does nothing; the
        // navigator updates the icons once Devices is shown.
        updateMenuIcons(getCurrentTabFragment())
    }
}
