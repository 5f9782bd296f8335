/*
 * Gives the flow its own Cicerone navigation stack. One Cicerone instance supplies both the
 * GatewaysScreenRouter and the NavigatorHolder, so commands sent through the router reach the
 * navigator the flow fragment attaches.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenCiceroneRouter
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

@Module
class GatewaysManagementModule {

    /**
     * Created once per module instance. Both providers must read this same Cicerone, or router
     * commands would go to a holder that has no navigator attached.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @GatewaysManagementScope
    fun provideGatewayScreenRouter(parentRouter: MainRouter): GatewaysScreenRouter =
        GatewaysScreenCiceroneRouter(parentRouter, cicerone.router)

    @GatewayManagementNavigation
    @GatewaysManagementScope
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

}
