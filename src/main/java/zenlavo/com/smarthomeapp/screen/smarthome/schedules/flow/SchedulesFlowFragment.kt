/*
 * Hosts the schedules flow in its own child container and opens either the edit screen, when a
 * schedule id was passed, or the create screen on first creation. Injection comes from a schedules
 * component built in openScope and released in closeScope, and it must run before the presenter is
 * first read. The navigator is attached to the schedules-scoped holder only while the fragment is
 * resumed. Back presses go to a visible child listener first and otherwise end the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow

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
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesNavigation

class SchedulesFlowFragment : BaseFragment(), SchedulesFlowView {

    @Inject
    @SchedulesNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<SchedulesFlowPresenter>

    /**
     * Lazy because requireActivity needs an attached fragment; using the child manager nests
     * routed screens inside this fragment's container.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    private val presenter: SchedulesFlowPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Null when create received null, which selects the create screen.
     */
    private val scheduleId by lazy { requireArguments().getString(scheduleIdKey) }

    companion object {
        private const val scheduleIdKey = "scheduleIdKey"

        fun create(scheduleId: String?): SchedulesFlowFragment {
            return SchedulesFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(scheduleIdKey, scheduleId)
                }
            }
        }
    }

    override fun openScope() {
        ComponentManager.SmartHome.Schedules.createSchedulesComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.Schedules.releaseSchedulesComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a restored child back stack is not replaced by a new root
        // screen.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(scheduleId)
        }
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
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Let a visible child screen handle the back press first; otherwise leave the flow
        val child = childFragmentManager.fragments.find { it is OnBackPressListener }
        var handled = false
        if (child != null && child.isVisible) {
            handled = (child as OnBackPressListener).onBackPressed()
        }

        if (!handled) presenter.onBackPressed()

        // Always true, so the press never reaches the host; for example, a child returning false
        // makes the presenter finish the flow instead.
        return true
    }

}
