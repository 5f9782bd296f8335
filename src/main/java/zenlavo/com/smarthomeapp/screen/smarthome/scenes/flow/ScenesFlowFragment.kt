/*
 * Hosts the scene create and edit flow as a container of child fragments, routing into edit mode
 * when a scene id was passed and into create mode otherwise. Fields are injected from a scenes
 * component opened in openScope and released in closeScope. The navigator is bound only between
 * onResume and onPause, and back presses go first to a visible child that listens for them, then
 * to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow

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
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesNavigation

class ScenesFlowFragment : BaseFragment(), ScenesFlowView {

    @Inject
    @ScenesNavigation
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Lazy<ScenesFlowPresenter>

    /**
     * Built lazily because requireActivity throws until the fragment is attached; it swaps screens
     * inside R.id.container through childFragmentManager, so the flow's screens live inside this
     * fragment.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(
            activity = requireActivity(),
            containerId = R.id.container,
            fragmentManager = childFragmentManager
        )
    }

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Null when create was given a null id, which selects the create-scene path.
     */
    private val sceneId: String? by lazy { requireArguments().getString(sceneIdKey) }

    override fun openScope() {
        ComponentManager.SmartHome.Scenes.createScenesComponent()
            .inject(this)
    }

    override fun closeScope() {
        ComponentManager.SmartHome.Scenes.releaseScenesComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes only on first creation; after recreation the child fragments are restored from
        // saved state instead.
        if (savedInstanceState == null) {
            presenter.onFirstViewCreate(sceneId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.layout_container,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so router commands issued while paused are held by the
        // holder rather than run against a paused fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        val onBackPressListener = childFragmentManager.fragments.firstOrNull {
            it is OnBackPressListener
        }

        val isHandled = if (onBackPressListener != null && onBackPressListener.isVisible) {
            (onBackPressListener as? OnBackPressListener)?.onBackPressed() ?: false
        } else {
            false
        }

        if (!isHandled) presenter.onBackPressed()

        // Always reports the press as consumed; when no child handles it, the presenter finishes
        // the flow.
        return true
    }

    companion object {

        private const val sceneIdKey = "sceneIdKey"

        fun create(sceneId: String?): ScenesFlowFragment {
            return ScenesFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(sceneIdKey, sceneId)
                }
            }
        }
    }
}
