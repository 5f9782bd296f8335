/*
 * Provides the navigation objects for the automations screens. Both are built from one Cicerone
 * held by the module, and both are scoped to AutomationsScope, so each component gets one of each.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

@Module
class AutomationsModule {
    /**
     * Both providers read this single Cicerone. Commands sent through the router that
     * AutomationsRouterCicerone wraps therefore reach whatever navigator is set on the qualified
     * holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @AutomationsNavigation
    @AutomationsScope
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @AutomationsScope
    @Provides
    fun provideAutomationsRouter(smartHomeRouter: SmartHomeRouter): AutomationsRouter {
        return AutomationsRouterCicerone(smartHomeRouter, cicerone.router)
    }
}
