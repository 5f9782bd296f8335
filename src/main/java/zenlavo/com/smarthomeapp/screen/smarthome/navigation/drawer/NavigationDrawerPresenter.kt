/*
 * Runs the navigation drawer: it loads the user's name and gateway restrictions into the view,
 * turns menu taps into router calls, and handles the logout and gateway-disconnect dialogs. Both
 * startup jobs begin in onFirstViewAttach. Menu navigation goes through a single replaceable job,
 * so only the latest tap is routed. Every view call goes through viewState, so a detached view
 * still receives it once it attaches again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerView.MenuItem
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class NavigationDrawerPresenter @Inject constructor(
    val router: NavigationRouter,
    private val drawerController: NavigationDrawerController,
    private val signOutInteractor: ISignOutInteractor,
    private val accountManagerWrapper: AccountManagerWrapper,
    val prefs: Prefs,
    val gatewayParams: GatewayParams,
    private val gatewayparamsUpdater: GatewayRestrictionsManager,
) : BasePresenter<NavigationDrawerView>() {

    /**
     * Set whenever the shown screen changes.
     */
    private var currentItem: MenuItem? = null
    /**
     * Holds the pending delayed navigation, so a newer tap can cancel it before it routes.
     */
    private var switchScreenJob: Job? = null

    override fun onFirstViewAttach() {
        launch {
            // If getUser throws, the failure is swallowed and the drawer simply keeps no name.
            runCatching {
                val user = accountManagerWrapper.getUser()
                viewState.onUserDetailsReceived(user.firstName, user.lastName)
            }
        }
        launch {
            // Runs for as long as the collecting job lives. Each emission is pushed with isCap
            // read at that moment, not when the job started.
            gatewayparamsUpdater.restrictionListener.collect {
                viewState.updateRestrictions(it, gatewayParams.isCap)
            }
        }
    }

    /**
     * Keeps the drawer highlight in step with a screen change made outside the drawer.
     */
    fun onScreenChanged(item: MenuItem) {
        drawerController.close()
        currentItem = item
        viewState.selectMenuItem(item)
    }

    fun onMenuClick(item: MenuItem, isItemSelected: Boolean) {
        drawerController.close()
        // Tapping the item that is already selected only closes the drawer.
        if(!isItemSelected) {
            // Tapping A and then B within 50 ms cancels A's job, so only B is routed.
            switchScreenJob?.cancel()
            switchScreenJob = launch {
                delay(50)
                when (item) {
                    MenuItem.SMART_HOME -> router.openSmartHomeFlow()
                    // Falls back to "USD" when no currency code is stored.
                    MenuItem.ENERGY_MANAGEMENT -> router.openEnergyManagementFlow(prefs.currencyCode ?: "USD")
                    MenuItem.ROUTER -> router.openRouterFlow()
                    MenuItem.PARENTAL_CONTROL -> router.openParentalControlFlow()
                    MenuItem.CYBER -> router.openCyberFlow()
                    MenuItem.SETTINGS -> router.openSettingsFlow()
                    MenuItem.LOGOUT -> viewState.showLogoutDialog()
                }
            }
        }
    }

    fun getUserEmail() = accountManagerWrapper.account?.name

    /**
     * Runs on GlobalScope, so the sign-out call keeps running after the presenter is destroyed.
     * Any Exception is printed and dropped, and the view gets no result.
     */
    fun onLogoutConfirmed() {
        @Suppress("OPT_IN_IS_NOT_ENABLED")
        GlobalScope.launch {
            try {
                signOutInteractor.execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onToGatewaysClicked() {
        drawerController.close()
        viewState.showDisconnectDialog()
    }

    fun onDisconnectConfirm() {
        router.openGatewaysScreen()
    }
}
