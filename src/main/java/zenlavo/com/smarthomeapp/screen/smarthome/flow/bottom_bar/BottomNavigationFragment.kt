/*
 * Hosts the smart home tab screens in mainScreenContainer under a toolbar and a bottom bar, and
 * acts as the Moxy view that BottomNavigationPresenter drives. A bottom bar selection goes to the
 * presenter as a menu item id. Navigation commands reach this fragment through the
 * NavigatorHolder, which holds the navigator only between onResume and onPause. For every
 * transaction, the navigator maps the incoming tab fragment to a toolbar title and a bottom bar
 * item. The presenter pushes connection states, messages and progress back through the view
 * methods, and these recolour the status icons and update their popups.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentBottomNavigationBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.common.BottomNavigationDecorator
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeBottomBarNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment

class BottomNavigationFragment : BaseFragment(), BottomNavigationView, Toolbar {

    companion object {
        const val TAG: String = "BottomNavigationFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentBottomNavigationBinding? = null

    @Inject
    @SmartHomeBottomBarNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: dagger.Lazy<BottomNavigationPresenter>

    /**
     * The Dagger Lazy defers building the presenter until Moxy first asks for it, so
     * presenterProvider must already be injected by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val bottomNavigationDecorator: BottomNavigationDecorator by lazy {
        BottomNavigationDecorator(requireContext())
    }

    /**
     * Each status icon has its own popup, so each keeps its own text between taps.
     */
    private val internetStatusPopup: PopupText by lazy {
        PopupText(requireContext())
    }

    private val smartHomeStatusPopup: PopupText by lazy {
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
                // The default transaction setup runs first, and only then are the title and icons
                // changed for the tab being shown.
                super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

                // The title comes from nextFragment, the destination, because the transaction has
                // not yet replaced the current fragment.
                val currentTitleByFragment = getCurrentTitleByFragment(nextFragment)

                setToolBarTitle(currentTitleByFragment)
                updateMenuIcons(nextFragment)
            }
        }
    }

    override val currentToolbarTitle: String
        get() = getCurrentTitleByFragment(currentTabFragment)

    /**
     * Treats the first child fragment as the visible tab. It is null when there are no children or
     * the first is not a BaseFragment, and then the title falls back to the connected string.
     */
    private val currentTabFragment: BaseFragment?
        get() = childFragmentManager.fragments.firstOrNull() as? BaseFragment


    private val binding: FragmentBottomNavigationBinding get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation, so restoring after a configuration change does not repeat
        // the presenter's first-start work.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomNavigationBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        // Restores the title from whichever tab fragment already exists, for example after the
        // view is recreated, before the fragment becomes visible.
        binding.toolbarInclude.toolbarTitle.text = currentToolbarTitle
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only while resumed; commands sent while it is detached are not
        // applied here until it is attached again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause, so no transaction is started on a fragment that is
        // pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun setToolBarTitle(title: String) {
        binding.toolbarInclude.toolbarTitle.text = title
    }

    /**
     * A connected status gives green plus the connected text, and a disconnected one gives red
     * plus the disconnected text. The popup text is set now, so the next tap on the icon shows the
     * latest state.
     */
    override fun showInternetStatus(isConnected: Boolean) {
        val color = if (isConnected) {
            getColor(R.color.colorGreen)
        } else {
            getColor(R.color.colorRed)
        }
        val text = if (isConnected) {
            R.string.general_internet_connected
        } else {
            R.string.general_internet_disconnected
        }
        binding.toolbarInclude.inetConnectionToolbarIcon.setColorFilter(color)

        internetStatusPopup.setText(text)
    }

    override fun showSmartHomeStatus(isConnected: Boolean) {
        val color = if (isConnected) {
            getColor(R.color.colorGreen)
        } else {
            getColor(R.color.colorRed)
        }

        val text = if (isConnected) {
            R.string.general_smarthome_connected
        } else {
            R.string.general_smarthome_disconnected
        }
        binding.toolbarInclude.smarthomeConnectionToolbarIcon.setColorFilter(color)

        smartHomeStatusPopup.setText(text)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    /**
     * The else branch also covers null. With no tab fragment, for example, the title is the
     * connected string.
     */
    fun getCurrentTitleByFragment(someFragment: Fragment?): String {
        return when (someFragment) {
            is DevicesFragment -> getString(R.string.devices)
            is HomeFlowFragment -> getString(R.string.rooms)
            is AllScenesFragment -> getString(R.string.scenes)
            is AllAutomationsFragment -> getString(R.string.automation)
            is AllSchedulesFragment -> getString(R.string.schedule_title_label)
            else -> getString(R.string.connected)
        }
    }

    /**
     * Returns -1 as a sentinel for fragments that are not tabs; updateMenuIcons checks for it and
     * skips the update.
     */
    private fun getCurrentMenuItemIdByFragment(someFragment: Fragment?): Int {
        return when (someFragment) {
            is DevicesFragment -> R.id.devices
            is HomeFlowFragment -> R.id.home
            is AllScenesFragment -> R.id.scenes
            is AllAutomationsFragment -> R.id.macros
            is AllSchedulesFragment -> R.id.schedules
            else -> -1
        }
    }

    override fun selectBottomNavigationItem(@IdRes id: Int) {
        binding.bottomBar.selectedItemId = id
    }

    /**
     * Delegates to the first child that implements OnBackPressListener, but only while it is
     * visible. Otherwise it returns false, so the caller handles the back press.
     */
    override fun onBackPressed(): Boolean {
        val backPressListener =
            childFragmentManager.fragments.find {
                it is OnBackPressListener
            }

        return if (backPressListener != null && backPressListener.isVisible) {
            (backPressListener as? OnBackPressListener)?.onBackPressed() ?: false
        } else {
            false
        }
    }

    fun updateMenuIcons(fragment: Fragment?) {
        val id = getCurrentMenuItemIdByFragment(fragment)
        // A non-tab fragment leaves the icons as they were, rather than passing -1 to the
        // decorator.
        if (id != -1) {
            bottomNavigationDecorator.updateIcons(binding.bottomBar, id)
        }
    }

    private fun initViews() {
        with(binding) {
            bottomBar.setOnNavigationItemSelectedListener { menuItem ->
                if (bottomBar.selectedItemId != menuItem.itemId) {
                    presenter.replaceScreenById(menuItem.itemId)
                }

                return@setOnNavigationItemSelectedListener true
            }
            with(toolbarInclude) {

                with(toolbar) {
                    setNavigationOnClickListener {
                        presenter.onToolbarNavigationClicked()
                    }
                }

                with(smarthomeConnectionContainer) {
                    // Both status containers are forced visible here, whatever the layout default
                    // is.
                    setVisible(true)

                    // Each popup is anchored to the tapped container view.
                    setOnClickListener { view ->
                        smartHomeStatusPopup.showForWhile(view)
                    }
                }

                with(inetConnectionContainer) {
                    setVisible(true)
                    setOnClickListener { view ->
                        internetStatusPopup.showForWhile(view)
                    }
                }

                addToolbarIcon.setOnClickListener {
                    presenter.onToolbarIconClicked()
                }
            }
        }
        // Sets the icons from any tab fragment that survived view recreation. On a first launch
        // there are no children, so the id is -1 and nothing changes.
        updateMenuIcons(currentTabFragment)
    }
}
