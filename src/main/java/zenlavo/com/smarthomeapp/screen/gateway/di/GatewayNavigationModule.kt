/*
 * Builds gateway-flow navigation on one Cicerone: the NavigatorHolder and
 * GatewayFlowRouterCicerone share its router, so commands sent through the flow router reach
 * whichever navigator is set on the holder.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter
import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouterCicerone
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter

@Module
class GatewayNavigationModule {

    /**
     * Created together with the module instance, so each module instance gets its own navigation
     * stack.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @GatewayScope
    @GatewayNavigation
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @GatewayScope
    fun provideGatewayFlowRouter(mainRouter: MainRouter): GatewayFlowRouter {
        return GatewayFlowRouterCicerone(mainRouter, cicerone.router)
    }
}
