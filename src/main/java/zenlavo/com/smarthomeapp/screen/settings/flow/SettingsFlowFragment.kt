/*
 * Hosts the settings flow: a container fragment whose child screens are swapped by a Cicerone
 * navigator, under a toolbar that shows a title and a network status icon. openScope builds the
 * settings component and injects the navigator holder and a lazy presenter provider. The Moxy
 * presenter then opens the first settings screen and streams connectivity into showInternetStatus.
 * The navigator is attached only between onResume and onPause, so router commands issued earlier
 * wait in Cicerone until the fragment resumes. Back presses go first to a visible child listener,
 * then to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow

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
import zenlavo.com.smarthomeapp.databinding.SettingsContainerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsNavigation

class SettingsFlowFragment :
    BaseFragment(),
    SettingsFlowView,
    Toolbar {

    private var _binding: SettingsContainerBinding? = null

    @SettingsNavigation
    @Inject lateinit var navigatorHolder: NavigatorHolder

    @Inject lateinit var presenterProvider: Lazy<SettingsFlowPresenter>

    /**
     * Lazy so that requireActivity is not called before the fragment is attached. It targets
     * R.id.container with the child fragment manager, which keeps the flow's screens nested inside
     * this fragment.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.container, childFragmentManager)
    }

    private val presenter: SettingsFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val internetStatusPopup: PopupText by lazy { PopupText(requireContext()) }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun openScope() {
        ComponentManager.Settings.createSettingsComponent().inject(this)
    }

    override fun closeScope() {
        ComponentManager.Settings.releaseSettingsComponent()
    }

    companion object {
        fun create() = SettingsFlowFragment()
    }

    override val currentToolbarTitle: String by lazy {
        getString(R.string.settings)
    }

    override fun onStart() {
        // Keeps a waiting-for-network title if one is showing. Any other title, such as one a
        // child screen set, is reset to settings.
        if (binding.includeToolbar.toolbarTitle.text != getString(R.string.waiting_for_network))
            binding.includeToolbar.toolbarTitle.text = getString(R.string.settings)
        super.onStart()
    }

    override fun setToolBarTitle(title: String) {
        binding.includeToolbar.toolbarTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation. After a restore, the child back stack already exists, and
        // opening the settings screen again would add it a second time.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsContainerBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun showInternetStatus(isConnected: Boolean) {
        val color = if (isConnected) getColor(R.color.colorGreen) else getColor(R.color.colorRed)
        binding.includeToolbar.inetConnectionToolbarIcon.setColorFilter(color)
        internetStatusPopup.setText(
            if (isConnected) R.string.general_internet_connected else R.string.general_internet_disconnected
        )
    }

    override fun onBackPressed(): Boolean {
        // Example: if a visible OnBackPressListener child returns false, or there is no such
        // child, the press falls through to presenter.onBackPressed, which finishes the flow. The
        // method always returns true, so every press is reported as handled here.
        val isBackPressConsumed = childFragmentManager.fragments.firstOrNull {
            it is OnBackPressListener
        }?.takeIf { it.isVisible }?.let {
            (it as? OnBackPressListener)?.onBackPressed()
        } ?: false

        if (!isBackPressConsumed) {
            presenter.onBackPressed()
        }
        return true
    }

    private fun initViews() {
        binding.includeToolbar.apply {
            toolbar.setNavigationOnClickListener {
                presenter.onToolbarNavigationClicked()
            }
            toolbarTitle.text = getString(R.string.settings)
            inetConnectionContainer.setVisible(true)
            inetConnectionContainer.setOnClickListener {
                internetStatusPopup.showForWhile(it)
            }
            addToolbarIcon.setVisible(false)
        }
    }

}
