/*
 * Container fragment for the cyber-security flow. It hosts child screens in cyber_container, owns
 * the DI scope and the Cicerone navigator for them, and keeps the shared toolbar in step with
 * whichever child is shown. openScope injects the navigator holder and the presenter provider
 * before the presenter is first read. The navigator is attached only between onResume and onPause.
 * Back-stack changes retitle the toolbar, and back presses go first to a visible child listener
 * and otherwise to the flow presenter.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FlowCyberContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityNavigation
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment

class CyberFlowFragment : BaseFragment(), CyberFlowView, Toolbar {

    override val currentToolbarTitle: String
        get() = toolbarTitle

    override fun setToolBarTitle(title: String) {
        binding.include.toolbarTitle.text = title
    }

    override fun openScope() = ComponentManager.CyberSecurity.createCyberSecurityComponent().inject(this)
    override fun closeScope() = ComponentManager.CyberSecurity.releaseCyberSecurityComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackStackListener()
        // Only a fresh creation calls onFirstCreate. After recreation the child fragment manager
        // restores the previous screens, so the presenter's first-create step runs once per flow
        // rather than on every restore.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    fun addBackStackListener() {
        // Every child navigation changes the back stack, so the title is recomputed from the new
        // top fragment.
        childFragmentManager.addOnBackStackChangedListener {
            updateToolbarTitle()
        }
    }

    private fun updateToolbarTitle() {
        setToolBarTitle(toolbarTitle)
    }

    private var _binding: FlowCyberContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    @CyberSecurityNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<CyberFlowPresenter>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlowCyberContainerBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // While paused no navigator is set, and Cicerone holds pending commands until setNavigator
        // is called again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private val internetStatusPopup: PopupText by lazy {
        PopupText(context = requireContext())
    }

    /**
     * moxyPresenter keeps the presenter across configuration changes, so the Lazy provider is used
     * only when Moxy needs a new instance.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun showInternetStatus(isConnected: Boolean) {
        // Green when connected and red otherwise; the popup text follows the same flag.
        val iconColor = getColor(
            if (isConnected) R.color.colorGreen
            else R.color.colorRed
        )
        binding.include.inetConnectionToolbarIcon.setColorFilter(iconColor)
        internetStatusPopup.setText(
            if (isConnected) R.string.general_internet_connected else R.string.general_internet_disconnected
        )
    }

    override fun onBackPressed(): Boolean {
        // Only the first child that implements OnBackPressListener is asked, and only while it is
        // visible. If it is hidden or returns false, the flow presenter handles back.
        val fragment = childFragmentManager.fragments.firstOrNull{ it is OnBackPressListener }
        val isBackHandled = if (fragment != null && fragment.isVisible) {
            (fragment as? OnBackPressListener)?.onBackPressed() ?: false
        } else {
            false
        }
        if (!isBackHandled) presenter.onBackPressed()
        // Always returns true, so the host treats the press as consumed even when the presenter
        // only navigates back.
        return true
    }

    private fun initViews() {
        binding.run {
            include.toolbar.setNavigationOnClickListener { presenter.onToolbarNavigationClicked() }
            include.inetConnectionContainer.run {
                setVisible(true)
                setOnClickListener {
                    internetStatusPopup.showForWhile(it)
                }
            }
            include.addToolbarIcon.setVisible(false)
        }
        // Sets the title for the child present right now, because the back-stack listener fires
        // only on later changes.
        updateToolbarTitle()
    }

    private val navigator by lazy {
        // Lazy because requireActivity needs the fragment to be attached. It works on the child
        // fragment manager, so screens open inside this flow.
        AppNavigator(requireActivity(), R.id.cyber_container, childFragmentManager)
    }

    private val currentFragment
        get() = childFragmentManager.findFragmentById(R.id.cyber_container) as? BaseFragment


    /**
     * Maps the child in cyber_container to its title. No child yet counts as the stats screen, and
     * an unknown type logs a warning and yields an empty title.
     */
    private val toolbarTitle: String
        get() = when (currentFragment) {
            null, is CyberStatsFragment -> getString(R.string.cyber_security)
            is CyberDevicesFragment -> getString(R.string.devices)
            is RenameCyberDeviceFragment -> getString(R.string.edit_device)
            is ThreatsFragment -> getString(R.string.threats)
            else -> {
                Timber.w("unknown fragment in cyber_container: $currentFragment ")
                ""
            }
        }

}
