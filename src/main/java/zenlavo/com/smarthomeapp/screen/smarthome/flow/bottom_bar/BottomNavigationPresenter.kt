/*
 * Drives the bottom-bar screen of the smart-home flow. It turns menu ids and toolbar clicks into
 * SmartHomeRouter or drawer calls, and it streams gateway liveness and network reachability to the
 * view. Each attachView starts two foreground collectors that push status updates. The
 * isSmartHomeConnected field keeps the latest gateway state so that onFirstViewAttach can show it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar

import com.zenlavo.gateway.Gateway

import javax.inject.Inject

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class BottomNavigationPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val router: SmartHomeRouter,
    private val gateway: Gateway,
    private val networkReachabilityListener: NetworkReachabilityListener
) : BasePresenter<BottomNavigationView>() {

    fun onFirstCreate() {
        viewState.selectBottomNavigationItem(R.id.devices)
        viewState.showInternetStatus(true)
    }

    /**
     * Starts as true, so the view shows the gateway as connected until the first status arrives.
     */
    private var isSmartHomeConnected = true

    override fun onFirstViewAttach() {
        viewState.showSmartHomeStatus(isSmartHomeConnected)
    }

    override fun attachView(view: BottomNavigationView) {
        super.attachView(view)
        launchForeground {
            gateway.observeGatewayStatus().collect { status ->
                isSmartHomeConnected = (status == Gateway.AliveStatus.ALIVE)
                viewState.showSmartHomeStatus(isSmartHomeConnected)
            }
        }
        launchForeground {
            networkReachabilityListener.observeNetworkState().collect { reachable ->
                viewState.showInternetStatus(reachable)
            }
        }
    }

    fun replaceScreenById(id: Int) {
        when (id) {
            R.id.home -> router.openRoomsScreen()
            R.id.scenes -> router.openScenesScreen()
            R.id.macros -> router.openAutomationsScreen()
            R.id.devices -> router.openDevicesScreen()
            R.id.schedules -> router.openSchedulesScreen()
            else -> Timber.e(IllegalArgumentException("Unknown menu item id: $id"))
        }
    }

    fun onToolbarIconClicked() {
        router.openSelectActionScreen()
    }

    fun onToolbarNavigationClicked() {
        drawerController.open()
    }

    fun onBackPressed() {
        router.goBack()
    }
}
