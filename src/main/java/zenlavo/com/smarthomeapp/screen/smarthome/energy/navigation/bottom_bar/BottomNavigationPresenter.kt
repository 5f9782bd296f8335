/*
 * Turns user actions from the energy bottom bar screen into EnergyManagementRouter commands and
 * opens the navigation drawer. It also pushes network reachability to the view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar

import javax.inject.Inject
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class BottomNavigationPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val router: EnergyManagementRouter,
    private val networkReachabilityListener: NetworkReachabilityListener
) : BasePresenter<BottomNavigationView>() {

    fun onFirstCreate() {
        router.openDevicesScreen()

        // Gives the view a connectivity state at once, before any flow emission arrives.
        viewState.showInternetStatus(networkReachabilityListener.isConnectedNow())
    }

    override fun attachView(view: BottomNavigationView?) {
        super.attachView(view)

        // Starts a new collection on every attach and sends each emitted state to viewState.
        launchForeground {

            networkReachabilityListener.observeNetworkState().collect {

                viewState.showInternetStatus(it)
            }
        }
    }

    fun replaceScreenById(id: Int) {
        when (id) {
            R.id.devices -> router.openDevicesScreen()
            R.id.rooms -> router.openRoomsScreen()
            R.id.energy -> router.openConsumptionScreen()
            else -> Timber.e(IllegalArgumentException("Unknown menu item id: $id"))
        }
    }

    fun onToolbarNavigationClicked() {

        drawerController.open()
    }

    fun onBackPressed() {

        // Back leaves the energy section through the router instead of stepping between tabs.
        router.openSmartHomeFlow()
    }
}
