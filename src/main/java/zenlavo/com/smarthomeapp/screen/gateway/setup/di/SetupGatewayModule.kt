/*
 * Supplies the setup flow's navigation and state objects to its subcomponent. One Cicerone
 * instance per module ties them together: its navigator holder goes to the flow fragment, which
 * sets its navigator there, and its router is wrapped by SetupGatewayRouterCicerone, so commands
 * issued through SetupGatewayRouter land in the flow fragment's container. Every binding here is
 * scoped, so each object lives as long as the component.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.smarthome.routerutil.IRouter
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.RouterConfiguration
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.SetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.SetupGatewayMoveInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.SetupGatewayPagerInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

@Module
class SetupGatewayModule {
    /**
     * Created with the module, so a new module instance gives a new, separate navigation stack;
     * the holder and the router below must come from this same field to reach each other.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @SetupGatewayScope
    @SetupGatewayNavigation
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @SetupGatewayScope
    @Provides
    fun provideSetupGatewayRouter(
        parentRouter: NavigationRouter,
        @IsRedirectFromSettings isRedirectFromSettings: Boolean
    ): SetupGatewayRouter {
        // Combines the parent NavigationRouter, the local Cicerone router and the settings flag
        // into one router for the flow.
        return SetupGatewayRouterCicerone(parentRouter, cicerone.router, isRedirectFromSettings)
    }

    @Provides
    @SetupGatewayScope
    fun provideRouterConfiguration(): RouterConfiguration {
        return RouterConfiguration()
    }

    @Provides
    @SetupGatewayScope
    fun provideSetupGatewayInteractor(
        router: IRouter,
        routerConfiguration: RouterConfiguration,
        routerSettingsChangeHolder: RouterSettingsChangeHolder
    ): ISetupGatewayConfigInteractor {
        // IRouter and RouterSettingsChangeHolder are not provided in this module, so Dagger takes
        // them from the parent graph; the RouterConfiguration is the same scoped instance that
        // other injectees receive.
        return SetupGatewayConfigInteractor(
            router,
            routerConfiguration,
            routerSettingsChangeHolder
        )
    }

    @Provides
    @SetupGatewayScope
    fun provideSetupGatewayPagerInteractor(): ISetupGatewayPagerInteractor {
        return SetupGatewayPagerInteractor()
    }

    @Provides
    @SetupGatewayScope
    fun provideSetupGatewayMoveInteractor(): ISetupGatewayMoveInteractor {
        return SetupGatewayMoveInteractor()
    }
}
