/*
 * Presenter for the settings flow container. It opens the first settings screen when asked, keeps
 * the toolbar's connectivity icon current, and turns toolbar and back actions into drawer and
 * router calls.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class SettingsFlowPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val router: SettingsRouter,
    private val networkReachabilityListener: NetworkReachabilityListener,
) : BasePresenter<SettingsFlowView>() {

    fun onFirstCreate() {
        router.openSettingsScreen()
    }

    override fun onFirstViewAttach() {
        // Seeds the view once with the current connectivity, before any flow emission arrives.
        viewState.showInternetStatus(networkReachabilityListener.isConnectedNow())
    }

    override fun attachView(view: SettingsFlowView) {
        super.attachView(view)
        // Subscribes again on every attach, so each newly attached view keeps receiving
        // connectivity changes.
        launchForeground {
            networkReachabilityListener.observeNetworkState().collect {
                viewState.showInternetStatus(it)
            }
        }
    }

    fun onToolbarNavigationClicked() {
        drawerController.open()
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
