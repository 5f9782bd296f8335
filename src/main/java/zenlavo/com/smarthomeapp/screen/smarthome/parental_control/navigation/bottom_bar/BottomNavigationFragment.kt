/*
 * Hosts the parental control bottom-bar screen, a container whose tabs (devices, supervisions,
 * home) are child fragments swapped into R.id.mainScreenContainer by a Cicerone AppNavigator.
 * Bottom bar taps, toolbar clicks and back presses go to the presenter, which drives the router.
 * The navigator is attached to the injected NavigatorHolder only between onResume and onPause;
 * when it runs a transaction, it also sets the toolbar title and bottom bar icons for the incoming
 * fragment. Both the title and the menu item are picked from the child fragment's class, so the
 * two when-mappings must cover the same types. The presenter also pushes connectivity changes,
 * which are shown as a colored toolbar icon and a popup text.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import zenlavo.com.smarthomeapp.databinding.FragmentParentalControlContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.BottomNavigationDecorator
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlBottomBarNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment

class BottomNavigationFragment : BaseFragment(), BottomNavigationView, Toolbar {

    /**
     * Built through the injected presenterProvider, so injection must have happened before the
     * presenter is first read.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentParentalControlContainerBinding? = null

    /**
     * Throws outside the view lifecycle, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The qualifier selects the holder for this bottom-bar navigation; Cicerone buffers router
     * commands while no navigator is set and runs them on setNavigator.
     */
    @Inject
    @ParentalControlBottomBarNavigation
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val bottomNavigationDecorator by lazy {
        BottomNavigationDecorator(requireContext())
    }

    private val internetStatusPopup by lazy {
        PopupText(requireContext())
    }

    /**
     * Lazy so requireActivity() is called after attach; transactions use childFragmentManager, so
     * the tabs live inside this fragment and not in the activity's manager.
     */
    private val navigator: Navigator by lazy {
        object : AppNavigator(
            requireActivity(), R.id.mainScreenContainer, childFragmentManager
        ) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                super.setupFragmentTransaction(
                    screen,
                    fragmentTransaction,
                    currentFragment,
                    nextFragment
                )
                // Uses nextFragment because the transaction is not committed yet, so
                // childFragmentManager would still report the old tab.
                setToolBarTitle(getCurrentTitleByFragment(nextFragment))
                updateMenuIcons(nextFragment)
            }
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<BottomNavigationPresenter>

    companion object {
        const val TAG = "BottomNavigationFragment"
    }

    override fun inject() {
        ComponentManager.ParentalControl.parentalControlComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the first tab only on a fresh creation; after recreation the child fragment
        // manager restores the previous tab, and routing again would replace it.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParentalControlContainerBinding.inflate(inflater, container, false)
        initViews()
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding throws from here until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        // A waiting-for-network title is left in place; any other text is replaced by the current
        // tab's title, or by the connected string when there is no tab.
        if (binding.toolbarInclude.toolbarTitle.text != getString(R.string.waiting_for_network)) {
            binding.toolbarInclude.toolbarTitle.text =
                getCurrentTitleByFragment(getCurrentTabFragment())
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Transactions run only while resumed; commands that arrive while paused wait in the
        // holder until this call.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun setToolBarTitle(title: String) {
        binding.toolbarInclude.toolbarTitle.text = title
    }

    override fun showInternetStatus(isConnected: Boolean) {
        // Green when connected, red otherwise; the popup only stores its text here and is shown
        // when the connection container is tapped.
        val color = getColor(
            if (isConnected) R.color.colorGreen
            else R.color.colorRed
        )
        binding.toolbarInclude.inetConnectionToolbarIcon.setColorFilter(color)
        internetStatusPopup.setText(
            if (isConnected) R.string.general_internet_connected
            else R.string.general_internet_disconnected
        )
    }

    private fun getCurrentTabFragment(): BaseFragment? {
        // Relies on the first child fragment being the visible tab; null when there is none or it
        // is not a BaseFragment.
        return childFragmentManager.fragments.firstOrNull() as? BaseFragment
    }

    override val currentToolbarTitle: String
        get() = getCurrentTitleByFragment(getCurrentTabFragment())

    /**
     * -1 marks a fragment with no bottom bar item; updateMenuIcons skips it, and the presenter's
     * onBackPressed treats it like any non-devices tab.
     */
    private fun getCurrentMenuItemIdByFragment(fragment: Fragment?): Int =
        when (fragment) {
            is ParentalControlDevicesFragment -> R.id.devices
            is ParentalControlSupervisionsFragment -> R.id.supervisions
            is ParentalControlHomeFragment -> R.id.home
            else -> -1
        }

    /**
     * Null and unknown fragments fall back to the connected string.
     */
    internal fun getCurrentTitleByFragment(fragment: Fragment?): String =
        when (fragment) {
            is ParentalControlDevicesFragment -> getString(R.string.devices)
            is ParentalControlSupervisionsFragment -> getString(R.string.supervisions)
            is ParentalControlHomeFragment -> getString(R.string.home)
            else -> getString(R.string.connected)
        }

    internal fun updateMenuIcons(fragment: Fragment?) {
        getCurrentMenuItemIdByFragment(fragment).also { menuItemId ->
            if (menuItemId != -1) {
                bottomNavigationDecorator.updateIcons(binding.bottomBar, menuItemId)
            }
        }
    }

    private fun initViews() {
        with(binding) {
            bottomBar.setOnNavigationItemSelectedListener {
                // Reselecting the current item does nothing; returning true lets the bar mark the
                // item as selected either way.
                if (bottomBar.selectedItemId != it.itemId) {
                    presenter.replaceScreenById(it.itemId)
                }
                return@setOnNavigationItemSelectedListener true
            }

            with(toolbarInclude) {
                with(toolbar) {
                    setNavigationOnClickListener {
                        presenter.onToolbarNavigationClicked()
                    }
                }

                with(inetConnectionContainer) {
                    setVisible(true)
                    setOnClickListener { view ->
                        internetStatusPopup.showForWhile(view)
                    }
                }

                with(addToolbarIcon) {
                    setVisible(false)
                }
            }

            // Syncs the icons with a restored tab; on a fresh creation there is no child yet, so
            // the id is -1 and the icons wait for the navigator's first transaction.
            updateMenuIcons(getCurrentTabFragment())
        }
    }

    /**
     * Always consumes the back press. The screen id passed on is read from the child fragment, not
     * from the bar.
     */
    override fun onBackPressed(): Boolean {
        binding.bottomBar.selectedItemId = R.id.devices
        presenter.onBackPressed(getCurrentMenuItemIdByFragment(getCurrentTabFragment()))
        return true
    }
}
