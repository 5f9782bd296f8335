/*
 * Drives the cyber-security flow screen. It opens the stats screen on first creation and pushes
 * the current connectivity to the view once. It then streams later connectivity changes while a
 * view is attached. Back presses end the flow through the router, and toolbar navigation opens the
 * drawer.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class CyberFlowPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val router: CyberSecurityRouter,
    private val networkReachabilityListener: NetworkReachabilityListener
) : BasePresenter<CyberFlowView>() {

    fun onFirstCreate() {
        router.openCyberStatsScreen()
    }

    override fun onFirstViewAttach() {
        viewState.showInternetStatus(networkReachabilityListener.isConnectedNow())
    }

    /**
     * Each attach starts a new collection of network states inside launchForeground.
     */
    override fun attachView(view: CyberFlowView) {
        super.attachView(view)
        launchForeground {
            networkReachabilityListener.observeNetworkState().collect {
                viewState.showInternetStatus(it)
            }
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    fun onToolbarNavigationClicked() {
        drawerController.open()
    }
}
