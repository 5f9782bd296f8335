/*
 * Turns bottom-bar events into router commands and reports connectivity to the view. Menu item ids
 * map to the three tab screens, back goes to devices or out to the smart home flow, and the
 * toolbar navigation button opens the drawer. Connectivity is shown once from the current state on
 * the first attach, then from the network state flow on each attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar

import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter

class BottomNavigationPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val router: ParentalControlRouter,
    private val networkReachabilityListener: NetworkReachabilityListener
) : BasePresenter<BottomNavigationView>() {

    /**
     * Called by the fragment only on a fresh creation, making devices the initial tab.
     */
    fun onFirstCreate() {
        router.openDevicesScreen()
    }

    override fun onFirstViewAttach() {
        viewState.showInternetStatus(networkReachabilityListener.isConnectedNow())
    }

    /**
     * Starts collecting on every attach, after the one-off value sent by onFirstViewAttach.
     */
    override fun attachView(view: BottomNavigationView) {
        super.attachView(view)
        launchForeground {
            networkReachabilityListener.observeNetworkState().collect {
                viewState.showInternetStatus(it)
            }
        }
    }

    fun replaceScreenById(id: Int) {
        // Any id other than the three tabs throws, so a new menu item needs its own branch here.
        when (id) {
            R.id.devices -> router.openDevicesScreen()
            R.id.supervisions -> router.openSupervisionsScreen()
            R.id.home -> router.openHomeScreen()
            else -> throw IllegalArgumentException("Unknown menu item id: $id")
        }
    }

    fun onToolbarNavigationClicked() {
        drawerController.open()
    }

    fun onBackPressed(currentScreenId: Int) {
        // From devices, back leaves parental control; from any other id, including -1, it returns
        // to devices.
        if (currentScreenId == R.id.devices) {
            router.openSmartHomeFlow()
        } else {
            router.openDevicesScreen()
        }
    }
}
