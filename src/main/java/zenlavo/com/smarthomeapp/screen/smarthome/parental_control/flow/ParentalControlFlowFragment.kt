/*
 * A container fragment that hosts the parental-control flow. It injects its DI scope, creates a
 * Moxy presenter, and binds a Cicerone navigator to its child fragment manager only while resumed.
 * On a fresh start the presenter asks it to add the bottom-navigation screen once. A back press
 * goes first to a visible child that implements OnBackPressListener; if that child does not handle
 * it, the presenter finishes the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow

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
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigation
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationFragment

class ParentalControlFlowFragment : BaseFragment(), ParentalControlFlowView {
    companion object {
        fun create() = ParentalControlFlowFragment()
    }


    /**
     * The qualifier picks the parental-control holder, so this flow's navigator is bound apart
     * from other navigators.
     */
    @Inject
    @ParentalControlNavigation
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy because requireActivity only works once the fragment is attached. It navigates inside
     * R.id.container of the child manager, the same container that addBottomNavigationFragment
     * fills.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    /**
     * Dagger Lazy puts off building the presenter until the moxyPresenter factory asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<ParentalControlFlowPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Must run before navigatorHolder or presenterProvider are read, because both are lateinit
     * fields filled by this inject call.
     */
    override fun openScope() {
        ComponentManager.ParentalControl.createParentalControlComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.ParentalControl.releaseParentalControlComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After a restore the FragmentManager brings back the child
        // fragments itself, so the bottom navigation is not requested again.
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
        // While no navigator is set, the Cicerone holder buffers commands and runs them once a
        // navigator is set here again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so that no transaction is attempted on a fragment that is
        // pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun addBottomNavigationFragment() {
        // Skips the add when any child already exists, so the bottom navigation is never added
        // twice. commitNow applies the transaction at once rather than queuing it.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction().replace(
                R.id.container, BottomNavigationFragment(), "BottomNavigationFragment"
            ).commitNow()
        }
    }

    override fun onBackPressed(): Boolean {
        var backHandled = false
        // Only the first child that implements the listener is asked, and only when it is visible;
        // any others are ignored.
        val currentFragment = childFragmentManager.fragments.firstOrNull { it is OnBackPressListener }
        if (currentFragment != null) {
            if (currentFragment.isVisible) {
                backHandled = (currentFragment as? OnBackPressListener)?.onBackPressed() ?: false
            }
        }

        if (backHandled.not()) {
            presenter.onBackPressed()
        }
        // Always returns true, so the back press never reaches the caller, whether the child
        // handled it or the flow was finished.
        return true
    }


}
