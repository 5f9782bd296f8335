package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow

import javax.inject.Inject
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

/**
 * The energy flow: puts its bottom bar in place, leaves the flow on back, and leaves for the router
 * flow when smart home (which energy management is part of) gets disabled.
 */
class EnergyManagementFlowPresenter @Inject constructor(
    private val router: EnergyManagementRouter,
    private val gatewayRestrictionsManager: GatewayRestrictionsManager,
    private val flowRouter: NavigationRouter,
) : BasePresenter<EnergyManagementFlowView>() {

    /**
     * Collection starts on first attach only, so reattaching views adds no second collector. Every
     * update with smart home off calls openRouterFlow again, repeats included.
     */
    override fun onFirstViewAttach() {
        launch {
            gatewayRestrictionsManager.restrictionListener.collect {
                if (!it.isSmarthomeEnabled) flowRouter.openRouterFlow()
            }
        }
    }

    fun onFirstCreate() {
        viewState.addBottomNavigationFragment()
    }

    /**
     * Back ends the whole energy flow through its own router, not the navigation router.
     */
    fun onBackPressed() {
        router.finishFlow()
    }
}
