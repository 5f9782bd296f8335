/*
 * Hosts the smart-home flow in a child container. It injects its dependencies from a scoped
 * component and hands any deep link from its arguments to a Moxy presenter on first creation. The
 * presenter drives the view through addBottomNavigationFragment, and Cicerone commands are routed
 * into the child container while the fragment is resumed. A back press goes to a visible child
 * listener first and otherwise asks whether to disconnect. Deep links go to a matching child
 * consumer, or to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.LayoutContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeNavigation

class SmartHomeFlowFragment : BaseFragment(), SmartHomeFlowView, CameraCloudRecordingsComponent.ComponentProvider,
    DeepLinkConsumer {

    /**
     * Built from presenterProvider on first access, so injection in openScope must already have
     * run by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Lazy<SmartHomeFlowPresenter>

    @Inject
    @SmartHomeNavigation
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy because requireActivity fails before attachment; it targets the child fragment manager,
     * so screens replace each other inside this flow's container.
     */
    private val navigator: Navigator by lazy { AppNavigator(requireActivity(), R.id.container, childFragmentManager) }

    /**
     * Null whenever create was called without an action, because arguments are only set in that
     * case.
     */
    private val deepLinkAction by lazy {
        arguments?.getParcelable(deepLinkActionKey) as? DeepLinkAction
    }

    /**
     * Null when the container is empty or holds something other than a BaseFragment.
     */
    private val currentFragment
        get() = childFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    private var _binding: LayoutContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun openScope() {
        ComponentManager.SmartHome.createSmartHomeComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.releaseSmartHomeComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackStackListener()
        // Only on a fresh start, so a restored fragment does not hand the same deep link to the
        // presenter again.
        if (savedInstanceState == null) {
            presenter.onFirstCreate(deepLinkAction)
        }
    }

    private fun addBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener {
            // True for any top child that is not the bottom navigation, including an empty
            // container.
            presenter.onScreenChanged(currentFragment !is BottomNavigationFragment)
        }
    }

    override fun addBottomNavigationFragment() {
        // The guard keeps an existing child, so a repeated command does not replace the bottom
        // navigation.
        if (childFragmentManager.fragments.isEmpty()) {
            // commitNow applies the change before returning and adds no back stack entry, so the
            // back stack listener does not fire for it.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, BottomNavigationFragment(), BOTTOM_NAVIGATION_FRAGMENT_TAG)
                .commitNow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Cicerone buffers commands while no navigator is set, so navigation requested while
        // paused runs after resume.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Delegates only if the first OnBackPressListener child is visible and reports the press
        // handled; a missing, hidden or declining listener leads to the dialog.
        if (childFragmentManager.fragments.find { it is OnBackPressListener }?.isVisible != true ||
            (childFragmentManager.fragments
                .find { it is OnBackPressListener }
                    as? OnBackPressListener)?.onBackPressed() != true
        ) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.disconnect_question)
                .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    presenter.onDisconnectConfirm()
                    dialogInterface.cancel()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .show()
        }
        // Always true, so the press is treated as handled here whatever the dialog outcome.
        return true
    }

    /**
     * Requires the smart-home component to exist, that is, after openScope and before closeScope.
     */
    override fun provideCloudRecordingsComponent(cameraId: String): CameraCloudRecordingsComponent =
        ComponentManager.SmartHome.smartHomeComponent.plusCameraCloudRecordingsComponentFactory()
            .create(cameraId)

    override fun consume(deepLinkAction: DeepLinkAction) {
        // Only the first child consumer is considered, and only if it is the target screen
        val consumer =
            childFragmentManager.fragments.filterIsInstance<DeepLinkConsumer>().firstOrNull()?.takeIf {
                // Exact class match, so a subclass of the target screen does not qualify.
                it::class == deepLinkAction.destScreenClass
            }
        consumer?.consume(deepLinkAction) ?: presenter.proceedDeepLinkAction(deepLinkAction)
    }

    companion object {
        private const val BOTTOM_NAVIGATION_FRAGMENT_TAG = "BottomNavigationFragment"
        private const val deepLinkActionKey = "deepLinkActionKey"

        /**
         * Without an action, arguments stay null and deepLinkAction reads as null.
         */
        fun create(action: DeepLinkAction? = null) = SmartHomeFlowFragment().apply {
            action?.let {
                arguments = Bundle().apply {
                    putParcelable(deepLinkActionKey, it)
                }
            }
        }
    }
}
