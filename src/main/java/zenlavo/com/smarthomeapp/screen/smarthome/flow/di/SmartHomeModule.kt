/*
 * Owns two Cicerone instances, one for the flow's main container and one for the bottom-bar tab
 * container. It exposes their NavigatorHolders under separate qualifiers and combines both routers
 * with NavigationRouter into one scoped SmartHomeRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

@Module
class SmartHomeModule {

    private val ciceroneSmartHome: Cicerone<Router> = Cicerone.create()

    @Provides
    @SmartHomeNavigation
    @SmartHomeScope
    fun provideNavigatorHolderSmartHome(): NavigatorHolder = ciceroneSmartHome.getNavigatorHolder()

    /**
     * The qualifier is needed because both providers return the same NavigatorHolder type.
     */
    @Provides
    @SmartHomeBottomBarNavigation
    @SmartHomeScope
    fun provideNavigatorHolderBottomNavigation(): NavigatorHolder = ciceroneBottomNavigation.getNavigatorHolder()

    @Provides
    @SmartHomeScope
    fun provideSmartHomeRouter(router: NavigationRouter): SmartHomeRouter =
        SmartHomeRouterCicerone(
            router,
            ciceroneSmartHome.router,
            ciceroneBottomNavigation.router
        )

    /**
     * Declared last, but it is still set during construction, before Dagger calls any provider.
     */
    private val ciceroneBottomNavigation: Cicerone<Router> = Cicerone.create()
}
