/*
 * Dagger bindings for one navigation level, all under NavigationScope. The navigator holder and
 * the router come from the module's Cicerone, and the drawer controller receives the level's
 * coroutine scope.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouterCicerone

/**
 * A new module instance holds its own Cicerone, giving each navigation level a separate stack.
 */
@Module
class NavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    /**
     * Holder and router share one Cicerone, so a navigator set on this holder receives the
     * commands sent through the router provided below.
     */
    @Provides
    @NavigationScope
    @Navigation
    fun provideNavigatorHolderFlow(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @NavigationScope
    fun provideFlowRouter(mainRouter: MainRouter): NavigationRouter =
        NavigationRouterCicerone(mainRouter, cicerone.router)

    @Provides
    @NavigationScope
    fun provideNavigationDrawerController(
        @NavigationCoroutineScope coroutineScope: CoroutineScope
    ): NavigationDrawerController = NavigationDrawerController(coroutineScope)
}
