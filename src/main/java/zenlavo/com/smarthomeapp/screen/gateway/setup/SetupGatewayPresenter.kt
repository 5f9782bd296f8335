/*
 * Drives the gateway wizard screen. It locks the navigation drawer while a view attaches, forwards
 * the move interactor's enabled flow to the view, and serves pager fragments from the pager
 * interactor according to direction. Leaving through onBackPressed unlocks the drawer before
 * routing back.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class SetupGatewayPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val setupGatewayPagerInteractor: ISetupGatewayPagerInteractor,
    private val moveInteractor: ISetupGatewayMoveInteractor,
    private val router: SetupGatewayRouter
) : BasePresenter<SetupGatewayView>() {

    override fun attachView(view: SetupGatewayView) {
        super.attachView(view)

        drawerController.lock()

        launchForeground {
            // Each emitted Boolean toggles the arrows, swiping and dots; calls go through
            // viewState so Moxy can replay them to a recreated view.
            moveInteractor.observeMoveState().collect { viewState.setPagerNavigationEnabled(it) }
        }
    }

    fun getItemsCount() = setupGatewayPagerInteractor.getCount()


    fun onPageTurned(isPrev: Boolean): Fragment {
        return if (isPrev) setupGatewayPagerInteractor.prev() else setupGatewayPagerInteractor.next()
    }

    fun onBackPressed() {
        drawerController.unlock()
        router.goBack()
    }
}
